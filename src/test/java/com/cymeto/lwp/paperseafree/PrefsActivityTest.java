/*
 * These tests open PrefsActivity under Robolectric and find entries by key in the root adapter.
 * app1 to app3 each show one promoted app from a fixed index range, drawn with a title, a summary
 * and an icon. A click on one starts a view intent for its store page. goFull also starts a view
 * intent and stores false under its key.
 */
package com.cymeto.lwp.paperseafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The settings screen: three promo entries from their ranges, their store pages, and goFull. */
@RunWith(RobolectricTestRunner.class)
public class PrefsActivityTest {
	/**
	 * TITLES and PACKAGES line up by index, so a title's position gives its package.
	 */
	private static final List<String> TITLES = Arrays.asList("Hungry Ghost", "Night City Live Wallpaper",
			"Panda Pet Live Wallpaper", "Penguin Pet Live Wallpaper", "Zombies Live Wallpaper", "Hearts Live Wallpaper",
			"Flowers Live Wallpaper", "iOS 7 Live Wallpaper", "Next Nexus Live Wallpaper", "Polka Dots Live Wallpaper");
	private static final List<String> PACKAGES = Arrays.asList("hungryghost", "nightcity", "pandafree", "penguinfree",
			"zombiefree", "heartfree", "fallingflowerfree", "ios7free", "nexusfree", "polkadotfree");

	private PrefsActivity activity;
	private ListAdapter adapter;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
		adapter = activity.getPreferenceScreen().getRootAdapter();
	}

	private int position(String key) {
		for (int i = 0; i < adapter.getCount(); i++) {
			if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
				return i;
			}
		}
		// A missing key fails the test with that key as the message.
		throw new AssertionError(key);
	}

	private Intent click(String key) {
		activity.getListView().performItemClick(null, position(key), 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void entriesShowTheirRangeWithIconAndOpenTheirStorePage() {
		// app1 may show only index 0, app2 indexes 1 to 5, and app3 indexes 6 to 9.
		int[][] ranges = {{0, 0}, {1, 5}, {6, 9}};
		for (int n = 1; n <= 3; n++) {
			Preference entry = activity.findPreference("app" + n);
			int index = TITLES.indexOf(entry.getTitle().toString());
			assertTrue(index >= ranges[n - 1][0] && index <= ranges[n - 1][1]);
			assertFalse(TextUtils.isEmpty(entry.getSummary()));

			View row = adapter.getView(position("app" + n), null, activity.getListView());
			assertEquals(entry.getTitle(), ((TextView) row.findViewById(android.R.id.title)).getText());
			assertEquals(entry.getSummary(), ((TextView) row.findViewById(android.R.id.summary)).getText());
			assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());

			Intent intent = click("app" + n);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// The id gains "lwp." for every entry but app1. For example, app2 showing index 1 ends
			// in lwp.nightcity.
			assertEquals("market://details?id=com.sampleapps." + (n == 1 ? "" : "lwp.") + PACKAGES.get(index), intent.getDataString());
		}
	}

	@Test
	public void goFullOpensTheFullVersionAndSwitchesBackOff() {
		Intent intent = click("goFull");
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.sampleapps.lwp.papersea", intent.getDataString());
		// The default of true means this passes only if false was actually stored.
		assertFalse(activity.getPreferenceManager().getSharedPreferences().getBoolean("goFull", true));
	}
}
