/*
 * These tests drive single Ikan objects by hand, with no engine running. ObjekParentIkan's static
 * bounds and fish size are set before each test. A tick is called directly, and the test then
 * checks direction flags, positions and chase state. Each fish gets fixed step and sprite lists,
 * so the moves it makes can be predicted.
 */
package com.cymeto.lwp.paperseafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.batasAtas;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.batasBawah;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.batasKanan;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.batasKiri;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.height;
import static com.cymeto.lwp.paperseafree.ObjekParentIkan.width;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;

public class IkanTest {
	private static final int[] KIRI = {4, 5}, KANAN = {6, 7};

	@Before
	public void size() {
		// As createIkan and a portrait surface set them.
		ObjekParentIkan.setUkuran(56.67f, 54.8f);
		ObjekParentIkan.updateCanvas(false);
	}

	private static Ikan ikan(boolean isLoopX, float x, float y) {
		// The fish starts at the origin. The helper places it afterwards through its sprite, so
		// each test chooses the exact start point.
		Ikan ikan = new Ikan(new TiledTextureRegion(66, 66), null, 0, 0, isLoopX, false, 0);
		ikan.updateList(KIRI, KANAN);
		ikan.setStepList(new float[] {1, 1}, new float[] {1, 1});
		ikan.updateListKejar(KIRI, KANAN);
		// The chase steps are 5 and 4, against normal steps of 1. This lets a move made while
		// chasing be told apart from normal swimming.
		ikan.setStepListKejar(new float[] {5, 5}, new float[] {4, 4});
		ikan.gambar.setX(x);
		ikan.gambar.setY(y);
		return ikan;
	}

	@Test
	public void turnsAtEachBoundWhenNotLooping() {
		// The fish starts one unit past the left and top bounds while facing left and up. One tick
		// must turn it both ways.
		Ikan ikan = ikan(false, batasKiri - 1, batasAtas - 1);
		ikan.arahKanan = false;
		ikan.arahBawah = false;
		ikan.tick();
		assertTrue(ikan.arahKanan);
		assertTrue(ikan.arahBawah);

		// The sprite's right and bottom edges are now one unit past batasKanan and batasBawah, so
		// the fish turns back on both axes.
		ikan.gambar.setX(batasKanan - width + 1);
		ikan.gambar.setY(batasBawah - height + 1);
		ikan.tick();
		assertFalse(ikan.arahKanan);
		assertFalse(ikan.arahBawah);
	}

	@Test
	public void wrapsToTheOtherSideWhenLooping() {
		// Normal steps are 1 plus up to 2 of jitter.
		Ikan ikan = ikan(true, batasKiri - width - 1, 600);
		ikan.arahKanan = false;
		ikan.tick();
		// One unit past the left wrap point while moving left, the fish reappears just left of
		// batasKanan, less a step of 1 to 3.
		assertTrue(ikan.gambar.getX() < batasKanan && ikan.gambar.getX() > batasKanan - 3);

		ikan.gambar.setX(batasKanan + 1);
		ikan.arahKanan = true;
		ikan.tick();
		assertTrue(ikan.gambar.getX() > batasKiri - width && ikan.gambar.getX() < batasKiri - width + 3);
	}

	@Test
	public void chasesTheNearestFoodInReachAndEatsItWhenClose() {
		// The food sits at 300,700. The fish at 0,450 is out of reach, so it neither eats nor
		// starts chasing.
		Makanan food = new Makanan(new TiledTextureRegion(13, 13), null, 0, 4, 300, 700);
		Ikan far = ikan(false, 0, 450);
		assertFalse(far.cekKejar(food));
		assertFalse(far.onKejar);

		Ikan ikan = ikan(false, 200, 600);
		// cekKejar returns true only when the food is eaten. Starting a chase shows only in
		// onKejar.
		assertFalse(ikan.cekKejar(food));
		assertTrue(ikan.onKejar);

		// Nearer food to the right wins over farther food to the left that comes after it.
		ikan.arahKanan = false;
		ikan.arahBawah = false;
		assertFalse(ikan.cekKejar(food));
		assertFalse(ikan.cekKejar(new Makanan(new TiledTextureRegion(13, 13), null, 0, 4, 0, 700)));
		// Food at 300 is 100 units from x 200, and food at 0 is 200 units away. The fish keeps
		// heading right and down.
		assertTrue(ikan.arahKanan);
		assertTrue(ikan.arahBawah);
		assertFalse(ikan.lockX);

		// Over the food, x stays and only y moves.
		ikan.gambar.setX(260);
		assertFalse(ikan.cekKejar(food));
		assertTrue(ikan.lockX);
		ikan.tick();
		assertEquals(260, ikan.gambar.getX(), 0);
		// With lockX set, the tick moves only y, by exactly the chase step: 600 + 4 = 604, with no
		// jitter.
		assertEquals(604, ikan.gambar.getY(), 0);

		ikan.gambar.setY(672);
		assertTrue(ikan.cekKejar(food));

		ikan.batalKejar();
		assertFalse(ikan.onKejar);
		assertFalse(ikan.lockX);
		// batalKejar puts back the same normal list objects, not copies.
		assertSame(ikan.stepXlistNormal, ikan.stepXlist);
		assertSame(ikan.pngListNormalKanan, ikan.pngListKanan);
	}
}
