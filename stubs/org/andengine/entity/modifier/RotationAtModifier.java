/* Stand-in for AndEngine's RotationAtModifier: a rotation about a point over a duration, held, not played. */
package org.andengine.entity.modifier;

public class RotationAtModifier implements IEntityModifier {
	public RotationAtModifier(float pDuration, float pFromRotation, float pToRotation, float pRotationCenterX, float pRotationCenterY) {
	}

	@Override
	public void reset() {
	}
}
