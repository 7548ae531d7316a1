/* Stand-in for AndEngine's ITextureAtlasBuilder: what packs sources of type S onto an atlas of type A. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, A> {
	class TextureAtlasBuilderException extends Exception {
	}
}
