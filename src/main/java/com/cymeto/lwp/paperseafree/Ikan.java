/*
 * Drives one swimming sprite that rocks back and forth endlessly. On each tick it advances a frame
 * index through the active tile and step lists, moves by that frame's x and y step, and shows the
 * matching tile for its direction. There are three modes, normal, touch and chase, and each keeps
 * its own lists and loop count; touch, batalTouch, setKejar and batalKejar switch which set is
 * active. Call updateList and setStepList first, plus the touch and chase setters before those
 * modes run, because tick indexes the active arrays.
 */
package com.cymeto.lwp.paperseafree;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Ikan extends ObjekParentIkan {
	protected float[] stepXlist, stepYlist;
	protected float[] stepXlistNormal, stepYlistNormal;
	protected float[] stepXlistTouch, stepYlistTouch;
	protected float[] stepXlistKejar, stepYlistKejar;
	protected int[] pngListKiri, pngListKanan;
	protected int[] pngListNormalKiri, pngListNormalKanan;
	protected int[] pngListTouchKiri, pngListTouchKanan;
	protected int[] pngListKejarKiri, pngListKejarKanan;
	/**
	 * For loop, -1 repeats forever, 0 holds the last frame and sets stop, and a positive value
	 * counts the repeats that remain.
	 */
	protected int loop, loopNormal=0, loopTouch=0, loopKejar=-1;
	protected byte no;
	public boolean arahKanan=true, arahBawah=false, onTouch=false, onKejar=false, stop=false;
	/**
	 * This is the smallest squared distance seen during the current chase; setKejar resets it.
	 */
	public float jarakMakananTerdekat = Float.MAX_VALUE;
	public float xMakananTarget=0;
	/**
	 * While it is set in chase mode, tick freezes x movement but still updates the tile and y.
	 */
	public boolean lockX=false;
	public AnimatedSprite gambar;
	public boolean isLoopX, isLoopY;
	
	public Ikan(TiledTextureRegion texture, VertexBufferObjectManager vbom, float sebaranX, float sebaranY, boolean isLoopX, boolean isLoopY, int warna_idx)
	{
		gambar = new AnimatedSprite((canvasWidth - width)*sebaranX, (canvasHeight - height)*sebaranY, texture, vbom);
		// The rotation starts at -6 and then turns +12 and -12 over a random 0.5–2 s each, so it
		// swings between -6 and +6 for as long as the sprite lives.
		gambar.setRotation(-6);
		float durasi = 0.5f + (float)(Math.random() * 1.5f);
		RotationByModifier rbm = new RotationByModifier(durasi, 12);
		RotationByModifier rbmb = new RotationByModifier(durasi, -12);
		SequenceEntityModifier sm = new SequenceEntityModifier(rbm,rbmb);
		LoopEntityModifier lm = new LoopEntityModifier(sm);
		lm.reset();
		gambar.registerEntityModifier(lm);
		gambar.setColor(Warna.ikan[warna_idx]);
		this.isLoopX = isLoopX;
		this.isLoopY = isLoopY;
		arahKanan = Math.random() < 0.5;
		arahBawah = Math.random() < 0.5;
	}
	
	public void updateList(int[] pngListKiri, int[] pngListKanan)
	{
		this.pngListNormalKiri = pngListKiri;
		this.pngListNormalKanan = pngListKanan;
		this.pngListKiri = this.pngListNormalKiri;
		this.pngListKanan = this.pngListNormalKanan;
		// The cast truncates, so the start frame runs from 0 to length-2; for length 5 that is
		// 0..3.
		no = (byte) ((Math.random() * (pngListKiri.length-1)));
		loopNormal = -1;
		loop = loopNormal;
		stop = false;
	}
	
	public void setStepList(float[] stepXlist, float[] stepYlist)
	{
		// Clones keep this fish's random variation out of the arrays passed in, which may be
		// shared.
		this.stepXlistNormal = stepXlist.clone();
		this.stepYlistNormal = stepYlist.clone();
		
		// The offsets are added only where the x step is positive, so zero-step pause frames stay
		// still; a step of 3 with varX 1.4 becomes 4.4.
		float varX = (float) Math.random() * 2;
		float varY = (float) Math.random();
		
		for(int i=0; i<stepXlist.length; i++)
		{
			if(this.stepXlistNormal[i] > 0)
			{
				this.stepXlistNormal[i] += varX;
				this.stepYlistNormal[i] += varY;
			}
		}
		
		this.stepXlist = stepXlistNormal;
		this.stepYlist = stepYlistNormal;
	}
	
	public void updateListTouch(int[] pngListKiri, int[] pngListKanan, int loopTouch)
	{
		this.pngListTouchKiri = pngListKiri;
		this.pngListTouchKanan = pngListKanan;
		this.loopTouch = loopTouch;
	}
	
	public void setStepListTouch(float[] stepXlist, float[] stepYlist)
	{
		this.stepXlistTouch = stepXlist.clone();
		this.stepYlistTouch = stepYlist.clone();
	}
	
	public void updateListKejar(int[] pngListKiri, int[] pngListKanan)
	{
		this.pngListKejarKiri = pngListKiri;
		this.pngListKejarKanan = pngListKanan;
	}
	
	public void setStepListKejar(float[] stepXlist, float[] stepYlist)
	{
		this.stepXlistKejar = stepXlist.clone();
		this.stepYlistKejar = stepYlist.clone();
	}

	public boolean cekTouch(float x, float y)
	{
		return (x > gambar.getX() + touchAreaX1 && x < gambar.getX() + touchAreaX2 && y > gambar.getY() + touchAreaY1 && y < gambar.getY()+touchAreaY2);
	}
	
	public boolean touch(int x, int y)
	{
		boolean touched = false;
		
		if(x > gambar.getX() + touchAreaX1 && x < gambar.getX() + touchAreaX2 && y > gambar.getY() + touchAreaY1 && y < gambar.getY()+touchAreaY2)
		{
			onKejar = false;
			touched = true;
			// The first tap on the fish starts the touch animation, and a second tap during it
			// returns to normal.
			if(!onTouch)
			{
				onTouch = true;
				loop=loopTouch;
				// The value -1 makes tick's increment start the touch animation at frame 0.
				no = -1;

				pngListKiri = pngListTouchKiri;
				pngListKanan = pngListTouchKanan;
				stepXlist = stepXlistTouch;
				stepYlist = stepYlistTouch;
				
				if(Math.random() < 0.5)
					arahKanan=false;
				else
					arahKanan=true;
			}else
				batalTouch();
		}
		
		return touched;
	}
	
	public void batalTouch()
	{
		stop = false;
		onTouch=false;
		no=0;
		loop = loopNormal;
		pngListKiri = pngListNormalKiri;
		pngListKanan = pngListNormalKanan;
		stepXlist = stepXlistNormal;
		stepYlist = stepYlistNormal;
	}
	
	/**
	 * Outside chase mode this only tests whether the squared distance to food is below radiusKuadrat
	 * and enters chase, returning false. In chase mode it steers toward the nearest food seen so far
	 * and returns true once the squared distance drops below widthKuadrat20persen.
	 */
	public boolean cekKejar(Makanan m)
	{
		float posisiX = gambar.getX(), posisiY=gambar.getY();
		if(!onKejar)
		{
			// Squared distance taken between the fish x or y plus width30persen and the food x or
			// y minus its widthSetengah. Comparing squares avoids a square root.
			if(( ((width30persen + posisiX) - m.gambar.getX() + m.widthSetengah) * ((width30persen + posisiX) - m.gambar.getX() + m.widthSetengah))
			  +(((width30persen + posisiY) - m.gambar.getY() + m.widthSetengah) * ((width30persen + posisiY) - m.gambar.getY() + m.widthSetengah)) < radiusKuadrat){
				setKejar();
			}
		}else{
			float jarakMakanan = ( ((width30persen + posisiX) - m.gambar.getX() + m.widthSetengah) * ((width30persen + posisiX) - m.gambar.getX() + m.widthSetengah) ) + (( ((width30persen + posisiY) - m.gambar.getY() + m.widthSetengah) * ((width30persen + posisiY) - m.gambar.getY() + m.widthSetengah) ));
			// Steering changes only for food closer than any seen in this chase, so calling this
			// for several foods locks onto the nearest.
			if(jarakMakanan < jarakMakananTerdekat)
			{
				jarakMakananTerdekat = jarakMakanan;
				
				// A new target x clears the horizontal lock.
				if(m.gambar.getX() != xMakananTarget){
					xMakananTarget = m.gambar.getX();
					lockX = false;
				}
				
				// The fish heads right while its left edge is more than one food width to the left
				// of the food.
				if(posisiX < m.gambar.getX() - m.width)
					arahKanan = true;
				else
					arahKanan = false;
				
				if(arahKanan)
				{
					// Moving right, x locks once the fish's right edge is between one and two food
					// widths past the food's x.
					if(width + posisiX > m.gambar.getX() + m.width && width + posisiX < m.gambar.getX() + m.width + m.width){
						lockX = true;
					}
				}
				else
				{
					// Moving left, x locks once the fish's left edge is within one food width
					// before the food's x.
					if(posisiX > m.gambar.getX() - m.width && posisiX < m.gambar.getX())
						lockX = true;
				}
				
				if(widthSetengah + posisiY < m.gambar.getY())
					arahBawah = true;
				else
					arahBawah = false;
			}
			// Reaching the food is checked against every food passed in, even one that is not the
			// nearest.
			if(jarakMakanan < widthKuadrat20persen)
			{
				return true;
			}else
				return false;
		}
		
		return false;
	}
	
	public void setKejar()
	{
		// With MAX_VALUE, the first food checked in the new chase always becomes the target.
		jarakMakananTerdekat = Float.MAX_VALUE;
		this.onKejar = true;
		loop=loopKejar;
		no = (byte) ((Math.random() * (pngListKejarKiri.length-1)));
		pngListKiri = pngListKejarKiri;
		pngListKanan = pngListKejarKanan;
		stepXlist = stepXlistKejar;
		stepYlist = stepYlistKejar;
	}
	
	public void batalKejar()
	{
		// This guard lets callers cancel freely, because state changes only when a chase is
		// running.
		if(onKejar)
		{
			lockX = false;
			onKejar = false;
			loop = loopNormal;
			no = (byte) ((Math.random() * (pngListNormalKiri.length-1)));
			pngListKiri = pngListNormalKiri;
			pngListKanan = pngListNormalKanan;
			stepXlist = stepXlistNormal;
			stepYlist = stepYlistNormal;
			arahKanan = Math.random() < 0.5;
			arahBawah = Math.random() < 0.5;
		}
	}
	
	private void cekArah()
	{
		if(isLoopX)
		{
			// Looping axes wrap once the fish is fully off one side, and the others bounce by
			// flipping direction.
			if(gambar.getX() + width < batasKiri){
				gambar.setX(batasKanan);
			}else if(gambar.getX() > batasKanan){
				gambar.setX(batasKiri - width);
			}
		}else{
			if(gambar.getX() < batasKiri){
				arahKanan = true;
			}else if((gambar.getX()+width) > batasKanan){
				arahKanan = false;
			}
		}
		
		if(isLoopY)
		{
			if(gambar.getY() > batasBawah){
				gambar.setY(batasAtas - height);
			}else if((gambar.getY()+height) < batasAtas){
				gambar.setY(batasBawah);
			}
		}else{
			if(gambar.getY() < batasAtas)
			{
				arahBawah = true;
			}else if((gambar.getY() + height) > batasBawah){
				arahBawah = false;
			}
		}
	}
	
	/**
	 * Returns the tile for the current frame and facing, the same choice tick makes.
	 */
	public int retrieveCurrentPNG() {
		if (arahKanan)
			return pngListKanan[no];
		else
			return pngListKiri[no];
	}
	
	public void tick()
	{
		// update arah
		if(!onKejar)
			cekArah();
		
		// buat sprite
		no++;
		// With four frames and loop 2, the frames play three times; then no stays on the last
		// frame and stop is set.
		if(no > pngListKiri.length-1)
		{
			if(loop==-1)
			{
				no = 0;
			}else if(loop == 0){
				no--;
				stop = true; // buat yg tdk touch tdk loop
			}else{
				no=0;
				loop--;
			}
		}
		
		// When the touch animation ends, the fish returns to normal mode, which sets no to 0
		// before this tick's steps are read.
		if(onTouch && stop)
		{
			batalTouch();
		}
		
		// update y
		if(arahBawah)
			gambar.setY(gambar.getY()+stepYlist[no]);
		else
			gambar.setY(gambar.getY()-stepYlist[no]);
		
		// update x, and set png fish to be displayed
		if(onKejar)
		{
			if(arahKanan){
				if(!lockX)
					gambar.setX(gambar.getX()+stepXlist[no]);
				gambar.setCurrentTileIndex(pngListKanan[no]);
			}else{
				if(!lockX)
					gambar.setX(gambar.getX()-stepXlist[no]);
				gambar.setCurrentTileIndex(pngListKiri[no]);
			}
		}else{
			if(arahKanan){
				gambar.setX(gambar.getX()+stepXlist[no]);
				gambar.setCurrentTileIndex(pngListKanan[no]);
			}else{
				gambar.setX(gambar.getX()-stepXlist[no]);
				gambar.setCurrentTileIndex(pngListKiri[no]);
			}
		}
	}
}
