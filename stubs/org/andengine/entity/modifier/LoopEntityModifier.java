/* Stand-in for AndEngine's LoopEntityModifier: holds the modifier it would repeat. */
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
