/*
 * Rebuilds upNext's season list whenever the radio group's checked button changes, whichever
 * button it is.
 */
package com.velnofen.joffrey;

import android.widget.RadioGroup;

class UpNextCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
	final UpNext upNext;
	
	UpNextCheckedChangeListener(UpNext upNext)
	{
		this.upNext = upNext;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		upNext.refreshSeasonList();
	}
}
