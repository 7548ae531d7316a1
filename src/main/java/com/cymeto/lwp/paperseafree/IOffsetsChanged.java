/*
 * Callback receiving horizontal and vertical offsets as fractions, step sizes and pixel values.
 */
package com.cymeto.lwp.paperseafree;

public interface IOffsetsChanged 
{
	public void offsetsChanged(final float pOffsetX, final float pOffsetY, final float pOffsetXStep, final float pOffsetYStep, final int pOffsetXPixels, final int pOffsetYPixels);
}
