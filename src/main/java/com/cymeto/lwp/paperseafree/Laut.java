/*
 * Builds the sea layers: upper water, two wave strips, a lower water fill that follows the upper
 * water, and a ground strip. Each tick drifts them sideways. The three moving sprites each start
 * at a random x between −selisihLebar and 0 and bounce inside that range at their own speeds,
 * reversing at either end. updateCanvas changes the range when the orientation changes and picks
 * new random positions.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;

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
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Laut extends ObjekParent{

	//Texture
	BuildableBitmapTextureAtlas backgroundTexture;
	ITextureRegion airAtasRegion;
	ITextureRegion gelombang1Region;
	ITextureRegion tanahRegion;
	BitmapTextureAtlas airBawahTexture;
	ITextureRegion airBawahRegion;
	
	//sprite
	public Sprite airAtas;
	public Sprite gelombang1;
	public Sprite gelombang2;
	public Sprite tanah;
	public Sprite airBawah;
	
	//animate random
	float selisihLebar = 0;
	/**
	 * Pixels moved per tick; the different speeds keep the layers out of step. Across 380 pixels a
	 * sweep takes 380 ticks at speed 1 and 760 ticks at 0.5.
	 */
	float stepAir = 1;
	float stepGelombang1 = 0.75f;
	float stepGelombang2 = 0.50f;
	/**
	 * Each layer picks its starting direction at random.
	 */
	boolean arahKananAir = Math.random()<0.5;
	boolean arahKananGelombang1 = Math.random()<0.5;
	boolean arahKananGelombang2 = Math.random()<0.5;
	
	public Laut(Context context, TextureManager engineTextureManager, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		
		
		selisihLebar = 380;
		//=== background ===
        backgroundTexture = new BuildableBitmapTextureAtlas(engineTextureManager, 900, 380, TextureOptions.BILINEAR);
        airAtasRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "air1atas.png");
        gelombang1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "air2.png");
        tanahRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "tanah.jpg");
        try {
        	backgroundTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 2));
        	backgroundTexture.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			
		}
		
        // Random start within [−380, 0], the portrait range.
        airAtas = new Sprite(-(float)(Math.random()*selisihLebar), 424, airAtasRegion, pVertexBufferObjectManager);
        airAtas.setColor(Warna.air_default);
        
        gelombang1 = new Sprite(-(float)(Math.random()*selisihLebar), 388, gelombang1Region, pVertexBufferObjectManager);
        gelombang1.setColor(Warna.gelombang1_default);
        
        // The second wave reuses the first wave's region, with a different tint and height.
        gelombang2 = new Sprite(-(float)(Math.random()*selisihLebar), 372, gelombang1Region, pVertexBufferObjectManager);
        gelombang2.setColor(Warna.gelombang2_default);

        tanah = new Sprite(0, 715, tanahRegion, pVertexBufferObjectManager);
        
        //================ air bawah ===========================//
        airBawahTexture = new BitmapTextureAtlas(engineTextureManager, 860, 330, TextureOptions.BILINEAR);
        airBawahRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(airBawahTexture, context, "air1bawah.jpg", 0, 0);
        airBawahTexture.load();
        
        // Starts at the upper water's x; tick keeps the two aligned.
        airBawah = new Sprite(airAtas.getX(), 465, airBawahRegion, pVertexBufferObjectManager);
        airBawah.setColor(Warna.air_default);
        //================ endAir bawah ===========================//
        
	}
	
	/**
	 * Positions are re-randomised into the new range; directions are kept as they were.
	 */
	public void updateCanvas(boolean landscape)
    {
    	if(landscape)
    		selisihLebar = 60;
    	else
    		selisihLebar = 380;
    	
    	airAtas.setX(-(float)(Math.random()*selisihLebar));
        gelombang1.setX(-(float)(Math.random()*selisihLebar));
        gelombang2.setX(-(float)(Math.random()*selisihLebar));
    }

	public void tick()
	{
		//====== Air ===//
		if(arahKananAir)
        {
        	airAtas.setX(airAtas.getX()+stepAir);
        }
        else
        {
        	airAtas.setX(airAtas.getX()-stepAir);
        }
        // Copies the upper water's x on every tick, so the two water sprites move as one.
        airBawah.setX(airAtas.getX());
        //====== Gelombang 1 ===//
        if(arahKananGelombang1)
        {
        	gelombang1.setX(gelombang1.getX()+stepGelombang1);
        }
        else
        {
        	gelombang1.setX(gelombang1.getX()-stepGelombang1);
        }
        //====== Gelombang 2 ===//
        if(arahKananGelombang2)
        {
        	gelombang2.setX(gelombang2.getX()+stepGelombang2);
        }
        else
        {
        	gelombang2.setX(gelombang2.getX()-stepGelombang2);
        }
        
        // Bounds are checked after moving, so a sprite can pass an end by up to one step before it
        // turns. At speed 0.75 from −0.5 it reaches 0.25, then heads left.
        if(airAtas.getX() >= 0)
        {
        	arahKananAir = false;
        }
        else if(airAtas.getX() <= -selisihLebar)
        {
        	arahKananAir = true;
        }
        
        if(gelombang1.getX() >= 0)
        {
        	arahKananGelombang1 = false;
        }
        else if(gelombang1.getX() <= -selisihLebar)
        {
        	arahKananGelombang1 = true;
        }
        
        if(gelombang2.getX() >= 0)
        {
        	arahKananGelombang2 = false;
        }
        else if(gelombang2.getX() <= -selisihLebar)
        {
        	arahKananGelombang2 = true;
        }
	}
}
