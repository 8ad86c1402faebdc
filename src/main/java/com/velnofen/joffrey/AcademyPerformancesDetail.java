/*
 * Opens a swipeable pager of performance pages and starts on the page chosen on the previous
 * screen.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class AcademyPerformancesDetail extends BaseFragmentActivity {

	private ViewPager pager;
	private PagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.pager);

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new PerformancePagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// check for selection in previous screen and change page if necessary
		Intent intent = getIntent();
		// A missing "AcademyPerformance" extra falls back to 0, the first page; the adapter is set
		// above, before setCurrentItem, so the page can be selected.
		int selection = intent.getIntExtra("AcademyPerformance", 0);
		pager.setCurrentItem(selection);
	}

}
