/*
 * These tests tick the sea layers and a cloud by hand. The sea layers swing between 0 and minus
 * their range, turning at each end, and the lower water follows the upper. A cloud that leaves one
 * side wraps to the other.
 */
package com.cymeto.lwp.paperseafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drifting sea layers and clouds. */
@RunWith(RobolectricTestRunner.class)
public class SceneryTest {

	@Test
	public void eachSeaLayerTurnsAtZeroAndAtMinusItsRange() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		Laut laut = new Laut(RuntimeEnvironment.getApplication(), new TextureManager(), new VertexBufferObjectManager());
		Sprite[] layers = {laut.airAtas, laut.gelombang1, laut.gelombang2};
		for (Sprite layer : layers) {
			// Moving right from -0.1 crosses 0 within one tick, so each layer must turn left.
			layer.setX(-0.1f);
		}
		laut.arahKananAir = laut.arahKananGelombang1 = laut.arahKananGelombang2 = true;
		laut.tick();
		assertFalse(laut.arahKananAir || laut.arahKananGelombang1 || laut.arahKananGelombang2);
		assertEquals(laut.airAtas.getX(), laut.airBawah.getX(), 0);

		// After updateCanvas(true) every layer lies within the range of 60 seen for a landscape
		// surface.
		laut.updateCanvas(true);
		for (Sprite layer : layers) {
			assertTrue(layer.getX() <= 0 && layer.getX() >= -60);
			// Moving left from -59.9 passes -60, so each layer turns right again.
			layer.setX(-59.9f);
		}
		laut.tick();
		assertTrue(laut.arahKananAir && laut.arahKananGelombang1 && laut.arahKananGelombang2);
		assertEquals(laut.airAtas.getX(), laut.airBawah.getX(), 0);
	}

	@Test
	public void cloudsWrapAtBothBounds() {
		Awan awan = new Awan(new TiledTextureRegion(220, 100), null, 0, 0.5f, 0.5f, 0.1f);
		awan.gambar.setX(-221);
		awan.tick();
		// Past -220, the cloud's width, it wraps to the right bound of 480. The same tick then
		// takes one 0.5 step left, giving 479.5.
		assertEquals(480 - 0.5f, awan.gambar.getX(), 0);

		awan.gambar.setX(481);
		awan.tick();
		// Past 480, it wraps to -220 and then steps 0.5 left, giving -220.5.
		assertEquals(-220 - 0.5f, awan.gambar.getX(), 0);
	}
}
