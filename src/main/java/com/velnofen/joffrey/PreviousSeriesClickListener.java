/*
 * Moves the series pager one page back; the fragment only attaches this listener when seriesIndex
 * is above zero.
 */
package com.velnofen.joffrey;

import android.view.View;

class PreviousSeriesClickListener implements View.OnClickListener
{
	final SeriesDetailFragment fragment;
	
	PreviousSeriesClickListener(SeriesDetailFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onClick(View v)
	{
		fragment.viewPager.setCurrentItem(fragment.seriesIndex - 1);
	}
}
