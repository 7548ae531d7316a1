/* Stand-in for AndEngine's RotationByModifier: a rotation by an angle over a duration, held, not played. */
package org.andengine.entity.modifier;

public class RotationByModifier implements IEntityModifier {
	public RotationByModifier(float pDuration, float pRotation) {
	}

	@Override
	public void reset() {
	}
}
