/*
 * These tests exercise MakananManager's food array with a capacity of 3. The cursor holds the last
 * filled index, with -1 meaning empty. Adding beyond capacity drops the oldest item and shifts the
 * others forward. Clearing an index also shifts the later items forward. A dropped or cleared item
 * is detached from its scene.
 */
package com.cymeto.lwp.paperseafree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MakananManagerTest {
	private final Scene scene = new Scene();
	private MakananManager manager;

	@Before
	public void create() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The last argument is the capacity, which these tests fill to 3.
		manager = new MakananManager(RuntimeEnvironment.getApplication(), new TextureManager(), new VertexBufferObjectManager(), 3);
	}

	/** As a tap does: add, then attach the item at the cursor. */
	private Makanan add() {
		manager.addMakanan(100, 500);
		Makanan makanan = manager.listMakanan[manager.cursor];
		scene.attachChild(makanan.gambar);
		return makanan;
	}

	@Test
	public void addingPastCapacityDetachesTheOldestAndKeepsTheOrder() {
		Makanan a = add(), b = add(), c = add(), d = add();
		// After four adds into three slots, a is dropped and detached. b moves to the front, and
		// the cursor stays at the last slot, 2.
		assertEquals(2, manager.cursor);
		assertArrayEquals(new Makanan[] {b, c, d}, manager.listMakanan);
		assertEquals(3, scene.getChildCount());
		assertSame(b.gambar, scene.getChildByIndex(0));
	}

	@Test
	public void clearingInTheMiddleAndAtTheEndKeepsTheItemsInFront() {
		Makanan a = add(), b = add(), c = add();
		// Clearing index 1 moves c into it and leaves the last slot null. The cursor falls by one.
		manager.clearMakanan(1);
		assertArrayEquals(new Makanan[] {a, c, null}, manager.listMakanan);
		assertEquals(1, manager.cursor);
		manager.clearMakanan(1);
		assertArrayEquals(new Makanan[] {a, null, null}, manager.listMakanan);
		assertEquals(0, manager.cursor);
		assertEquals(1, scene.getChildCount());
		assertSame(a.gambar, scene.getChildByIndex(0));
	}
}
