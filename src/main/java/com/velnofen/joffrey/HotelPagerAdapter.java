/*
 * Feeds the hotel pager nine pages, each a new HotelFragment carrying its index under the
 * "positionHotel" argument.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

 class HotelPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

	final VisitHotelsDetail detail; 		
		
	public HotelPagerAdapter(VisitHotelsDetail hotelsDetail, android.support.v4.app.FragmentManager fm) {
		super(fm);
		detail = hotelsDetail;
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new HotelFragment();
		Bundle args = new Bundle();
		args.putInt("positionHotel", position);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public int getCount() {
		// Fixed page count, so positions passed to getItem run from 0 to 8.
		return 9;
	}
 
	}
