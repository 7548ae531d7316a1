/* Stand-in for AndEngine's IUpdateHandler: what the Engine calls on each update. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
