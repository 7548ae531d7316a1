/* Stand-in for AndEngine's EngineRenderer: draws nothing; it tells its listener when the surface is created. */
package org.andengine.opengl.view;

import org.andengine.engine.Engine;

public class EngineRenderer {
	private final IRendererListener mRendererListener;

	public EngineRenderer(Engine pEngine, ConfigChooser pConfigChooser, IRendererListener pRendererListener) {
		mRendererListener = pRendererListener;
	}

	public void onSurfaceCreated() {
		mRendererListener.onSurfaceCreated();
	}
}
