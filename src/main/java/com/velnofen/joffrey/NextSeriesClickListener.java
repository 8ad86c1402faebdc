/*
 * Moves the series pager one page forward; the fragment only attaches this listener when a next
 * series exists.
 */
package com.velnofen.joffrey;

import android.view.View;

class NextSeriesClickListener implements View.OnClickListener
{
	final SeriesDetailFragment fragment;
	
	NextSeriesClickListener(SeriesDetailFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onClick(View v)
	{
		fragment.viewPager.setCurrentItem(fragment.seriesIndex + 1);
	}
}
