/*
 * Pages through community program details in a ViewPager. The adapter gets this activity and the
 * support fragment manager, and the "program" extra picks the starting page; a missing extra
 * yields 0, the first page.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class CommunityProgramsDetail extends BaseFragmentActivity {
	private ViewPager pager = null;
	private PagerAdapter pagerAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pager);
		
		pager = (ViewPager)findViewById(R.id.pager);
		pagerAdapter = new CommunityProgramsPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

    	//	Set the current page
		Intent i = getIntent();
		int program = i.getIntExtra("program", 0);
    	pager.setCurrentItem(program);		
	}
}
