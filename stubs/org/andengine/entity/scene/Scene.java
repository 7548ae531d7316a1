/* Stand-in for AndEngine's Scene: the root entity whose children are kept in the order they were attached (back to front). */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
	public Scene() {
		super(0, 0);
	}
}
