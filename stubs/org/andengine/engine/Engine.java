/* Stand-in for AndEngine's Engine: it draws nothing; while started it runs what was handed to runOnUpdateThread, then its update handlers, about every 16 ms from a Handler on the main Looper. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;

import java.util.ArrayList;

public class Engine {
	private static final long TICK_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - mLastTick) / 1000f;
			mLastTick = now;
			final ArrayList<Runnable> runnables;
			synchronized (mUpdateThreadRunnables) {
				runnables = new ArrayList<>(mUpdateThreadRunnables);
				mUpdateThreadRunnables.clear();
			}
			for (Runnable runnable : runnables) {
				runnable.run();
			}
			// Only the registered handlers run each tick. This stub holds no scene, unlike
			// AndEngine's Engine, whose update also updates the scene and its entities.
			for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
				updateHandler.onUpdate(secondsElapsed);
			}
			mHandler.postDelayed(this, TICK_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}
}
