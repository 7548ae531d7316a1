/* Stand-in for AndEngine's IRendererListener: told when the renderer's surface is created. */
package org.andengine.opengl.view;

public interface IRendererListener {
	void onSurfaceCreated();
}
