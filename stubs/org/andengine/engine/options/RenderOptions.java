/* Stand-in for AndEngine's RenderOptions: only the multisampling switch. */
package org.andengine.engine.options;

public class RenderOptions {
	private boolean mMultiSampling;

	public void setMultiSampling(boolean pMultiSampling) {
		mMultiSampling = pMultiSampling;
	}

	public boolean isMultiSampling() {
		return mMultiSampling;
	}
}
