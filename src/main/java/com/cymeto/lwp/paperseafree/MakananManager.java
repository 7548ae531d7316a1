/*
 * Loads a ten-tile food sheet and keeps the live Makanan in a fixed-size array packed from index 0
 * to cursor, where cursor -1 means empty. New food goes after cursor. When the array is full, the
 * oldest entry at index 0 is detached from the scene and the rest slide down first. clearMakanan
 * removes one entry by sliding later ones left, and tick steps every live entry.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MakananManager {
    
    public MakananManager(
            Context c,
            TextureManager tm,
            VertexBufferObjectManager vbom,
            int jumlahMakanan){
        
    	makananTexture = new BuildableBitmapTextureAtlas(tm, 26, 65, TextureOptions.BILINEAR);
    	// Splits makanan.png into 2 columns by 5 rows, giving the tile indices 0 to 9 that
    	// addMakanan picks from.
    	makananRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(makananTexture, c, "makanan.png", 2, 5);
        try
        {
        	makananTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
                       0, 0, 0));
        	makananTexture.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
        	e.printStackTrace();
        }
    	
    	listMakanan = new Makanan[jumlahMakanan];
    	cursor = -1;
    	this.vbom = vbom;
    }
    
    BuildableBitmapTextureAtlas makananTexture;
    TiledTextureRegion makananRegion;
    
    public Makanan[] listMakanan;
    public int cursor;
    VertexBufferObjectManager vbom;
    
    public void addMakanan(float x, float y){
    	// Picks a random tile from 0 to 9; each new food falls at 4 pixels per tick.
    	int type = (int)(Math.random()*10);
    	addMakanan(new Makanan(makananRegion,vbom,type,4f,x,y));
    }
    
    public void addMakanan(Makanan makanan){
    	// Full when cursor is the last index: with length 3 and cursor 2, index 0 is detached, old
    	// entries 1 and 2 move to 0 and 1, cursor drops to 1, and the new food then lands at index
    	// 2.
    	if(cursor>=(listMakanan.length-1)){
    		//remove
			listMakanan[0].gambar.detachSelf();
			
			Makanan[] listTemp = new Makanan[listMakanan.length];
			
			for(int x = 0; x<cursor; x++){
				listTemp[x] = listMakanan[x+1];
			}
			
			listMakanan = listTemp;
			cursor--;
			
    	}
    	
    	cursor++;
    	listMakanan[cursor] = makanan;
    }
    
    //MENGHAPUS OBJEK PADA INDEX, UKURAN ARRAY TETAP
    public void clearMakanan(int index){
    	
    	//remove makanan
    	listMakanan[index].gambar.detachSelf();
    	
    	//jika bukan index terakhir, maka array pengatur geser
    	if(index!=cursor){
    		
    		for(int x=index; x<cursor; x++){
    			listMakanan[x] = listMakanan[x+1];
    		}
    		
    	}
    	
    	//set NULL index terakhir supaya nda double
    	listMakanan[cursor] = null;
    	
    	//kurangi cursor
    	cursor--;
    }
    
    public void tick() {
    	
    	// The bound is inclusive because cursor points at the last live entry, not past it.
    	for(int x = 0; x<=cursor; x++){
    		listMakanan[x].tick();
    	}

		
	}
}
