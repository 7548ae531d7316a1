/*
 * Keeps a single fish size, with its derived sizes, bounds and touch rectangle, as statics shared
 * by every subclass. updateCanvas reads widthSetengah, which stays 0 until setUkuran runs, so the
 * order of those calls changes batasKanan.
 */
package com.cymeto.lwp.paperseafree;

public abstract class ObjekParentIkan extends ObjekParent {
	
	/**
	 * batasBawah is read from canvasHeight, 800, once at class initialization; nothing here
	 * updates it.
	 */
	public static float 
		width = 56f, height = 55f,
		widthKuadrat20persen,
		widthSetengah,
		width30persen,
		width15persen,
		width1persen,
		radiusKuadrat,
		batasAtas = 447f,
        batasBawah = canvasHeight,
        batasKiri = -28f,
        batasKanan = 508f;
	
	public static void updateCanvas(boolean isLandscape){
		if(isLandscape){
			// Landscape uses a fixed right edge of 800: with width 56, batasKanan becomes 828.
			batasKanan = 800f + widthSetengah;
		}else{
			batasKanan = canvasWidth + widthSetengah;
		}
	}
	
	public static float
		touchAreaX1 = 0f,
		touchAreaX2 = 1f,
		touchAreaY1 = 0f,
		touchAreaY2 = 1f;

	
	/*
	 * ini untuk pengesetan besar ukuran touch area 
	 * berdasarkan persentase dari panjang x - tinggi y
	 */
	public static void setTouchArea(float fx1, float fy1, float fx2, float fy2){
		// Fractions scale the current width and height, so fx1 0.25 with the default width 56
		// gives 14; calling this before setUkuran uses 56 by 55.
		touchAreaX1 = width*fx1;
		touchAreaX2 = width*fx2;
		
		touchAreaY1 = height*fy1;
		touchAreaY2 = height*fy2;
	}
	
	public static void setUkuran(float gambarWidth, float gambarHeight){
		
		width = gambarWidth;
		height = gambarHeight;
		
		// This is 0.2·width², so width 56 gives 627.2.
		widthKuadrat20persen = 0.2f*width*width;
		widthSetengah = 0.5f*width;
		
		width30persen = 0.3f*width;
		width15persen = 0.15f*width;
		width1persen = 0.01f*width;
		
		//initialize dalam piksel
		radiusKuadrat = 6*width*width;
	}
	
}
