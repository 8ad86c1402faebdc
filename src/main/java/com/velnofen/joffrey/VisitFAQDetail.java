/*
 * Shows FAQ answers as swipeable pages from FaqPagerAdapter and opens on the page given by the
 * intent's "FAQ" extra, or on the first page when that extra is absent.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class VisitFAQDetail extends BaseFragmentActivity {
	
    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.pager);
	    pager = (ViewPager) findViewById(R.id.pager);
	    pagerAdapter = new FaqPagerAdapter(this, getSupportFragmentManager());
	    pager.setAdapter(pagerAdapter);
	    int pageToOpen = getIntent().getIntExtra("FAQ", 0);
	    pager.setCurrentItem(pageToOpen);
		
	}


}
