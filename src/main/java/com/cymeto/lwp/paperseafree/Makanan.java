/*
 * Moves one food sprite, showing a chosen tile of a tiled texture, straight down by step pixels
 * per tick until its y reaches a random floor, then freezes it for good; updateCanvas moves that
 * floor when the canvas height changes.
 */
package com.cymeto.lwp.paperseafree;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Makanan extends ObjekParent {
    
    public Makanan(TiledTextureRegion region,      
            VertexBufferObjectManager vbom,
            int type,
            float step,
            float posisiXAwal,
            float posisiYAwal
            )    
    {
		gambar = new AnimatedSprite(posisiXAwal, posisiYAwal, region, vbom);
		
		width = gambar.getWidth();
		height = gambar.getHeight();
		
		this.step = step;
		
		//set batas bawah acak, mulai dari 715 px
		batasBawah = 715f + (float) (Math.random()*5*height);
		
		widthSetengah = 0.5f*width;
		
		gambar.setCurrentTileIndex(type);
    }
        
    public void setStep(float step){
    	
    	this.step = step;
    }
    
    AnimatedSprite gambar;
	/*
	 * Menyimpan ukuran dan kecepatan
	 */
	public float width;
	public float height;
	public float step;
	public boolean arahBawah = true;
	public boolean stop = false;
	public float batasBawah;
	public float widthSetengah;
	
	public void updateCanvas(int canvasWidthBaru, int canvasHeightBaru){
		// Shifts the floor by the height change: with canvasHeight 800 and a new height of 480,
		// batasBawah drops by 320.
		batasBawah -= canvasHeight - canvasHeightBaru;
	}
	
	private void cekArah(){
		//arah bawah
		if(gambar.getY() >= batasBawah){
			step = 0f;
			stop = true;
		}
	}
	
	public void tick(){
		if(!stop){
			// The floor test runs before the move, so the sprite can settle up to one step past
			// batasBawah.
			cekArah();
			gambar.setY(gambar.getY() + step);
		}
		
	}
}
