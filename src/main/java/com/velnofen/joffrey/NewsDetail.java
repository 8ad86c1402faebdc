/*
 * Shows news stories one per page in a pager backed by NewsDetailPagerAdapter, opening at the
 * story the caller chose. The caller's extras must hold a parcelable list under newsList.
 * newsitemPosition picks the first page shown and defaults to 0.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

public class NewsDetail extends BaseFragmentActivity {
	
	private PagerAdapter pagerAdapter;
    private ViewPager viewPager;
    ArrayList newsList;
    int newsCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pager);

		// Get passed in parameters
		
		Bundle paramsbundle = getIntent().getExtras();
		
		newsList = paramsbundle.getParcelableArrayList("newsList");	

	    newsCount = newsList.size();
	    

	    //  Initialize the viewPager and set an adapter
	    
	     viewPager = (ViewPager)findViewById(R.id.pager);
	     pagerAdapter = new NewsDetailPagerAdapter(this,getSupportFragmentManager());
	     viewPager.setAdapter(pagerAdapter);
	    
	     int newsitemPosition = getIntent().getIntExtra("newsitemPosition", 0);
	     
	     // Must follow setAdapter, since the pager has no pages to move to before it has an
	     // adapter.
	     viewPager.setCurrentItem(newsitemPosition);
	}

}
