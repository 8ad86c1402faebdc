package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

	class NewsDetailPagerAdapter extends android.support.v4.app.v {
		final NewsDetail detail;

    	public NewsDetailPagerAdapter(NewsDetail detail, android.support.v4.app.n fm) {
    		super(fm);
			this.detail = detail;
    	}   	
		     
    	@Override
    	public Fragment a(int position) {
    	    // Each call builds a new fragment holding its position and the whole list. The keys
    	    // must match those NewsDetailFragment reads.
    	    Fragment myFragment = new NewsDetailFragment();
    	    Bundle myBundle = new Bundle();
    		myBundle.putInt("item_position",position);
    		myBundle.putParcelableArrayList("newsList", detail.newsList);
    		myFragment.b(myBundle);
    	     
    	    return myFragment;
    	}
    	     
    	@Override
    	public int b() {            
    	    
    		// newsList.get(position) is called for every page, so this count must not exceed the
    		// size of detail.newsList.
    		return detail.newsCount;
    	}
    	 
    }
