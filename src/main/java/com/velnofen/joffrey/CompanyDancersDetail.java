/*
 * Opens a pager of dancer detail pages at a chosen dancer. The index comes from the int extra
 * "dancer", defaulting to 0, and a data URI, when present, overrides it with its "dancerstring"
 * query value.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class CompanyDancersDetail extends BaseFragmentActivity {
	
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		
		pager = (ViewPager) findViewById(R.id.pager);
		
		pagerAdapter = new CompanyDancersPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		
		//	Take the starting page from the "dancer" extra, or from the data URI's query when present
		int dancer;
		Intent thisIntent = getIntent();
		dancer = getIntent().getIntExtra("dancer",0);
		
		Uri data = thisIntent.getData();
		if (data != null) {
			String dancerString = data.getQueryParameter("dancerstring");
			// A missing or non-numeric value makes parseInt throw, which leaves the extra's index
			// in place.
			try {
				dancer = Integer.parseInt(dancerString);
			} catch (NumberFormatException e) {
				System.out.println("Could not parse " + e);
			}
		}
		
		pager.setCurrentItem(dancer);
		
	}
	
}
