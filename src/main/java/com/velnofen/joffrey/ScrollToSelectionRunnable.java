/*
 * Scrolls upNext's season list so the row at upcomingIndex sits at the list's top edge.
 */
package com.velnofen.joffrey;

class ScrollToSelectionRunnable implements Runnable
{
	final UpNext upNext;
	ScrollToSelectionRunnable(UpNext upNext)
	{
		this.upNext = upNext;
	}
	
	@Override
	public void run()
	{
		upNext.seasonList.setSelectionFromTop(upNext.upcomingIndex, 0);
	}
}
