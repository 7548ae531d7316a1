/* Stand-in for AndEngine's TextureManager: nothing is drawn, so no texture is sent to a GPU. */
package org.andengine.opengl.texture;

public class TextureManager {
}
