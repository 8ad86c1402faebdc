package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

/**
 * Favorite shows live in the "myJoffshows" preferences as myShow0..N-1, with each subtitle under
 * myShowSubtitle at the same index. With nothing saved, the length is 1 and slot 0 holds a
 * placeholder.
 */
public class EventFavoritesStore {
	SharedPreferences settings;
	private int numShows;
	private String[] shows;
	private String[] subtitles;
	private String[] titlesUniverse;
	
	public EventFavoritesStore(Context context) {
		titlesUniverse = context.getResources().getStringArray(R.array.title_show_all);
		settings = context.getSharedPreferences("myJoffshows", Context.MODE_PRIVATE);
		numShows = settings.getInt("myShowsArrayLength", 1);		
	
		shows = new String[numShows];
		// subtitles runs parallel to shows: index i is the subtitle of show i.
		subtitles = new String[numShows];
	    shows[0] = settings.getString("myShow0", "You haven't favorited any events yet. Click here to do so.");
	    subtitles[0] = settings.getString("myShowSubtitle0", "");
	    if (numShows>1) {
	    		for (int i=1;i<numShows;i++) {
	    			shows[i] = settings.getString("myShow"+Integer.toString(i),"");
	    			subtitles[i] = settings.getString("myShowSubtitle"+Integer.toString(i),"");
	    		}
	    }
	}

	public void addEvent(String name, String subtitle) {
		SharedPreferences.Editor settingsEdit = settings.edit();
		// If slot 0 is not a show title, it still holds the placeholder. The first favorite then
		// overwrites it and the count stays 1. There is no duplicate check, so callers test
		// hasEvent first.
		int universeIndex = Arrays.asList(titlesUniverse).indexOf(shows[0]);
		if (universeIndex < 0) {//initialization
			settingsEdit.putString("myShow0", name);
			settingsEdit.putString("myShowSubtitle0", subtitle);
		}
		else {
			// For example, two saved shows plus one writes index 2 for both name and subtitle, and
			// sets the length to 3.
			settingsEdit.putString("myShow"+Integer.toString(numShows), name);
			settingsEdit.putString("myShowSubtitle"+Integer.toString(numShows), subtitle);
			numShows++;
			settingsEdit.putInt("myShowsArrayLength", numShows);
		}
		settingsEdit.commit();
	} 	
	
	public void removeEvent(String name) {
		if (!hasEvent(name)) return;  // not stored, so nothing is cleared or shifted
		SharedPreferences.Editor settingsEdit = settings.edit();
		// The whole file is cleared and the remaining pairs are rewritten shifted down, keeping
		// names and subtitles aligned. Removing the only entry leaves the file empty, so the
		// placeholder returns on the next load.
		settingsEdit.clear();
		
		if (numShows>1) {
			int index = Arrays.asList(shows).indexOf(name);
			numShows--;
			settingsEdit.putInt("myShowsArrayLength", numShows);
			for (int i=0;i<index;i++) {
				settingsEdit.putString("myShow"+Integer.toString(i), shows[i] );
				settingsEdit.putString("myShowSubtitle"+Integer.toString(i), subtitles[i] );
			}
			for (int i=index;i<numShows;i++) {
				settingsEdit.putString("myShow"+Integer.toString(i), shows[i+1]); 	
				settingsEdit.putString("myShowSubtitle"+Integer.toString(i),subtitles[i+1]);
			}
		}
		settingsEdit.commit();
	}

	public boolean hasEvent(String name) {
		return (Arrays.asList(shows).contains(name));
	}
	
	public String[] getNames() {
		return shows;
	}
	
	public String[] getSubtitles() {
		return subtitles;
	}
	
	public int getCount() {
		return numShows;
	}
}
