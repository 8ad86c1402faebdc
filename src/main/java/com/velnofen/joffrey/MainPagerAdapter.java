/*
 * Builds the four favorites tabs. Each page is a FavoritesFragment given its index as the "object"
 * argument, and getPageTitle names the tabs in the same order that FavoritesFragment's loadItems
 * switch uses.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
final MyJoff joff;
    public MainPagerAdapter(MyJoff joff, FragmentManager fm) {
    super(fm);
    this.joff = joff;	
    }

    @Override
    public Fragment getItem(int i) {
	Fragment fragment = new FavoritesFragment();
	Bundle args = new Bundle();
	// Our object is just an integer :-P
	args.putInt("object", i);
	fragment.setArguments(args);
	return fragment;
    }

	@Override
    public int getCount() {
	// Must stay in step with the tab cases 0 to 3 that FavoritesFragment handles.
	return 4;
    }

	
	@Override
    public CharSequence getPageTitle(int position) {
    	String pageTitle = null;
    	
    	switch (position) {
		case 0:
	    pageTitle = "Events";
		break;
		case 1:
	    pageTitle = "Dancers";
		break;
		case 2:
	    pageTitle = "Classes";
		break;
		case 3:
	    pageTitle = "Store";
		break;
		}
		// A position outside 0 to 3 returns a null title.
		return pageTitle;

    }

}
