/*
 * Moves an animated sprite sideways by a fixed step on every tick, at a random scale between 0.5
 * and 1. When it passes the left bound of -220 it wraps to the right bound, and when it passes the
 * right bound it wraps back to the left. The right bound follows the canvas width or is fixed in
 * landscape. A tap inside the middle of the sprite cycles its tint through five colours.
 */
package com.cymeto.lwp.paperseafree;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Awan extends ObjekParent{
	public AnimatedSprite gambar;
	public float step;
	public float batasKiri, batasKanan;
	public boolean arahKiri = true;
	private int idx_warna;
	
	public float width, height, width20persen, width80persen;
	public Awan(TiledTextureRegion texture, VertexBufferObjectManager vbom, int texIdx, float step, float posisiXawal, float posisiYawal)
	{
		this.gambar = new AnimatedSprite(posisiXawal*canvasWidth, posisiYawal*canvasHeight, texture, vbom);
		this.step = step;
		this.batasKiri = -220;
		this.batasKanan = canvasWidth;
		this.idx_warna = 0;
		
		gambar.setCurrentTileIndex(texIdx);
		// Math.random() is in [0,1), so the scale falls in [0.5, 1.0).
		gambar.setScale(0.5f + (float) (Math.random() * 0.5f));
		
		width = gambar.getWidth();
		height = gambar.getHeight();
		// The touch zone leaves out 20% of the width on each side; with a width of 200 only x
		// offsets from 40 to 160 count.
		width20persen = 0.2f * width;
		width80persen = 0.8f * width;
	}
	
	public void setStep(float step)
	{
		this.step = step;
	}
	
	public void updateCanvas(boolean isLandscape)
	{
		if(isLandscape){
			// In landscape the wrap point is fixed at 800, not the canvas width.
			this.batasKanan = 800;
		}else{
			this.batasKanan = canvasWidth;
		}
	}
	
	private void cekArah()
	{
		if(gambar.getX() < batasKiri){
			gambar.setX(batasKanan);
		}else if (gambar.getX() > batasKanan){
			gambar.setX(batasKiri);
		}
	}

	public boolean touch(float x, float y)
	{
		if(x > gambar.getX() + width20persen && x < gambar.getX() + width80persen && y > gambar.getY() && y < gambar.getY()+height){
			idx_warna++;
			// The index cycles through 0..4, so only the first five entries of Warna.awan are
			// used.
			if(idx_warna > 4) idx_warna = 0;
			gambar.setColor(Warna.awan[idx_warna]);
			return true;
		}else
			return false;
	}
	
	public boolean cekTouch(float x, float y)
	{
		return (x > gambar.getX() + width20persen && x < gambar.getX() + width80persen && y > gambar.getY() && y < gambar.getY()+height);
	}
	
	public void tick()
	{
		// Wrapping is checked before the move, so the sprite can sit up to one step beyond a bound
		// for a single tick.
		cekArah();
		if(arahKiri)
			gambar.setX(gambar.getX()-step);
		else
			gambar.setX(gambar.getX()+step);
	}
}
