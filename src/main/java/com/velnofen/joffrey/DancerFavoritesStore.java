/*
 * Stores favorite dancer titles in a private preferences file as myDancer0..N-1, with a length key
 * that defaults to 1, so with nothing saved slot 0 reads as the placeholder. The constructor loads
 * them into myDancers. addDancer and removeDancer rewrite the file but leave myDancers as loaded,
 * so callers build a new instance to see changes.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

public class DancerFavoritesStore {
	SharedPreferences settings;
	private int numDancers;
	private String[] myDancers;
	private String[] titlesUniverse;
	
	public DancerFavoritesStore(Context context) {
		titlesUniverse = context.getResources().getStringArray(R.array.title_dancer);
		settings = context.getSharedPreferences("myJoffdancers", Context.MODE_PRIVATE);
		numDancers = settings.getInt("myDancersArrayLength", 1);		
	
		myDancers = new String[numDancers];
	    myDancers[0] = settings.getString("myDancer0", "You haven't favorited any dancers yet. Click here to do so.");
	    if (numDancers>1) {
	    		for (int i=1;i<numDancers;i++) {
	    			myDancers[i] = settings.getString("myDancer"+Integer.toString(i),"");
	    		}
	    }
	}

	public boolean hasDancer(String name) {
		return (Arrays.asList(myDancers).contains(name));
	}
	
	public String[] getDancers() {
		return myDancers;
	}
	
	public int getCount() {
		return numDancers;
	}

	public void addDancer(String name) {
		SharedPreferences.Editor settingsEdit = settings.edit();
		// Slot 0 counts as a real favorite only when it appears in the title_dancer resource
		// array. Otherwise the name overwrites slot 0, and the length key stays unwritten, so it
		// still reads as 1.
		int universeIndex = Arrays.asList(titlesUniverse).indexOf(myDancers[0]);
		if (universeIndex < 0) //initialization
			settingsEdit.putString("myDancer0", name);
		else {
			settingsEdit.putString("myDancer"+Integer.toString(numDancers), name);
			numDancers++;
			settingsEdit.putInt("myDancersArrayLength", numDancers);
		}
		settingsEdit.commit();
	} 	
	
	
	public void removeDancer(String name) {
		if (!hasDancer(name)) return;  // not stored, so nothing is cleared or shifted
		SharedPreferences.Editor settingsEdit = settings.edit();
		// For example, removing B from [A, B, C] clears the file, then writes length 2, myDancer0
		// = A and myDancer1 = C.
		settingsEdit.clear();
		
		if (numDancers>1) {
			int index = Arrays.asList(myDancers).indexOf(name);
			numDancers--;
			settingsEdit.putInt("myDancersArrayLength", numDancers);
			for (int i=0;i<index;i++)
				settingsEdit.putString("myDancer"+Integer.toString(i), myDancers[i] );
			for (int i=index;i<numDancers;i++) {
				settingsEdit.putString("myDancer"+Integer.toString(i), myDancers[i+1]); 				
			}
		}
		settingsEdit.commit();
	}

}
