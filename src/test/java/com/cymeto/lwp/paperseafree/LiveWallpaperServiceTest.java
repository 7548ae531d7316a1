/*
 * These tests run LiveWallpaperService under Robolectric and call its engine as Android's
 * wallpaper host would. The order is create, surface created, surface changed, then visible. Time
 * advances by idling the main looper, which runs the stub Engine's ticks of about 16 ms. The tests
 * check the order of scene layers, that animation pauses while hidden, how the surface size sets
 * the camera and tap scaling, and how a tap drops food that a fish chases and eats.
 */
package com.cymeto.lwp.paperseafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the wallpaper does, through the host's calls: start, animate, surface size and feeding. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/**
	 * This follows the host's order, with the surface size given before the wallpaper becomes
	 * visible.
	 */
	private void start(int width, int height) {
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		surface(width, height);
		engine.onVisibilityChanged(true);
	}

	private void surface(int width, int height) {
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, width, height);
	}

	private void tap(int x, int y) {
		engine.onCommand("android.wallpaper.tap", x, y, 0, null, false);
		pass(16); // the food is added on the next update tick
	}

	/**
	 * Idling the main looper moves Robolectric's clock forward and runs every tick posted within
	 * that time.
	 */
	private static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startBuildsTheSceneBackToFrontAtNoon() {
		start(1080, 1920);
		Langit langit = service.langit;
		Laut laut = service.laut;
		Darat darat = service.darat;
		ObjekDiam diam = service.objekDiam;
		// The expected children run back to front: sky, sun, clouds, scenery layers, then fish.
		List<Entity> expected = new ArrayList<>(Arrays.asList(langit.langit, langit.matahari));
		for (Awan awan : langit.awan) {
			expected.add(awan.gambar);
		}
		expected.addAll(Arrays.asList(laut.gelombang2, darat.gunung, darat.daratan, darat.pohon, laut.gelombang1,
				laut.airAtas, laut.airBawah, laut.tanah, diam.rumput1, diam.rumput2, diam.tanaman2, diam.tanaman3,
				diam.tanaman4, diam.batu1, diam.tanaman1, diam.batu2, diam.batu3, diam.terong1));
		for (Ikan ikan : service.ikan) {
			expected.add(ikan.gambar);
		}
		// The list holds 2 + 18 entries besides clouds and fish, so clouds and fish together must
		// make 11.
		assertEquals(31, service.scene.getChildCount());
		for (int i = 0; i < expected.size(); i++) {
			assertSame(expected.get(i), service.scene.getChildByIndex(i));
		}
		assertSame(Warna.langit_biru, langit.langit.getColor());
		assertSame(Warna.bintang_hijau, darat.pohon.getColor());
		assertEquals(0, langit.matahari.getCurrentTileIndex());
		for (Awan awan : langit.awan) {
			assertTrue(awan.gambar.isVisible());
		}
	}

	private float[] positions() {
		float[] x = new float[2 + service.ikan.length];
		x[0] = service.laut.airAtas.getX();
		x[1] = service.langit.awan[0].gambar.getX();
		for (int i = 0; i < service.ikan.length; i++) {
			x[2 + i] = service.ikan[i].gambar.getX();
		}
		return x;
	}

	/**
	 * A delta of 0 means every tracked x must have changed at all.
	 */
	private void assertEachMoved(float[] before) {
		float[] after = positions();
		for (int i = 0; i < before.length; i++) {
			assertNotEquals(before[i], after[i], 0);
		}
	}

	@Test
	public void animatesOnlyWhileVisible() {
		start(1080, 1920);
		float[] started = positions();
		pass(2000);
		assertEachMoved(started);

		float[] hidden = positions();
		engine.onVisibilityChanged(false);
		pass(2000);
		// While hidden, no tracked x changes at all.
		assertTrue(Arrays.equals(hidden, positions()));

		engine.onVisibilityChanged(true);
		pass(2000);
		assertEachMoved(hidden);
	}

	@Test
	public void surfaceSizeSetsCameraBoundsAndTapScale() {
		start(1920, 1080);
		// A 1920x1080 surface gives a camera 800 wide and 480 tall, starting at y 320.
		assertCanvas(320, 800, 480, 60);
		// 960 * 800/1920 = 400; 540 * 480/1080 = 240, plus the camera's top at 320.
		tap(960, 540);
		Makanan food = service.makananManager.listMakanan[0];
		assertEquals(400, food.gambar.getX(), 0);
		assertEquals(560, food.gambar.getY(), 0);

		surface(1080, 1920);
		// A 1080x1920 surface gives a 480 by 800 camera from the top.
		assertCanvas(0, 480, 800, 380);
	}

	private void assertCanvas(float top, float width, float height, float waveRange) {
		assertEquals(0, service.zoomCamera.getXMin(), 0);
		assertEquals(top, service.zoomCamera.getYMin(), 0);
		assertEquals(width, service.zoomCamera.getWidth(), 0);
		assertEquals(height, service.zoomCamera.getHeight(), 0);
		for (Awan awan : service.langit.awan) {
			assertEquals(width, awan.batasKanan, 0);
		}
		assertEquals(waveRange, service.laut.selisihLebar, 0);
		// The fish's right bound lies half a fish width past the camera's width.
		assertEquals(width + ObjekParentIkan.widthSetengah, ObjekParentIkan.batasKanan, 0);
	}

	@Test
	public void tapBelowTheWaterFeedsTheFishAndAboveDropsNothing() {
		start(1080, 1920);
		// y 100 scales to 100 * 800/1920, about 41.7, which lies above the water. No food is added
		// and the cursor stays at -1.
		tap(540, 100);
		assertEquals(-1, service.makananManager.cursor);
		assertEquals(31, service.scene.getChildCount());

		service.jumlahIkan = 0; // no fish reaches the food while it sinks
		engine.onCommand("android.wallpaper.tap", 540, 1200, 0, null, false);
		assertEquals(-1, service.makananManager.cursor); // the update thread adds it, not the tapping one
		pass(16);
		Makanan food = service.makananManager.listMakanan[0];
		// The food is attached after the 31 scene children, so it is drawn in front.
		assertSame(food.gambar, service.scene.getChildByIndex(31));
		// 540 * 480/1080 = 240 and 1200 * 800/1920 = 500.
		assertEquals(240, food.gambar.getX(), 0);
		assertEquals(500, food.gambar.getY(), 0);
		pass(10000);
		assertTrue(food.stop);
		assertTrue(food.gambar.getY() >= food.batasBawah && food.gambar.getY() < food.batasBawah + 4);

		service.jumlahIkan = 5;
		Ikan fish = service.ikan[0];
		// Fish 0 is put 60 left of the food and 30 above it. The others are moved to -1000, so
		// only fish 0 can reach the food.
		fish.gambar.setX(food.gambar.getX() - 60);
		fish.gambar.setY(food.gambar.getY() - 30);
		for (int i = 1; i < service.ikan.length; i++) {
			service.ikan[i].gambar.setX(-1000);
		}
		// Both waits are capped, at 100 ticks and at 500 ticks, so a failure ends the test instead
		// of looping forever.
		for (int i = 0; i < 100 && !fish.onKejar; i++) {
			pass(16);
		}
		assertTrue(fish.onKejar);
		for (int i = 0; i < 500 && service.makananManager.cursor > -1; i++) {
			pass(16);
		}
		assertEquals(-1, service.makananManager.cursor);
		// The eaten food is removed from the manager and detached, which leaves the 31 base
		// children.
		assertEquals(31, service.scene.getChildCount());
		pass(100);
		for (Ikan ikan : service.ikan) {
			assertFalse(ikan.onKejar);
		}
	}
}
