/*
 * Opens a swipeable pager of adult class pages and starts on the class chosen on the previous
 * screen.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class AcademyProgramsAdultDetail extends BaseFragmentActivity {

	private ViewPager pager;
	private PagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.pager);

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new AdultDetailPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// get intent and set the current item in pager
		Intent intent = getIntent();
		// A missing "class" extra falls back to 0, the first page; the adapter is already set, so
		// the page can be selected.
		int selection = intent.getIntExtra("class", 0);
		pager.setCurrentItem(selection);
	}
}
