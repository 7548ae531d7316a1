/*
 * Shows the wallpaper's settings screen and turns three icon entries, app1 to app3, into store
 * links chosen from parallel title, summary, package and icon arrays. onCreate binds the screen to
 * the wallpaper's shared preferences, fills the entries and registers this activity as a change
 * listener, and onDestroy unregisters it. Turning on goFull resets that flag and opens the store
 * page for the full version.
 */
package com.cymeto.lwp.paperseafree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class PrefsActivity  extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	
	/**
	 * The title, summary and package arrays and listIcon are matched by index, ten entries each.
	 */
	private String[] listTitle = {
			"Hungry Ghost",
			"Night City Live Wallpaper",
			"Panda Pet Live Wallpaper",
			"Penguin Pet Live Wallpaper",
			"Zombies Live Wallpaper",
			"Hearts Live Wallpaper",
			"Flowers Live Wallpaper",
			"iOS 7 Live Wallpaper",
			"Next Nexus Live Wallpaper",
			"Polka Dots Live Wallpaper"
	};
	
	private String[] listSummary = {
			"Help this cute little ghost collect candy and avoid onion army attack!",
			"Beautiful night city scenery live wallpaper",
			"Cute panda playing on your home screen",
			"Cute penguin playing on your home screen",
			"Feed zombies on your home screen",
			"Fully customize beautiful falling heart shapes",
			"Fully customize beautiful falling flowers",
			"Beautiful iOS 7 inspired animated wallpaper with 3D parallax effect",
			"Fully customize Nexus style live wallpaper",
			"Fully customize polka dot style live wallpaper"
	};
	
	private String[] listPaket = {
			"hungryghost",
			"nightcity",
			"pandafree",
			"penguinfree",
			"zombiefree",
			"heartfree",
			"fallingflowerfree",
			"ios7free",
			"nexusfree",
			"polkadotfree"
	};
	
	private int idxApp1 = 0;
	private int idxApp2 = 3;
	private int idxApp3 = 6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        // Set before prefs.xml is inflated so the inflated preferences read and write that named
        // file.
        getPreferenceManager().setSharedPreferencesName(LiveWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.prefs);
		
		int[] listIcon = {
				R.drawable.ic_ghost,
				R.drawable.ic_city,
				R.drawable.ic_panda,
				R.drawable.ic_penguin,
				R.drawable.ic_zombie,
				R.drawable.ic_heart,
				R.drawable.ic_flower,
				R.drawable.ic_ios7,
				R.drawable.ic_nexus,
				R.drawable.ic_polkadot
		};
		
		idxApp1 = 0;
		// app1 is always entry 0, app2 one of 1 to 5 and app3 one of 6 to 9, so the three never
		// repeat; a random value of 0.99 gives 5 and 9.
		idxApp2 = (int) (Math.random()*5)+1;
		idxApp3 = (int) (Math.random()*4)+6;
		
		// The cast needs this key declared as an IconPreferenceScreen in prefs.xml.
		IconPreferenceScreen app1 = (IconPreferenceScreen) getPreferenceScreen().findPreference("app1");
		app1.setTitle(listTitle[idxApp1]);
		// An icon that fails to load is ignored, and the entry shows without it.
		try{
			app1.setIcon(getResources().getDrawable(listIcon[idxApp1]));
		}catch (Exception e){
			
		}
		app1.setSummary(listSummary[idxApp1]);
		app1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// app1 builds its package id with a shorter prefix than app2 and app3 use.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampleapps." + listPaket[idxApp1])));
				
				return true;
			}
			
		});
		
		IconPreferenceScreen app2 = (IconPreferenceScreen) getPreferenceScreen().findPreference("app2");
		app2.setTitle(listTitle[idxApp2]);
		try{
			app2.setIcon(getResources().getDrawable(listIcon[idxApp2]));
		}catch (Exception e){
			
		}		app2.setSummary(listSummary[idxApp2]);
		app2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){

			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampleapps.lwp." + listPaket[idxApp2])));
				
				return true;
			}
			
		});
		
		IconPreferenceScreen app3 = (IconPreferenceScreen) getPreferenceScreen().findPreference("app3");
		app3.setTitle(listTitle[idxApp3]);
		try{
			app3.setIcon(getResources().getDrawable(listIcon[idxApp3]));
		}catch (Exception e){
			
		}		app3.setSummary(listSummary[idxApp3]);
		
		app3.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){

			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampleapps.lwp." + listPaket[idxApp3])));
				
				return true;
			}
			
		});
		
		// Registered only after all three entries are set up, and kept until onDestroy.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
    @Override
    protected void onResume(){
    	super.onResume();
    }
    
    @Override
    protected void onPause(){
    	super.onPause();
    }
    
    @Override
    protected void onDestroy(){
		// Unregistered before super.onDestroy so no change callback reaches a destroyed activity.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);		
		super.onDestroy();
    }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	if(key.equals("goFull")){
    		boolean pilihan = getPreferenceManager().getSharedPreferences().getBoolean("goFull", false);
    		if(pilihan){
    			//reset pilihan lalu buka halaman versi full
    			SharedPreferences.Editor editor = getPreferenceManager().getSharedPreferences().edit();
    			// Writing false fires this listener again for goFull, but the false value skips
    			// the branch, and the switch can be turned on again later.
    			editor.putBoolean("goFull", false);
    			// commit writes synchronously, so the reset is saved before the store opens.
    			editor.commit();
    			
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampleapps.lwp.papersea")));
    		}
    	}
	}
	
}
