/*
 * Runs an AndEngine live wallpaper scene. The service builds the camera, then creates the Langit,
 * Laut, Darat, ObjekDiam, MakananManager and five Ikan objects, attaches their sprites to one
 * Scene in back-to-front order, and drives them from an update handler that steps at most every 66
 * ms. Screen size and orientation set the camera bounds and the scaleX/scaleY factors. The inner
 * GL engine uses those factors to map tap pixels into scene coordinates and drop makanan there.
 * The tap handler only queues work on the update thread; cekFeeding, run at the start of each
 * step, matches makanan to Ikan and ends feeding when none remain.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, IOffsetsChanged{
	/**
	 * Portrait camera size in scene units; the landscape branches use fixed bounds instead, 800
	 * wide and 480 high starting at y 320.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	/**
	 * Last known screen size in pixels, written by loadOrientation from display metrics and by
	 * onSurfaceChanged from the surface size; being static, it is shared by every instance.
	 */
	public static int width, height;
	
	ZoomCamera zoomCamera; 
	
	MyBaseWallpaperGLEngine wallpaperEngine;
	
	Scene scene;
    BuildableBitmapTextureAtlas ikanTexture;
    TiledTextureRegion ikanRegion;
    
    Langit langit;
    Laut laut;
    Darat darat;
    ObjekDiam objekDiam;
    
    /**
     * Five slots filled by createIkan; jumlahIkan must not exceed this length, since the step and
     * feeding loops index up to it.
     */
    Ikan ikan[] = new Ikan[5];
    MakananManager makananManager;
    /**
     * Set by a tap on the update thread and cleared by cekFeeding once no makanan is left; while
     * false, cekFeeding does nothing.
     */
    boolean onFeeding = false;
    
	public  static final String SHARED_PREFS_NAME = "livewallpaperservicesettings";
	
	private SharedPreferences mSharedPreferences;
	
	
	boolean isLandscape = false;
	
	boolean assetsCreated = false;
	
	/**
	 * uptimeMillis of the last animation step, read by the 66 ms throttle and reset when the
	 * wallpaper becomes visible.
	 */
	long lastUpdated;
	
	/**
	 * Camera units per screen pixel; e.g. portrait camera width 480 on a 1080-pixel-wide screen
	 * gives 0.444, so a tap at x 540 maps to 240.
	 */
	public float scaleX;
	public float scaleY;
	
	int theme=-1;
	int jumlahIkan = 5;
	
	boolean showIsland = true;
	boolean onIkanTouch= false;
	boolean onBintangTouch= false;
	boolean onAwanTouch= false;
	boolean sudahOnTouchDown = false;
	
	boolean showFoodStock = true;
	
	boolean showFoodStockWarning = true;
	
	byte foodStock = 10;
	
	String strKalimatFoodStock = "Food Stock";
	
	String strFoodStock=strKalimatFoodStock+ ": "+String.valueOf(foodStock);
	/**
	 * Taken from elapsedRealtime, a different clock from lastUpdated's uptimeMillis, so the two
	 * values must not be compared.
	 */
	long lastFoodStockUp;
	
	boolean arahKameraKanan = true;
	float posisiAwalTouchX, posisiAwalTouchY;
	float posisiMoveTouchX, posisiMoveTouchY;
	
	float selisihTouchObjekX, selisihTouchObjekY;
	
	/**
	 * The listener is registered in initializePreferences and called once there with a null key,
	 * so any code added here must accept key == null.
	 */
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			
		
	}
	 
	/**
	 * Must run after onCreateEngineOptions has built zoomCamera and onCreateResources has built
	 * langit and laut, or the calls below hit null. Reads display metrics, not the surface size
	 * that onSurfaceChanged receives.
	 */
	public void loadOrientation(){ 
		//semua objek yg bersifat propotional terhadap tinggi/lebar Canvas dimasukkan disini
		height = this.getResources().getDisplayMetrics().heightPixels;
		width = this.getResources().getDisplayMetrics().widthPixels;
		
		// A square screen, with height equal to width, takes the landscape branch.
		if (height>width){
			langit.updateCanvas(false);
			laut.updateCanvas(false);
			ObjekParentIkan.updateCanvas(false);
			
			zoomCamera.set(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
			
			isLandscape = false;
			
		}else{
			langit.updateCanvas(true);
			laut.updateCanvas(true);
			ObjekParentIkan.updateCanvas(true);
			
			// Camera.set takes min and max corners, so the view is x 0..800 and y 320..800: 800
			// wide, 480 high, over the lower part of the 800-high scene.
			zoomCamera.set(0,320,800,800);
			
			isLandscape = true;
		}
		
		// Float division, since getWidth returns a float; e.g. landscape 1920x1080 gives scaleX
		// 800/1920 ≈ 0.417 and scaleY 480/1080 ≈ 0.444.
		scaleX = zoomCamera.getWidth()/width;
		scaleY = zoomCamera.getHeight()/height;
	}
	
	

	public void initializePreferences() {
            
         mSharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
         mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
         onSharedPreferenceChanged(mSharedPreferences, null);
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {

		
		
		// Starts with the portrait bounds; loadOrientation later resets them to match the real
		// screen.
		zoomCamera = new ZoomCamera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		
		// The first argument turns on fullscreen, and the ratio policy keeps the 480:800 aspect
		// when fitting the surface.
		return new EngineOptions(true, 
				ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT),
				zoomCamera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		
		scene = new Scene();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// laut and darat are built before langit because langit takes darat as an argument; all of
		// them must exist before loadOrientation runs below.
		laut = new Laut(this, getTextureManager(),getVertexBufferObjectManager());
		darat = new Darat(this, getTextureManager(),getVertexBufferObjectManager());
		langit = new Langit(this, getTextureManager(),getVertexBufferObjectManager(), darat);
		objekDiam = new ObjekDiam(this, getTextureManager(),getVertexBufferObjectManager());
		makananManager = new MakananManager(this, getTextureManager(),getVertexBufferObjectManager(), 15);
		
		createIkan();
		// Set before loadOrientation so that onSurfaceChanged, guarded by this flag, only touches
		// these objects once they exist.
		assetsCreated = true;
		langit.setTheme(1);
		
		initializePreferences();
		
		loadOrientation();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

		lastFoodStockUp = SystemClock.elapsedRealtime();

	}
	
	public void createIkan(){
		
		// Static settings on ObjekParentIkan, applied before any Ikan is constructed.
		ObjekParentIkan.setUkuran(56.67f, 54.8f);
		ObjekParentIkan.setTouchArea(0, .1f, .9f, 1f);
		
		
		
		// The tiled region splits ikan.png into 4 columns and 2 rows, giving frames 0 to 7, which
		// is the range the frame lists below draw from.
		ikanTexture = new BuildableBitmapTextureAtlas(getTextureManager(), 264, 132, TextureOptions.BILINEAR);
		//Note: create object ikan
        ikanRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
        		ikanTexture, this,
        		"ikan.png", 4, 2);

        
        
        // A builder failure is only printed, so load is skipped and the Ikan below are still
        // created with the unbuilt region.
        try {
        	ikanTexture.build(new BlackPawnTextureAtlasBuilder<>(0,0,0));
			ikanTexture.load();
			
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
        
        for (int i=0;i<ikan.length;i++){
        	// The third argument is a random float in [0, 1), the fourth one in [0.55, 1.0), the
        	// fifth a coin flip; i%7 yields 0 to 4 here since there are five slots.
        	ikan[i] = new Ikan(ikanRegion, this.getVertexBufferObjectManager(),(float) Math.random(),(float) (Math.random()*.45)+.55f,  Math.random()<0.5, false, i%7);
        }
        
        
       //varian A: frame gambar kiri/kanan dan langkah gerak
        	int[] listGambarAKiri ={4,4,4,4,   5,5,5,5};
        	// Every list has eight entries; variants A, B and C share the same frames and normal
        	// steps and differ only in their Kejar step lists.
        	int[] listGambarAKanan ={6,6,6,6,   7,7,7,7};
        	float[] listStepXA ={1.5f,1.5f,1.5f,1.5f,   1.5f,1.5f,1.5f,1.5f}; 
        	float[] listStepYA ={0.25f,0.25f,0.25f,0.25f,   0.25f,0.25f,0.25f,0.25f};
        	float[] listStepXAKejar ={4.5f,4.5f,4.5f,4.5f,   4.5f,4.5f,4.5f,4.5f};
        	float[] listStepYAKejar ={
        				3.5f,3.5f,   4f,4f,   
        				3.5f,3.5f,   4f,4f};
        	
        	//varian B
        		int[] listGambarBKiri ={4,4,4,4,   5,5,5,5};
        		int[] listGambarBKanan ={6,6,6,6,   7,7,7,7};
        		float[] listStepXB ={1.5f,1.5f,1.5f,1.5f,   1.5f,1.5f,1.5f,1.5f}; 
        		float[] listStepYB ={0.25f,0.25f,0.25f,0.25f,   0.25f,0.25f,0.25f,0.25f};
        		float[] listStepXBKejar ={
        					5f, 5f,   4f,4f, 
        					5f,5f,   4f,4f,};
        		float[] listStepYBKejar ={
        					3.5f,3.5f,   4f,4f, 
        					3.5f,3.5f,   4f,4f};
        		
        	//varian C
        		int[] listGambarCKiri ={4,4,4,4,   5,5,5,5};
        		int[] listGambarCKanan ={6,6,6,6,   7,7,7,7};
        		float[] listStepXC ={1.5f,1.5f,1.5f,1.5f,   1.5f,1.5f,1.5f,1.5f}; 
        		float[] listStepYC ={0.25f,0.25f,0.25f,0.25f,   0.25f,0.25f,0.25f,0.25f};
        		float[] listStepXCKejar ={
        					5f,5f,   3.5f,3.5f, 
        					5f,5f,  3.5f,3.5f};
        		float[] listStepYCKejar ={
        					3.5f,3.5f,   3.5f,3.5f, 
        					3.5f,3.5f,   3.5f,3.5f};
        		
        	//Note: parameter untuk klik  		
            float[] listStepXTouch ={
                    			11f,10f,  7.5f,6f,   5f,4f,   3f,2f};
            // All five Ikan share these touch step lists; X steps fall from 11 to 2 and Y steps
            // from 0.25 to 0.05 across the eight entries.
            float[] listStepYTouch ={
                    			.25f,.25f,   .2f,.2f,   .15f,.15f,   .1f,0.05f};
        	

        		// Ikan 0 and 3 get variant A, 1 and 4 variant B, and only 2 gets variant C;
        		// updateListTouch gets 0 as its third argument for every Ikan.
        		ikan[0].updateList(listGambarAKiri,listGambarAKanan);
            	ikan[0].setStepList(listStepXA, listStepYA);
            	ikan[0].updateListTouch(listGambarAKiri, listGambarAKanan, 0);
            	ikan[0].setStepListTouch(listStepXTouch, listStepYTouch);
            	ikan[0].updateListKejar(listGambarAKiri, listGambarAKanan);
            	ikan[0].setStepListKejar(listStepXAKejar, listStepYAKejar);
            	
            	ikan[1].updateList(listGambarBKiri,listGambarBKanan);
            	ikan[1].setStepList(listStepXB, listStepYB);
            	ikan[1].updateListTouch(listGambarBKiri, listGambarBKanan, 0);
            	ikan[1].setStepListTouch(listStepXTouch, listStepYTouch);
            	ikan[1].updateListKejar(listGambarBKiri, listGambarBKanan);
            	ikan[1].setStepListKejar(listStepXBKejar, listStepYBKejar);

            	ikan[2].updateList(listGambarCKiri,listGambarCKanan);
            	ikan[2].setStepList(listStepXC, listStepYC);
            	ikan[2].updateListTouch(listGambarCKiri, listGambarCKanan, 0);
            	ikan[2].setStepListTouch(listStepXTouch, listStepYTouch);
            	ikan[2].updateListKejar(listGambarCKiri, listGambarCKanan);
            	ikan[2].setStepListKejar(listStepXCKejar, listStepYCKejar);

            	ikan[3].updateList(listGambarAKiri,listGambarAKanan);
            	ikan[3].setStepList(listStepXA, listStepYA);
            	ikan[3].updateListTouch(listGambarAKiri, listGambarAKanan, 0);
            	ikan[3].setStepListTouch(listStepXTouch, listStepYTouch);
            	ikan[3].updateListKejar(listGambarAKiri, listGambarAKanan);
            	ikan[3].setStepListKejar(listStepXAKejar, listStepYAKejar);
            	
            	ikan[4].updateList(listGambarBKiri,listGambarBKanan);
            	ikan[4].setStepList(listStepXB, listStepYB);
            	ikan[4].updateListTouch(listGambarBKiri, listGambarBKanan, 0);
            	ikan[4].setStepListTouch(listStepXTouch, listStepYTouch);
            	ikan[4].updateListKejar(listGambarBKiri, listGambarBKanan);
            	ikan[4].setStepListKejar(listStepXBKejar, listStepYBKejar);
       
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		
            // The FPSLogger subclass serves as the update handler; onUpdate does not call
            // super.onUpdate, so it only steps the animation.
            mEngine.registerUpdateHandler(new FPSLogger(){
                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                            
                            // advance the animation at most once every 66 ms
                            if ((SystemClock.uptimeMillis() - lastUpdated) > 66 ){
                            	// With frames arriving every 16 ms, the check first passes at 80
                            	// ms, so the animation steps on about every fifth frame, roughly
                            	// 12.5 times a second.
                            	lastUpdated = SystemClock.uptimeMillis();
                    			
                    			// Feeding is checked before the ticks, so makanan added since the
                    			// last step is seen in this one.
                    			cekFeeding();
                    			
                        		laut.tick();
                            	langit.tick();
                            	// Only the first jumlahIkan entries move, while onPopulateScene
                            	// attaches all ikan.length sprites.
                            	for (int i=0;i<jumlahIkan;i++){
                            		ikan[i].tick();
                            	}
                            	makananManager.tick();
		
                            }
                    		
                    }

                    @Override
                    public void reset() {
                    }
            });

            pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}
	
	
	
	
	/**
	 * GL-backed wallpaper engine that connects AndEngine's renderer to the wallpaper surface and
	 * handles surface size, taps, visibility and teardown.
	 */
	protected class MyBaseWallpaperGLEngine extends GLEngine {
		private ConfigChooser mConfigChooser;
		private EngineRenderer mEngineRenderer;
		
		public MyBaseWallpaperGLEngine(IRendererListener pRendererListener) {
			// mConfigChooser is always null here in a new instance, so multisampling is always
			// switched off before the ConfigChooser reads that setting.
			if(mConfigChooser == null) {
				LiveWallpaperService.this.mEngine.getEngineOptions().getRenderOptions().setMultiSampling(false);
				this.mConfigChooser = new ConfigChooser(LiveWallpaperService.this.mEngine.getEngineOptions().getRenderOptions().isMultiSampling());
			}
			this.setEGLConfigChooser(this.mConfigChooser);
			
			this.mEngineRenderer = new EngineRenderer(LiveWallpaperService.this.mEngine, this.mConfigChooser, pRendererListener);
			
			this.setRenderer(this.mEngineRenderer);
			// Continuous mode redraws every frame; the 66 ms throttle in onCreateScene is what
			// limits animation speed.
			this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			lastFoodStockUp = SystemClock.elapsedRealtime();
			
		}
		
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {

			super.onSurfaceChanged(holder, format, width, height);
			
			//surfaceChanged dijalankan setelah oncreate
			if (assetsCreated){
			
				if (height>width){
    				langit.updateCanvas(false);
    				laut.updateCanvas(false);
    				ObjekParentIkan.updateCanvas(false);
    				
    				zoomCamera.set(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
    				isLandscape = false;
    			}else{
    				langit.updateCanvas(true);
    				laut.updateCanvas(true);
    				ObjekParentIkan.updateCanvas(true);
    				
    				zoomCamera.set(0,320,800,800);
    				isLandscape = true;
    			}
				
				
				LiveWallpaperService.height = height;
				LiveWallpaperService.width = width;
				
				LiveWallpaperService.this.scaleX = zoomCamera.getWidth()/width;
				LiveWallpaperService.this.scaleY = zoomCamera.getHeight()/height;
				
			}
			
		}
		
		
		@Override
		public Bundle onCommand(String pAction, int x, int y, int z,
				Bundle pExtras, boolean pResultRequested) {
			// Only the wallpaper tap command is handled; other actions go straight to the
			// superclass.
			if (pAction.equals("android.wallpaper.tap")) {	
				
				 // Pixels become scene units, and in landscape the camera's y range starts at 320,
				 // so that offset is added; e.g. landscape 1920x1080, tap (960, 540) gives x 400
				 // and y 240 + 320 = 560.
				 x = (int) ((x * scaleX)+zoomCamera.getXMin());
				 y = (int)(y * scaleY);
				 if (isLandscape){
					 y+=320;
				 }


				// Taps above the top of laut.airAtas do nothing; only taps at or below it drop
				// makanan.
				if (y<laut.airAtas.getY()){
					
				}else{
					// The food list and the scene belong to the update thread, so the food is added there.
					final int makananX = x, makananY = y;
					LiveWallpaperService.this.mEngine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// The sprite is attached from listMakanan[cursor] right after, so
							// addMakanan must leave cursor at the new entry.
							makananManager.addMakanan(makananX, makananY);

							scene.attachChild(makananManager.listMakanan[makananManager.cursor].gambar);

							// Lets cekFeeding act on the next step.
							onFeeding = true;
						}
					});
				}
			}
			// The superclass receives the converted scene coordinates, not the raw pixels.
			return super.onCommand(pAction, x, y, z, pExtras, pResultRequested);
		}
		
		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset,
				float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
				int pYPixelOffset) {
			super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep,
					pXPixelOffset, pYPixelOffset);
			if (assetsCreated&&pXOffset<0){

			}
		}
		

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			/* Reset the update timer so the first tick after becoming visible does not jump. */
			super.onVisibilityChanged(visible);
			
			if (visible) {
				lastUpdated = SystemClock.uptimeMillis();
				LiveWallpaperService.this.onResume();
		    } else {
			    LiveWallpaperService.this.onPause();
			}
		}
		
		
		@Override
		public void onResume() {
			super.onResume();
		}
		
		@Override
		public void onPause() {
			super.onPause();
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			
			// Drops the renderer reference after the superclass has torn down.
			this.mEngineRenderer = null;
		}
		
		
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// The service itself is passed as the IRendererListener, and the engine is kept in
		// wallpaperEngine.
		wallpaperEngine = new MyBaseWallpaperGLEngine(this);
		return wallpaperEngine;
		
	}
	
	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		// urutan attach menentukan urutan gambar, dari belakang ke depan
		scene.attachChild(langit.langit);//bawah
		scene.attachChild(langit.matahari);
		// Every awan sprite follows matahari, so they draw over it and under laut and darat.
		for (int i=0;i<langit.awan.length;i++)
		scene.attachChild(langit.awan[i].gambar);
		
		scene.attachChild(laut.gelombang2);
		scene.attachChild(darat.gunung);
		scene.attachChild(darat.daratan);
		scene.attachChild(darat.pohon);
		scene.attachChild(laut.gelombang1);
		scene.attachChild(laut.airAtas);
		scene.attachChild(laut.airBawah);
		scene.attachChild(laut.tanah);
		
		// ObjekDiam sprites come after laut.tanah and before the Ikan, so Ikan draw in front of
		// them.
		scene.attachChild(objekDiam.rumput1);
		scene.attachChild(objekDiam.rumput2);
		scene.attachChild(objekDiam.tanaman2);
		scene.attachChild(objekDiam.tanaman3);
		scene.attachChild(objekDiam.tanaman4);
		scene.attachChild(objekDiam.batu1);
		scene.attachChild(objekDiam.tanaman1);
		scene.attachChild(objekDiam.batu2);
		scene.attachChild(objekDiam.batu3);
		scene.attachChild(objekDiam.terong1);


		// Ikan go last among these, in front of the rest; makanan sprites attached later from taps
		// end up above them.
		for (int i=0;i<ikan.length;i++){
			scene.attachChild(ikan[i].gambar);
		}
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	
	/**
	 * Runs at the start of each throttled step; for each Ikan and each makanan index 0..cursor, a
	 * true cekKejar clears that makanan.
	 */
	void cekFeeding(){
		if (onFeeding){
	      	 // cursor is the index of the last makanan and -1 when there is none; e.g. cursor 2
	      	 // means three makanan are checked per Ikan.
	      	 if (makananManager.cursor>-1){
	      		
	      		for (int i=0;i<jumlahIkan;i++){
	      			for (int m=0;m<=makananManager.cursor;m++){
	      		    	if(ikan[i].cekKejar(makananManager.listMakanan[m])){
	      		    		// Clearing happens inside the loops, so later Ikan in the same pass
	      		    		// see the list after this change.
	      		    		makananManager.clearMakanan(m);		    	    		
	      		    	}
	      			}
	      		}
	      		
	      		for (int i=0;i<jumlahIkan;i++){
	      			// Every Ikan's jarakMakananTerdekat goes back to Float.MAX_VALUE after each
	      			// pass, so no value carries into the next step.
	      			ikan[i].jarakMakananTerdekat=Float.MAX_VALUE;
	      		}
	      	 }else{
	      		// With no makanan left, every Ikan gets batalKejar and onFeeding turns false, so
	      		// this branch runs once until the next tap sets it again.
	      		for (int i=0;i<jumlahIkan;i++){
	      			ikan[i].batalKejar();
	      		}
	      		
	      		onFeeding = false;
	      	 }
        }
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// Only forwards to the superclass.
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}

	/**
	 * The IOffsetsChanged callback does nothing here.
	 */
	@Override
	public void offsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		
	}
	
}
