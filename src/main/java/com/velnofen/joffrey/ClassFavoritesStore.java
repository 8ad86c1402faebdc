/*
 * Keeps favorite class titles in a private preferences file as myClass0..N-1 plus a length key,
 * mirrored in the myClasses array. With nothing saved, the length reads as 1 and slot 0 holds the
 * placeholder. addClass treats slot 0 as a real entry only when it appears in the title_class
 * resource array; otherwise the new name overwrites slot 0.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassFavoritesStore {
	private static final String PLACEHOLDER = "You haven't favorited any Adult Open Division classes yet. Click here to do so.";
	SharedPreferences settings;
	private int numClasses;
	private String[] myClasses;
	private String[] titlesUniverse;
	
	public ClassFavoritesStore(Context context) {
		titlesUniverse = context.getResources().getStringArray(R.array.title_class);
		settings = context.getSharedPreferences("myJoffclasses", Context.MODE_PRIVATE);
		// Defaults to 1, so with no saved data the array still has one slot, and that slot takes
		// the placeholder below.
		numClasses = settings.getInt("myClassesArrayLength", 1);		
	
		myClasses = new String[numClasses];
	    myClasses[0] = settings.getString("myClass0", PLACEHOLDER);
	    if (numClasses>1) {
	    		for (int i=1;i<numClasses;i++) {
	    			myClasses[i] = settings.getString("myClass"+Integer.toString(i),"");
	    		}
	    }
	}

	public boolean hasClass(String name) {
		return (Arrays.asList(myClasses).contains(name));
	}
	
	public String[] getClasses() {
		return myClasses;
	}
	
	public int getCount() {
		return numClasses;
	}

	public void addClass(String name) {
		SharedPreferences.Editor settingsEdit = settings.edit();
		// A negative index means slot 0 is not a known class title, as with the placeholder, so
		// the name replaces it instead of being appended.
		int universeIndex = Arrays.asList(titlesUniverse).indexOf(myClasses[0]);
		if (universeIndex < 0) { //initialization
			settingsEdit.putString("myClass0", name);
			myClasses = new String[] {name};
		} else {
			// For example, [A, B] plus C writes myClass2 = C and sets the length to 3. The
			// in-memory array gets C as well.
			settingsEdit.putString("myClass"+Integer.toString(numClasses), name);
			myClasses = Arrays.copyOf(myClasses, numClasses + 1);
			myClasses[numClasses] = name;
			numClasses++;
			settingsEdit.putInt("myClassesArrayLength", numClasses);
		}
		settingsEdit.commit();
	} 	
	
	public void removeClass(String name) {
		if (!hasClass(name)) return;  // not stored, so nothing is cleared or shifted
		SharedPreferences.Editor settingsEdit = settings.edit();
		// Clears the whole file and rewrites the survivors shifted down: for example, removing B
		// from [A, B, C] writes length 2, myClass0 = A and myClass1 = C. Removing the only entry
		// leaves the file empty, so the placeholder returns on the next load.
		settingsEdit.clear();
		
		if (numClasses>1) {
			int index = Arrays.asList(myClasses).indexOf(name);
			numClasses--;
			settingsEdit.putInt("myClassesArrayLength", numClasses);
			for (int i=0;i<index;i++)
				settingsEdit.putString("myClass"+Integer.toString(i), myClasses[i] );
			for (int i=index;i<numClasses;i++) {
				settingsEdit.putString("myClass"+Integer.toString(i), myClasses[i+1]); 				
			}
			List<String> remaining = new ArrayList<String>(Arrays.asList(myClasses));
			remaining.remove(name);
			myClasses = remaining.toArray(new String[numClasses]);
		} else {
			myClasses = new String[] {PLACEHOLDER};
		}
		settingsEdit.commit();
	}

}
