/*
 * Stand-in for AndEngine's live-wallpaper extension: a WallpaperService that builds the Engine, creates
 * the game once when an engine's surface is first created, and starts and stops the Engine's updates.
 * Nothing is drawn.
 */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IRendererListener {
	protected org.andengine.engine.Engine mEngine; // named in full: WallpaperService.Engine shadows it here
	/**
	 * Both managers belong to the service in this stub, unlike AndEngine, where these getters hand
	 * back the Engine's own managers.
	 */
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;

	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

	public abstract void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void onResume() {
		mEngine.start();
	}

	public void onPause() {
		mEngine.stop();
	}

	public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

	/** Each step starts when the one before says that it has finished. */
	@Override
	public void onSurfaceCreated() {
		if (!mGameCreated) {
			mGameCreated = true;
			// Unlike AndEngine, this chain never hands the created scene to the Engine with
			// setScene, and the populate step's callback does nothing.
			run(() -> onCreateResources(() ->
					run(() -> onCreateScene(pScene ->
							run(() -> onPopulateScene(pScene, () -> { }))))));
		}
	}

	private interface GameStep {
		void run() throws Exception;
	}

	private static void run(GameStep pGameStep) {
		try {
			pGameStep.run();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public class GLEngine extends WallpaperService.Engine {
		private EngineRenderer mEngineRenderer;

		public void setEGLConfigChooser(ConfigChooser pConfigChooser) {
		}

		public void setRenderer(EngineRenderer pEngineRenderer) {
			mEngineRenderer = pEngineRenderer;
		}

		public void setRenderMode(int pRenderMode) {
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder pSurfaceHolder) {
			super.onSurfaceCreated(pSurfaceHolder);
			mEngineRenderer.onSurfaceCreated();
		}

		/** There is no GL thread to resume or pause: nothing is drawn. */
		public void onResume() {
		}

		public void onPause() {
		}
	}
}
