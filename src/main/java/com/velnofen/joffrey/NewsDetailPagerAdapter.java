/*
 * Feeds the news detail pager. Each page is a new NewsDetailFragment that gets its position and
 * the NewsDetail activity's whole newsList. The page count is newsCount.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

	class NewsDetailPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
		final NewsDetail detail;

    	public NewsDetailPagerAdapter(NewsDetail detail, android.support.v4.app.FragmentManager fm) {
    		super(fm);
			this.detail = detail;
    	}   	
		     
    	@Override
    	public Fragment getItem(int position) {
    	    Fragment myFragment = new NewsDetailFragment();
    	    Bundle myBundle = new Bundle();
    		myBundle.putInt("item_position",position);
    		myBundle.putParcelableArrayList("newsList", detail.newsList);
    		myFragment.setArguments(myBundle);
    	     
    	    return myFragment;
    	}
    	     
    	@Override
    	public int getCount() {            
    	    
    		// Each page indexes newsList by its position, so positions run from 0 to newsCount -
    		// 1.
    		return detail.newsCount;
    	}
    	 
    }
