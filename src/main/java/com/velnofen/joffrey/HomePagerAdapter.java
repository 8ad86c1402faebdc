/*
 * Supplies the home pager with five HomeDetailFragment2 pages, passing each page its index as the
 * "imageposition" argument.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class HomePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
final MainActivity mainActivity;
    public HomePagerAdapter(MainActivity mainActivity, FragmentManager fm) {
    super(fm);
    this.mainActivity = mainActivity;
    }

    @Override
    public Fragment getItem(int i) {
	HomeDetailFragment2 fragment = new HomeDetailFragment2();
	Bundle args = new Bundle();
	// Our object is just an integer :-P
	args.putInt("imageposition", i);
	fragment.setArguments(args);
	return fragment;
    }

	@Override
    public int getCount() {
	// Must not exceed the five entries in HomeDetailFragment2's seasonImages, since the page index
	// reads that array.
	return 5;
    }

}
