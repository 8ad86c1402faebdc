/*
 * Pager adapter that supplies three pages, each a new PerformanceDetailFragment that is told its
 * page position through the positionPerformance argument.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class PerformancePagerAdapter extends
		android.support.v4.app.FragmentStatePagerAdapter {
	
	final AcademyPerformancesDetail owner;
	
	public PerformancePagerAdapter(AcademyPerformancesDetail outer, android.support.v4.app.FragmentManager fm) {
		super(fm);
		owner = outer;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment performanceDetailFragment = new PerformanceDetailFragment();
		Bundle args = new Bundle();
		args.putInt("positionPerformance", i);
		performanceDetailFragment.setArguments(args);
		return performanceDetailFragment;
	}

	@Override
	public int getCount() {
		// The count is fixed, so pages 0 to 2 exist whatever data the owner holds, and getItem
		// receives only those indices.
		return 3;
	}
}
