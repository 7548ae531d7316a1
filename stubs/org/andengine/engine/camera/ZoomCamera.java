/* Stand-in for AndEngine's ZoomCamera: only the rectangle it shows, in camera units. */
package org.andengine.engine.camera;

public class ZoomCamera {
	private float mXMin, mYMin, mXMax, mYMax;

	public ZoomCamera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(float pXMin, float pYMin, float pXMax, float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getWidth() {
		return mXMax - mXMin;
	}

	public float getHeight() {
		return mYMax - mYMin;
	}
}
