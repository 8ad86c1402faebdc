/*
 * Opens a swipeable pager of academy program pages and starts on the program chosen on the
 * previous screen.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class AcademyProgramsDetail extends BaseFragmentActivity {

	private ViewPager pager;
	private PagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.pager);

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new ProgramDetailPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// get intent and set the current item in pager
		Intent intent = getIntent();
		// A missing "program" extra falls back to 0, the first page; the adapter is already set,
		// so the page can be selected.
		int selection = intent.getIntExtra("program", 0);
		pager.setCurrentItem(selection);
	}

}
