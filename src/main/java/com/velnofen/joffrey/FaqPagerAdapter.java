/*
 * Supplies the FAQ pager with eight pages, each a new FaqDetailFragment told its index through the
 * "positionFAQ" argument.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

	class FaqPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

	final VisitFAQDetail detail; 		
		
	public FaqPagerAdapter(VisitFAQDetail vFAQDetail, android.support.v4.app.FragmentManager fm) {
	super(fm);
		detail = vFAQDetail;
	}
	
	@Override
	public Fragment getItem(int position) {
		// A fresh fragment is built on each call because the state adapter may drop off-screen
		// pages and ask for the same position again.
		Fragment fragment = new FaqDetailFragment();
		Bundle args = new Bundle();
		args.putInt("positionFAQ", position);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public int getCount() {
		return 8;
	}
}
