package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* This class does the following:
 * stores favorites using android shared preferences so that they persist
 * loads favorites up when an instance is created
 * provides methods for determining the count of favorites,  if the current
 * item is a favorite, for adding favorites to the array,  for removing one
 * favorite and for returning the list of favorites
 */

public class FavoritesStore {
    private static final String PLACEHOLDER = "You haven't favorited any items in Joffrey's store yet. Click here to do so.";
    private int count;
    private String[] titles;
    private String[] favorites;
    SharedPreferences preferences;

    /**
     * Loads the stored list once into count and favorites.
     */
    public FavoritesStore(Context con) {
        titles = con.getResources().getStringArray(R.array.title_store);
        preferences = con.getSharedPreferences("myJoffstore", Context.MODE_PRIVATE);
        // With nothing stored, the length defaults to 1, so slot 0 always exists and holds the
        // placeholder text below.
        int lengthStored = preferences.getInt("myStoreArrayLength", 1);
        count = lengthStored;
        favorites = new String[lengthStored];
        favorites[0] = preferences.getString("myStore0", PLACEHOLDER);
        if (lengthStored > 1) {
            // Keys are "myStore" plus the index, e.g. "myStore2" for the third favorite; a missing
            // key reads as an empty string.
            for (int i = 1; i < lengthStored; i++) {
                String myStore = "myStore";
                myStore = myStore + Integer.toString(i);
                favorites[i] = preferences.getString(myStore, "");
            }
        }
    }


    public boolean isFavorite(String item) {
        return Arrays.asList(favorites).contains(item);
    }

    public String[] getFavorites() {
        return favorites;
    }

    public int getCount() {
        return count;
    }

    public void addFavorite(String newOne) {
        SharedPreferences.Editor editor = preferences.edit();
        List<String> thisTitleArray = Arrays.asList(titles);
        String firstItem = favorites[0];  // is it the intro item or an item from the store?
        // Slot 0 counts as a real favorite only if it matches a title in R.array.title_store.
        // Otherwise it is the placeholder, which gets overwritten while count stays 1.
        int introItem = thisTitleArray.indexOf(firstItem);
        if (introItem < 0) {   //-> if not storing an actual store item, add this one as the only item
            editor.putString("myStore0", newOne);  // and replace title of numbered file 0 with new title
            favorites = new String[] {newOne};

        } else {  // -> if the numbered file 0 already holds an actual store item title, add new one to end of array
            String myStore = "myStore";
            // count is the next free index: with 3 stored, the new item goes to "myStore3" and the
            // stored length becomes 4.
            myStore = myStore + Integer.toString(count);
            editor.putString(myStore, newOne);  // and change array count to reflect new item
            favorites = Arrays.copyOf(favorites, count + 1);
            favorites[count] = newOne;
            count++;
            editor.putInt("myStoreArrayLength", count);
        }
        editor.commit();
    }

    //  remove item from sharedpreferences and update count of items in store
    public void removeFavorite(String target) {
        if (!isFavorite(target)) return;  // not stored, so nothing is cleared or shifted
        SharedPreferences.Editor editor = preferences.edit();
        // The clear is applied before the puts at commit, so only the keys written below survive.
        editor.clear();  //  reuse the same numbered keys, so just clear it all rather than delete
        // With one item left, the file is just emptied, and the next load falls back to the
        // placeholder.
        if (count > 1) {  //if only one item - save time by just clearing file leaving bare bones
            int position = Arrays.asList(favorites).indexOf(target);  // which item to remove
            // adjust count to reflect removal  and store the count
            count--;
            editor.putInt("myStoreArrayLength", count);
            // copy over everything up to removed item
            for (int i = 0; i < position; i++) {
                String myStore = "myStore";
                myStore = myStore + Integer.toString(i);
                editor.putString(myStore, favorites[i]);
            }
            // copy over everything from item afterward
            for (int i = position; i < count; i++) {
                String myStore = "myStore";
                myStore = myStore + Integer.toString(i);
                editor.putString(myStore, favorites[i + 1]);
            }
            List<String> remaining = new ArrayList<String>(Arrays.asList(favorites));
            remaining.remove(target);
            favorites = remaining.toArray(new String[count]);
        } else {
            favorites = new String[] {PLACEHOLDER};
        }
        editor.commit();
    }
}
