/* Stand-in for AndEngine's EngineOptions: holds the render options the wallpaper engine reads. */
package org.andengine.engine.options;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final RenderOptions mRenderOptions = new RenderOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, ZoomCamera pCamera) {
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}
}
