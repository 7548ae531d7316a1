/* Stand-in for AndEngine's IEntityModifier: a modifier an entity holds. None is played, nothing being drawn. */
package org.andengine.entity.modifier;

public interface IEntityModifier {
	void reset();
}
