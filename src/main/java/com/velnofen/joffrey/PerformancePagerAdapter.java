package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class PerformancePagerAdapter extends
		android.support.v4.app.v {
	
	final AcademyPerformancesDetail owner;
	
	public PerformancePagerAdapter(AcademyPerformancesDetail outer, android.support.v4.app.n fm) {
		super(fm);
		owner = outer;
	}

	/**
	 * Each index gets a new PerformanceDetailFragment, with the index under "positionPerformance".
	 */
	@Override
	public Fragment a(int i) {
		Fragment performanceDetailFragment = new PerformanceDetailFragment();
		Bundle args = new Bundle();
		args.putInt("positionPerformance", i);
		performanceDetailFragment.b(args);
		return performanceDetailFragment;
	}

	/**
	 * Returns a fixed 3 regardless of owner data.
	 */
	@Override
	public int b() {
		return 3;
	}
}
