/*
 * Builds the static scenery in the constructor alone. Seven still images are packed into one atlas
 * and a 4 by 3 tiled sheet into another. Sprites are placed at fixed coordinates and the rocks are
 * tinted from Warna. Looping back-and-forth rotations are attached to some sprites, while terong1
 * plays a frame animation. Nothing here attaches the public sprites to a scene, and the modifiers
 * run on the engine's own updates.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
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

public class ObjekDiam extends ObjekParent{
	
	public ObjekDiam(Context c,
    		TextureManager tm,
            VertexBufferObjectManager vbom)
	{
		// The 549 by 224 atlas has to fit all seven images plus the spacing set at build time, or
		// packing throws.
		backgroundTexture = new BuildableBitmapTextureAtlas(tm, 549, 224, TextureOptions.BILINEAR);
		
		batu1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "batu1.png");
		batu2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "batu2.png");
		batu3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "batu3.png");
		
		tanaman1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "tanaman1.png");
		tanaman2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "tanaman2.png");
		tanaman3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "tanaman3.png");
		tanaman4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, c, "tanaman4.png");
		
        
        // A packing failure lands in the empty catch, so load() is skipped without any message.
        try
        {
        	// The arguments are border spacing 0, source spacing 1 and source padding 1, which
        	// leaves a pixel between images so bilinear filtering does not blend in a neighbour's
        	// edge pixels.
        	this.backgroundTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
                       0, 1, 1));
        	this.backgroundTexture.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
        	
        }
		
		batu1 = new Sprite(61f, 635f, batu1Region, vbom);
		batu1.setColor(Warna.batu1);
		
		batu2 = new Sprite(253f, 683f, batu2Region, vbom);
		batu2.setColor(Warna.batu2);
		
		batu3 = new Sprite(584f, 685f, batu3Region, vbom);
		batu3.setColor(Warna.batu2);
		
		tanaman1 = new Sprite(28.5f, 651f, tanaman1Region, vbom);
		tanaman2 = new Sprite(77.5f, 630f, tanaman2Region, vbom);
		tanaman3 = new Sprite(208f, 634f, tanaman3Region, vbom);
		tanaman4 = new Sprite(282f, 657f, tanaman4Region, vbom);

		// Culling lets the engine skip drawing this sprite while it is outside the camera; batu3
		// at x 584 starts beyond the default 480-pixel canvas width.
		batu3.setCullingEnabled(true);
		
        rumputTexture = new BuildableBitmapTextureAtlas(tm, 497, 258, TextureOptions.BILINEAR);
    	// 4 columns by 3 rows give tiles 0 to 11: rumput1 shows tile 0, rumput2 tile 4, and
    	// terong1 cycles through tiles 8 to 10.
    	rumputRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(rumputTexture, c, "rumput.png", 4, 3);
        try
        {
        	rumputTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
                       0, 0, 0));
        	rumputTexture.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
        	e.printStackTrace();
        }
        

		rumput1 = new AnimatedSprite(117.5f, 573f, rumputRegion, vbom);
		rumput2 = new AnimatedSprite(560f, 627f, rumputRegion, vbom);
		terong1 = new AnimatedSprite(163f, 665f, rumputRegion, vbom);
        // Each duration in milliseconds pairs with the frame at the same position in listFrame, so
        // terong1 shows 8 for 100 ms, 9 for 200, 10 for 300 and 9 for 400, then rests on 8 for
        // 3000, a 4-second loop.
        final long[] PANJANG_FRAME_HAMA = new long[] { 100, 200, 300, 400, 3000 };

		int[] listFrame = new int[]{8,9,10,9,8};
		terong1.animate(PANJANG_FRAME_HAMA, listFrame, true);
        
		rumput1.setCurrentTileIndex(0);
		rumput2.setCurrentTileIndex(4);
		rumput2.setCullingEnabled(true);
		
		// The arguments are duration in seconds, start and end angle in degrees, and the pivot in
		// the sprite's local coordinates: rumput1 turns from -25 to 0 degrees around (40, 80) in 5
		// s, the second modifier turns it back, and the loop repeats forever as a 10-second sway.
		RotationAtModifier rbm = new RotationAtModifier(5, -25, 0, 40, 80);
		RotationAtModifier rbmb = new RotationAtModifier(5, 0, -25, 40, 80);

		SequenceEntityModifier sm = new SequenceEntityModifier(rbm, rbmb);
		LoopEntityModifier lm = new LoopEntityModifier(sm);
		rumput1.registerEntityModifier(lm);
		
		// Same pattern with a -15 to 10 degree swing over 6 s each way around (100, 80), a
		// 12-second cycle.
		RotationAtModifier rbm1 = new RotationAtModifier(6, -15, 10, 100, 80);
		RotationAtModifier rbmb1 = new RotationAtModifier(6, 10, -15, 100, 80);

		SequenceEntityModifier sm1 = new SequenceEntityModifier(rbm1, rbmb1);
		LoopEntityModifier lm1 = new LoopEntityModifier(sm1);
		rumput2.registerEntityModifier(lm1);
		

		RotationAtModifier rbm2 = new RotationAtModifier(6, -15, 10, 40, 40);
		RotationAtModifier rbmb2 = new RotationAtModifier(6, 10, -15, 40, 40);

		SequenceEntityModifier sm2 = new SequenceEntityModifier(rbm2, rbmb2);
		LoopEntityModifier lm2 = new LoopEntityModifier(sm2);
		tanaman2.registerEntityModifier(lm2);
		
		// tanaman3 pivots near its left edge at (10, 40) and takes 7 s each way, so it drifts out
		// of step with the other plants.
		RotationAtModifier rbm3 = new RotationAtModifier(7, -15, 10, 10, 40);
		RotationAtModifier rbmb3 = new RotationAtModifier(7, 10, -15, 10, 40);

		SequenceEntityModifier sm3 = new SequenceEntityModifier(rbm3, rbmb3);
		LoopEntityModifier lm3 = new LoopEntityModifier(sm3);
		tanaman3.registerEntityModifier(lm3);

		// tanaman4 swings evenly from -10 to 10 degrees, 11 seconds per full cycle.
		RotationAtModifier rbm4 = new RotationAtModifier(5.5f, -10, 10, 40, 40);
		RotationAtModifier rbmb4 = new RotationAtModifier(5.5f, 10, -10, 40, 40);

		SequenceEntityModifier sm4 = new SequenceEntityModifier(rbm4, rbmb4);
		LoopEntityModifier lm4 = new LoopEntityModifier(sm4);
		tanaman4.registerEntityModifier(lm4);
	}
	
	BuildableBitmapTextureAtlas backgroundTexture;
	ITextureRegion batu1Region, batu2Region, batu3Region;
	ITextureRegion tanaman1Region, tanaman2Region, tanaman3Region, tanaman4Region;
	public Sprite batu1, batu2, batu3, tanaman1, tanaman2, tanaman3, tanaman4;
	
	BuildableBitmapTextureAtlas rumputTexture;
	TiledTextureRegion rumputRegion;
	public AnimatedSprite rumput1, rumput2, terong1;

}
