/*
 * Hosts a pager of event pages from EventDetailPagerAdapter and jumps to the page index passed in
 * the intent.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * The pages of the five events, opened at the page given as the int extra "event".
 */
public class EventsDetail extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new EventDetailPagerAdapter(this, getSupportFragmentManager()));
		// Without the extra, the first page, 0, is shown.
		viewPager.setCurrentItem(getIntent().getIntExtra("event", 0));
	}
}
