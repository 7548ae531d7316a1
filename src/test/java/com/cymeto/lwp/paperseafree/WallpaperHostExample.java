/*
 * The code runs as a Robolectric test, driving the wallpaper and settings screen with options read
 * from system properties. It starts the service in the host's order, and each tap is followed by
 * one tick and the chosen wait. It then runs visible for one more wait, hidden for one, and
 * visible again. A text snapshot of the scene is printed after each step. Last, it opens the
 * settings screen, prints each icon entry, clicks the chosen key and prints the started intent and
 * the stored goFull flag.
 */
package com.cymeto.lwp.paperseafree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command: plays Android's wallpaper host for LiveWallpaperService and the wallpaper
 * picker's settings button for PrefsActivity, and prints what the running code holds.
 * -Dsize=WxH (screen pixels, default 1080x1920), -Dtaps="x,y;x,y" (screen pixels), -Dseconds
 * (default 5) to run after each step, -Dclick=app1|app2|app3|goFull (default app1).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHostExample {

	@Test
	public void run() {
		// The size must be two integers joined by "x", as in 1080x1920.
		String[] size = System.getProperty("size", "1080x1920").split("x");
		long seconds = Long.parseLong(System.getProperty("seconds", "5"));
		String taps = System.getProperty("taps", "");
		String click = System.getProperty("click", "app1");

		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		engine.onVisibilityChanged(true);
		System.out.println("== started with surface " + size[0] + "x" + size[1] + "\n" + state(service));
		// An empty or blank entry is skipped, so with no taps given the loop does nothing.
		for (String tap : taps.split(";")) {
			if (tap.isBlank()) {
				continue;
			}
			String[] xy = tap.split(",");
			// Spaces around each coordinate are trimmed. The coordinates are screen pixels and are
			// scaled by the engine as in a real tap.
			engine.onCommand("android.wallpaper.tap", Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()), 0, null, false);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the food is added on the next update tick
			System.out.println("== tap at " + tap + "\n" + state(service));
			pass(seconds);
			System.out.println("== " + seconds + " s after the tap\n" + state(service));
		}
		pass(seconds);
		System.out.println("== " + seconds + " s more, visible\n" + state(service));

		engine.onVisibilityChanged(false);
		// Snapshots are compared as whole strings. Any printed value that changed counts as
		// movement.
		String hidden = state(service);
		pass(seconds);
		System.out.println("== " + seconds + " s hidden: anything moved: " + !hidden.equals(state(service)));
		engine.onVisibilityChanged(true);
		pass(seconds);
		System.out.println("== " + seconds + " s visible again: anything moved: " + !hidden.equals(state(service)) + "\n" + state(service));

		settings(click);
	}

	private static void settings(String click) {
		PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
		ListView list = activity.getListView();
		ListAdapter adapter = activity.getPreferenceScreen().getRootAdapter();
		System.out.println("== settings screen");
		int clickAt = -1;
		for (int i = 0; i < adapter.getCount(); i++) {
			Preference preference = (Preference) adapter.getItem(i);
			if (preference.getKey().equals(click)) {
				clickAt = i;
			}
			// Only the icon entries are printed, each with its row view built to check that the
			// icon drawable is present.
			if (preference instanceof IconPreferenceScreen) {
				ImageView icon = adapter.getView(i, null, list).findViewById(R.id.icon);
				System.out.println(preference.getKey() + ": \"" + preference.getTitle() + "\" / \"" + preference.getSummary() + "\", icon shown: " + (icon.getDrawable() != null));
			}
		}
		list.performItemClick(null, clickAt, 0);
		// This runs any work posted by the click before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("== clicked " + click + ": started " + (started == null ? "nothing" : started.getAction() + " " + started.getDataString())
				+ "\ngoFull: " + activity.getPreferenceManager().getSharedPreferences().getBoolean("goFull", false));
	}

	/**
	 * Here the wait is given in seconds, unlike the millisecond ticks used for taps.
	 */
	private static void pass(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * The camera is printed as its corners, xmin,ymin..xmax,ymax. Each fish line shows x,y and a
	 * chasing mark.
	 */
	private static String state(LiveWallpaperService service) {
		StringBuilder s = new StringBuilder();
		s.append("scene children: ").append(service.scene.getChildCount())
				.append("\nsky colour: ").append(service.langit.langit.getColor())
				.append(", sun tile: ").append(service.langit.matahari.getCurrentTileIndex())
				.append("\ncamera: ").append(service.zoomCamera.getXMin()).append(',').append(service.zoomCamera.getYMin())
				.append("..").append(service.zoomCamera.getXMin() + service.zoomCamera.getWidth())
				.append(',').append(service.zoomCamera.getYMin() + service.zoomCamera.getHeight());
		for (int i = 0; i < service.ikan.length; i++) {
			Ikan ikan = service.ikan[i];
			s.append("\nfish ").append(i).append(": ").append(ikan.gambar.getX()).append(',').append(ikan.gambar.getY())
					.append(ikan.onKejar ? " chasing" : "");
		}
		// The loop runs up to the cursor inclusive, so a cursor of -1 prints no food.
		for (int m = 0; m <= service.makananManager.cursor; m++) {
			Makanan makanan = service.makananManager.listMakanan[m];
			s.append("\nfood ").append(m).append(": ").append(makanan.gambar.getX()).append(',').append(makanan.gambar.getY());
		}
		return s.append("\nupper water x: ").append(service.laut.airAtas.getX())
				.append(", first cloud x: ").append(service.langit.awan[0].gambar.getX()).toString();
	}
}
