package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class SubscriptionPagerAdapter extends
		android.support.v4.app.v {
	
	final Tickets owner;
	
	public SubscriptionPagerAdapter(Tickets outer, android.support.v4.app.n fm) {
		super(fm);
		owner = outer;
	}

	/**
	 * Each index gets a new SeriesDetailFragment, with the index under "series".
	 */
	@Override
	public Fragment a(int i) {
		Fragment seriesDetailFragment = new SeriesDetailFragment();
		Bundle args = new Bundle();
		args.putInt("series", i);
		seriesDetailFragment.b(args);
		return seriesDetailFragment;
	}

	/**
	 * Returns a fixed 10 regardless of owner data.
	 */
	@Override
	public int b() {
		return 10;
	}
}
