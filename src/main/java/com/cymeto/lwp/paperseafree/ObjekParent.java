/*
 * Holds the canvas size as static fields shared with subclasses, 480 by 800 until changed.
 */
package com.cymeto.lwp.paperseafree;

public abstract class ObjekParent {
	
	public static float
		canvasWidth = 480f,
		canvasHeight = 800f;
	
}
