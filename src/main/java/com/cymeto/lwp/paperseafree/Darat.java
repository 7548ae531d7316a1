/*
 * Packs three images into one 1024x800 bilinear texture atlas, then builds and loads it. It
 * creates one sprite per image at a fixed position, and two of them get default tints. A fixed
 * rectangle inside the pohon sprite serves as its hit area, and that sprite can be reset.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;


public class Darat extends ObjekParent{
	BuildableBitmapTextureAtlas backgroundTexture;
	ITextureRegion daratanRegion, pohonRegion, gunungRegion; 
	public Sprite daratan, pohon, gunung;
	Context c;
	float posisiYdaratan=0, posisiYpohon=0, posisiYgunung=0;
	float daratanWidth, daratanHeight;
	float pohonWidth, pohonHeight;
	float gunungWidth, gunungHeight;
	public Darat(Context context, TextureManager manager, VertexBufferObjectManager vb)
	{
		backgroundTexture = new BuildableBitmapTextureAtlas(manager, 1024, 800, TextureOptions.BILINEAR);
		daratanRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "darat.png");
		pohonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "pohon.png");
		gunungRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context, "gunung.png");
			
		try {
			// Build assigns each region its place in the atlas and has to happen before load(). If
			// the build throws, the exception is swallowed and the sprites are still created.
			backgroundTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 1));
			backgroundTexture.load(); } 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) {}
		
		// The positions are absolute pixels and do not depend on the canvas size.
		daratan = new Sprite(-430, 300, daratanRegion, vb);
		daratan.setColor(Warna.darat_default);
		pohon = new Sprite(0, 88, pohonRegion, vb);
		gunung = new Sprite(-72, 200, gunungRegion, vb);
		gunung.setColor(Warna.gunung_default);
		
	}
	
	public boolean cekTouchDarat(float x, float y)
	{
		// The hit area is 60x55 pixels, from x+36 to x+96 and y+240 to y+295 relative to the pohon
		// sprite, with strict comparisons so the edges do not count.
		if(x > pohon.getX() + 36 && x < pohon.getX() + 96 && y > pohon.getY() + 240 && y < pohon.getY() + 295)
			return true;
		else
			return false;
	}
	
	public void resetWarnaPohon()
	{
		// Entity.reset() restores the sprite's default state, which includes clearing the colour
		// to white.
		pohon.reset();
	}
}
