/*
 * Holds a fixed palette of AndEngine Color values as public static fields, each built from red,
 * green and blue floats between 0 and 1. The awan, bintang and ikan arrays group some of these
 * fields into indexable lists. The darat, gunung and langit fields come in default or biru, sore
 * and malam variants. The class is abstract, so callers only read its static fields.
 */
package com.cymeto.lwp.paperseafree;

import org.andengine.util.color.Color;

public abstract class Warna {

    /**
     * Each float channel is a byte value divided by 255. For example, 175/255 gives the 0.6862745
     * used for awan_hijau.
     */
    public static Color awan_putih = new Color(1,1,1);
    public static Color awan_pink = new Color(1,0.7764706f,0.972549f);
    //hijau / 175 / 239 / 175
    public static Color awan_hijau = new Color(0.6862745f,0.9372549f,0.6862745f);
    //jingga muda / //E7CC78
    public static Color awan_jingga = new Color(0.90588236f,0.8f,0.47058824f);
    //biru muda / //87E5E5
    public static Color awan_biru = new Color(0.5294118f,0.8980392f,0.8980392f);

    /**
     * The array holds the same objects as the named fields, not copies, so a change to an entry's
     * channels shows through both names. Valid indexes are 0 to 4.
     */
    public static Color awan[] = {awan_putih, awan_pink, awan_hijau, awan_jingga, awan_biru};

    public static Color darat_default = new Color(0.9647059f, 0.8666667f, 0.30980393f);
    public static Color darat_sore = new Color(0.78431374f, 0.4745098f, 0.11764706f);
    public static Color darat_malam = new Color(0.19607843f, 0.19607843f, 0.19607843f);

    public static Color gunung_default = new Color(0.19607843f, 0.8784314f, 0.3764706f);
    public static Color gunung_sore = new Color(0.84705883f, 0.7137255f, 0.25882354f);
    public static Color gunung_malam = new Color(0.078431375f, 0.078431375f, 0.078431375f);

    public static Color air_default = new Color(0.3137255f, 0.7882353f, 0.8862745f);
    public static Color gelombang1_default = new Color(0.30980393f, 0.75686276f, 0.85882354f);
    public static Color gelombang2_default = new Color(0.24705882f, 0.65882355f, 0.7882353f);

    public static Color bintang_merah = new Color(0.95f, 0.56f, 0.52f);
    public static Color bintang_jingga = new Color(1f, 0.65f, 0.48f);
    public static Color bintang_kuning = new Color(0.95f, 1, 0.47f);
    public static Color bintang_hijau = new Color(0.55f, 0.93f, 0.59f);
    public static Color bintang_biru = new Color(0.51f, 0.71f, 0.97f);

    /**
     * Five entries, so valid indexes run 0 to 4.
     */
    public static Color bintang[] = {bintang_merah, bintang_jingga, bintang_kuning, bintang_hijau, bintang_biru};

    public static Color ikan_merah = new Color(0.95f, 0.4f, 0.4f);
    public static Color ikan_pink = new Color(1f, 0.7764706f, 0.7764706f);
    /**
     * ikan_jingga and ikan_kuning have the same channel values as bintang_jingga and
     * bintang_kuning, but they are separate objects.
     */
    public static Color ikan_jingga = new Color(1f, 0.65f, 0.48f);
    public static Color ikan_kuning = new Color(0.95f, 1, 0.47f);
    public static Color ikan_hijau = new Color(0.55f, 0.93f, 0.59f);
    public static Color ikan_biru = new Color(0.31f, 0.51f, 0.97f);
    public static Color ikan_unggu = new Color(0.75686276f, 0.61960787f, 0.85882354f);

    /**
     * Seven entries, so valid indexes run 0 to 6.
     */
    public static Color ikan[] = {ikan_merah, ikan_pink, ikan_jingga, ikan_kuning, ikan_hijau, ikan_biru, ikan_unggu};

    //93F7FD
    public static Color langit_biru = new Color(0.5764706f, 0.96862745f, 0.99215686f);
    public static Color langit_sore = new Color(0.8509804f, 0.654902f, 0.2627451f);
    public static Color langit_malam = new Color(0.20392157f, 0.43137255f, 0.36862746f);

    /**
     * Both are greys with equal channels, and batu1 is the darker of the two.
     */
    public static Color batu1 = new Color(0.59607846f, 0.59607846f, 0.59607846f);
    public static Color batu2 = new Color(0.7372549f, 0.7372549f, 0.7372549f);

    public static Color matahari_siang = new Color(1, 0.9647059f, 0.23529412f);
    public static Color matahari_sore = new Color(1, 0.54901963f, 0.30588236f);
    public static Color bulan = new Color(0.9647059f, 0.92941177f, 0.5137255f);
}
