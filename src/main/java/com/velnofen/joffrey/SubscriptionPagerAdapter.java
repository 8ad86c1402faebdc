/*
 * Pager adapter with a fixed ten pages, each a new SeriesDetailFragment given its page index under
 * the series argument, so getItem receives only 0 to 9.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class SubscriptionPagerAdapter extends
		android.support.v4.app.FragmentStatePagerAdapter {
	
	final Tickets owner;
	
	public SubscriptionPagerAdapter(Tickets outer, android.support.v4.app.FragmentManager fm) {
		super(fm);
		owner = outer;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment seriesDetailFragment = new SeriesDetailFragment();
		Bundle args = new Bundle();
		args.putInt("series", i);
		seriesDetailFragment.setArguments(args);
		return seriesDetailFragment;
	}

	@Override
	public int getCount() {
		return 10;
	}
}
