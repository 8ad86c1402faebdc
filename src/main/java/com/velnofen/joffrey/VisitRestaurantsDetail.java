/*
 * Shows restaurant details as swipeable pages: RestaurantPagerAdapter supplies the pages through
 * the support fragment manager, and the pager opens on the page index passed in the "Restaurant"
 * int extra.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class VisitRestaurantsDetail extends BaseFragmentActivity{
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 
		 setContentView(R.layout.pager);
		 pager=(ViewPager) findViewById(R.id.pager);
		 pagerAdapter=new RestaurantPagerAdapter(this, this.getSupportFragmentManager());
		 pager.setAdapter(pagerAdapter);	
		 
		 // A missing extra defaults to page 0. The index is applied after setAdapter so the pager
		 // already has pages to move to.
		 int item=getIntent().getIntExtra("Restaurant", 0);
		 pager.setCurrentItem(item);
		
	}
	 
}
