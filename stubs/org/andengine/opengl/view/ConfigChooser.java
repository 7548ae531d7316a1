/* Stand-in for AndEngine's ConfigChooser: no EGL config is chosen, nothing being drawn. */
package org.andengine.opengl.view;

public class ConfigChooser {
	public ConfigChooser(boolean pMultiSamplingRequested) {
	}
}
