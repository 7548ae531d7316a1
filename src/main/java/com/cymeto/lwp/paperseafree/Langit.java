/*
 * Builds the sky layer and keeps it matched to the time of day: a tinted background, one sprite
 * that shows either the sun or the moon from a 2×2 tiled sheet, and six clouds. Each tick runs
 * cekWaktu, which reads the clock every 2500 calls. It maps the hour through arrStateWaktu to a
 * day, evening or night state and moves the sun or moon along an elliptical arc. setState
 * recolours the sky and the referenced Darat's land, tree and mountain sprites only when the state
 * changes. setTheme can pin a fixed hour and switch clock checks off, and the touch methods toggle
 * between two sun or two moon tiles.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;
import android.text.format.Time;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Langit extends ObjekParent{

	//final variabel
	public final int[] arrStateWaktu = new int[]{STATE_LANGIT_MALAM, 
	STATE_LANGIT_MALAM, 
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG, 
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SIANG,
	STATE_LANGIT_SORE,
	STATE_LANGIT_SORE,
	STATE_LANGIT_SORE,
	
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM,
	STATE_LANGIT_MALAM};
	
	/**
	 * State codes stored in arrStateWaktu, which is indexed by clock hour: night for hours 0–5 and
	 * 19–23, day for 6–15, evening for 16–18.
	 */
	private static final int STATE_LANGIT_MALAM = 3;
	private static final int STATE_LANGIT_SORE = 2;
	private static final int STATE_LANGIT_SIANG = 1;
	
	//Sprite
	Sprite langit;
	/**
	 * One sprite serves as both sun and moon: tiles 0 and 2 are the two sun choices, 1 and 3 the
	 * two moon choices, picked through indexMatahari1 and indexBulan.
	 */
	AnimatedSprite matahari;
	Awan[] awan = new Awan[6];
	
	//animate random dan kontrol pengecekan waktu
	protected int counterCekWaktu = 2501;
	protected int intervalCekWaktu = 2500;
	/**
	 * Hours added before placing the sun or moon on its arc: 6 in day and evening, 18 at night, so
	 * each body crosses the same arc during its own hours.
	 */
	protected int geserWaktu = 6;
	public boolean showAwan = true;
	public boolean baseOnTime = true;
	Time waktu = new Time();

	
	/**
	 * -1 matches no state, so the first setState call always applies colours.
	 */
	public int stateSekarang = -1;
	
	//referensi objek lainnya
	Darat darat;
	
	//variabel lain
	BitmapTextureAtlas backgroundTexture;
	protected int indexMatahari1;
	protected int indexBulan;
	
	public int jenisMatahari = 1;
	public int jenisBulan = 1;
	
	
	Color warna_pohon_default;
	public float step;
	
	public float radiusX;
	public float radiusY;
	public float titikTengahX;
	public float titikTengahY;
	
	Context context;
	
	ITextureRegion langitRegion;
	BuildableBitmapTextureAtlas matahariTexture;
	TiledTextureRegion matahariRegion;
	
	BuildableBitmapTextureAtlas awanTexture;
	TiledTextureRegion awanRegion;
	
	public Langit(Context context, TextureManager engineTextureManager, VertexBufferObjectManager pVertexBufferObjectManager, Darat refDarat)
	{
		//referensi objek lainnya
		this.darat = refDarat;
		warna_pohon_default = darat.pohon.getColor();
		this.context = context;
		
		indexMatahari1 = 0;
		indexBulan = 1;
		
		backgroundTexture = new BitmapTextureAtlas(engineTextureManager, 800, 450, TextureOptions.BILINEAR);
		langitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "langit.jpg", 0, 0);
		backgroundTexture.load();
		langit = new Sprite(0, 0, langitRegion, pVertexBufferObjectManager);
        langit.setColor(Warna.langit_biru);
		
		
		matahariTexture = new BuildableBitmapTextureAtlas(engineTextureManager, 170, 166, TextureOptions.BILINEAR);
		matahariRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(matahariTexture, context, "matahari.png", 2, 2);
		try {
			matahariTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		matahariTexture.load();
        matahari = new AnimatedSprite(0 , 0, matahariRegion, pVertexBufferObjectManager);
        matahari.setCurrentTileIndex(0);
        // Arc ellipse: centre (200, 323), horizontal radius 168 (0.21 of 800) and vertical radius
        // 250.
        radiusX = 800*0.21f;
        radiusY = 250;
        titikTengahX = 200;
        titikTengahY = 323;
        
        //============= awan ====================== //
        awanTexture = new BuildableBitmapTextureAtlas(engineTextureManager, 880, 100, TextureOptions.BILINEAR);
        awanRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(awanTexture, context, "awan.png", 4, 1);
       
        try {
        	awanTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
        	awanTexture.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
		e.printStackTrace();
		}
        
        //============= awan ====================== //
      
        
        //inisialisasi awan
        awan[0] = new Awan(awanRegion, pVertexBufferObjectManager, 0, 0.5f, 0.5f, 0.15f);
        awan[1] = new Awan(awanRegion, pVertexBufferObjectManager, 1, 0.4f, 0.2f, 0.05f);
        awan[2] = new Awan(awanRegion, pVertexBufferObjectManager, 2, 0.3f, 0.7f, 0.25f);
        awan[3] = new Awan(awanRegion, pVertexBufferObjectManager, 3, 0.2f, 0.9f, 0.35f);
        awan[4] = new Awan(awanRegion, pVertexBufferObjectManager, 0, 0.5f, 0.8f, 0.2f);
        awan[5] = new Awan(awanRegion, pVertexBufferObjectManager, 1, 0.4f, 0.6f, 0.03f);
     
		//inisialisasi kontrol pengecekan waktu //
        updateWaktu();
	}

	/**
	 * Themes 1, 2 and 3 pin the scene to hours 12, 16 and 1 (day, evening, night) and stop clock
	 * reads; any other value returns to the clock. In that branch updateWaktu may run while
	 * baseOnTime is still false, but the counter it leaves at 999999 makes the next tick read the
	 * clock.
	 */
	public void setTheme(int idxTemaSekarang)
	{
		if(idxTemaSekarang == 1)
		{
			setWaktu(12);
			baseOnTime = false;
		}
		else if(idxTemaSekarang == 2)
		{
			setWaktu(16);
			baseOnTime = false;
		}
		
		else if(idxTemaSekarang == 3)
		{
			setWaktu(1);
			baseOnTime = false;
		}
		else
		{
			updateWaktu();
			baseOnTime = true;
		}
		
	}
	
	/**
	 * setState must run first because it sets geserWaktu. The minute comes from the last clock
	 * read. Example: hour 16 is evening, plus 6 gives 22, 1320/720 ≈ 1.83, arc ≈ 1.83π, so x ≈
	 * 200+168·0.87 ≈ 346 and y = 323−250·0.5 = 198.
	 */
	private void setWaktu(int jam)
	{
		setState(jam);
		jam = (geserWaktu+jam)%24;
		float waktuEfektif = jam*60+waktu.minute;
		waktuEfektif = waktuEfektif/720;
		double arc = waktuEfektif*Math.PI;
		matahari.setX(titikTengahX+radiusX*(float)Math.cos(arc));
		matahari.setY(titikTengahY+radiusY*(float)Math.sin(arc));
	}
	
	/**
	 * Does nothing unless the hour maps to a new state, so recolouring and cloud visibility change
	 * only at state boundaries.
	 */
	private void setState(int jam)
	{
		int stateBaru = arrStateWaktu[jam];
		if(stateSekarang != stateBaru)
		{
			stateSekarang = stateBaru;
			
			if(stateSekarang == STATE_LANGIT_SIANG)
			{
				langit.setColor(Warna.langit_biru);
				matahari.setCurrentTileIndex(indexMatahari1);
				matahari.setColor(Warna.matahari_siang);
				
				this.darat.daratan.setColor(Warna.darat_default);
				
				this.darat.pohon.setColor(Warna.bintang_hijau);
				this.darat.gunung.setColor(Warna.gunung_default);
				
				geserWaktu = 6;
				showAwan = true;
			}
			else if(stateSekarang == STATE_LANGIT_SORE)
			{
				langit.setColor(Warna.langit_sore);
				matahari.setCurrentTileIndex(indexMatahari1);
				matahari.setColor(Warna.matahari_sore);
				
				this.darat.daratan.setColor(Warna.darat_sore);
				this.darat.pohon.setColor(Warna.darat_sore);
				this.darat.gunung.setColor(Warna.gunung_sore);
				
				geserWaktu = 6;
				showAwan = true;
			}
			else //waktunya MALAm
			{
				langit.setColor(Warna.langit_malam);
				matahari.setCurrentTileIndex(indexBulan);
				matahari.setColor(Warna.bulan);
				
				this.darat.daratan.setColor(Warna.darat_malam);
				this.darat.pohon.setColor(Warna.darat_malam);
				this.darat.gunung.setColor(Warna.gunung_malam);
				geserWaktu = 18;
				showAwan = false;
			}
			
			
			// Clouds are shown in day and evening and hidden at night; tick also stops moving them
			// while they are hidden.
			if(showAwan)
			{
				for(int i = 0; i < awan.length; i++)
				{
					awan[i].gambar.setVisible(true);
				}
			}
			else
			{
				for(int i = 0; i < awan.length; i++)
				{
					awan[i].gambar.setVisible(false);
				}
			}
		}
	}
	
	/**
	 * Type 1 selects tile 0 and any other type selects tile 2. The tile is shown at once whatever
	 * the state; the colour is the day tint in the day state and the evening tint otherwise.
	 */
	public void setJenisMatahari(int tipe)
	{
		jenisMatahari = tipe;
		if(tipe == 1)
			indexMatahari1 = 0;
		else
			indexMatahari1 = 2;
		
		matahari.setCurrentTileIndex(indexMatahari1);
		if(stateSekarang == STATE_LANGIT_SIANG)
		{
			matahari.setColor(Warna.matahari_siang);
		}
		else
		{
			matahari.setColor(Warna.matahari_sore);
		}
	}
	
	/**
	 * Type 1 selects moon tile 1 and any other type selects tile 3, shown at once.
	 */
	public void setJenisBulan(int tipe)
	{
		jenisBulan = tipe;
		if(tipe == 1)
			indexBulan = 1;
		else
			indexBulan = 3;
		matahari.setCurrentTileIndex(indexBulan);
	}
	
	public void updateCanvas(boolean isLandscape)
	{
		for(int i = 0; i < awan.length; i++)
		{
			awan[i].updateCanvas(isLandscape);
		}
	}
	
	
	/**
	 * Pushing the counter past the interval makes cekWaktu read the clock now instead of waiting
	 * up to 2500 ticks.
	 */
	public void updateWaktu()
	{
		counterCekWaktu = 999999;
		cekWaktu();
	}
	
	/**
	 * Turns hour plus shift into a fraction of a half-turn. At 12:00 in the day state, 18·60/720 =
	 * 1.5 gives an arc of 1.5π, cos 0 and sin −1, so x = 200 and y = 73, the top of the arc. At
	 * 06:00 the arc is π, giving x = 32 and y = 323. At night the shift is 18, so 00:00 also
	 * reaches the top.
	 */
	private void cekWaktu()
	{
		if(baseOnTime)
		{
			counterCekWaktu++;
			
			
			if(counterCekWaktu >= intervalCekWaktu)
			{
				//==== cek waktu ===
				waktu.setToNow();
				//=== ganti siang jadi sore ===
				setState(waktu.hour);
				
			    int jam = (waktu.hour+geserWaktu)%24;
			    float waktuEfektif = jam*60+waktu.minute;
			    waktuEfektif = waktuEfektif/720;
			    double arc = waktuEfektif*Math.PI;
			    
			    matahari.setX(titikTengahX+radiusX*(float)Math.cos(arc));
			    matahari.setY(titikTengahY+radiusY*(float)Math.sin(arc));
			    counterCekWaktu = 0;
				//end of pengecekan waktu====//

			    
			}
		}
	}

	/**
	 * The hit box is 84×84 from the sprite's position; a hit flips the sun between types 1 and 2
	 * and returns true.
	 */
	public boolean touchMatahari(float x, float y)
	{
		if(x > matahari.getX() && x < matahari.getX()+84 && y>matahari.getY() && y < matahari.getY()+84)
	    {
	    	if(jenisMatahari == 1)
	    		setJenisMatahari(2);
	    	else
	    		setJenisMatahari(1);
	    	return true;
	    }
		return false;
	}
	
	/**
	 * Same hit box as touchMatahari, but it toggles the moon type.
	 */
	public boolean touchBulan(float x, float y)
	{
		if(x > matahari.getX() && x < matahari.getX()+84 && y>matahari.getY() && y < matahari.getY()+84)
	    {
	    	if(jenisBulan == 1)
	    		setJenisBulan(2);
	    	else
	    		setJenisBulan(1);
	    	
	    	return true;
	    }
		return false;
	}
	
	/**
	 * The clock check runs before the clouds move, so a switch to night hides them before this
	 * tick would move them.
	 */
	public void tick()
	{
		cekWaktu();
		
		//==== animasikan awan ===
		if(showAwan)
		{
			for(int i = 0; i < awan.length; i++)
			{
				awan[i].tick();
			}
		}
		//==== end animasikan awan ===
		
	}
	
	
}
