/*
 * Supplies pages for a swipeable restaurant detail view: a fixed set of nine pages, each a new
 * HotelDetailFragment told its page position.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class RestaurantPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

	final VisitRestaurantsDetail owner;

    public RestaurantPagerAdapter(VisitRestaurantsDetail owner,
			FragmentManager fm) {
    	super(fm);
        this.owner = owner;
	}

	@Override
	public int getCount() {
		// Positions run from 0 to 8; the count is fixed and not taken from any data list.
		return 9;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new HotelDetailFragment();
		Bundle args = new Bundle();
		// The page position is passed under "positionRestaurant" for the created fragment to read.
		args.putInt("positionRestaurant", position);
		fragment.setArguments(args);
		return fragment;
	}
}
