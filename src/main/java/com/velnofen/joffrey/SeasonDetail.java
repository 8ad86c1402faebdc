/*
 * Shows the season's performances in a pager backed by SeasonPagerAdapter. It opens on the page
 * given by the performance extra, or on the first page when that extra is absent.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class SeasonDetail extends BaseFragmentActivity {
	
	private PagerAdapter pagerAdapter;
    private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pager);
	
	    viewPager = (ViewPager)findViewById(R.id.pager);
	    pagerAdapter = new SeasonPagerAdapter(this,getSupportFragmentManager());
	    viewPager.setAdapter(pagerAdapter);
	    
	    viewPager.setCurrentItem(getIntent().getIntExtra("performance", 0));
	}

}
