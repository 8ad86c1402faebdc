/*
 * Toggles the current series as a favorite from the series page's heart button, keyed by the
 * series title, and flips the heart image to match. A new favorite is stored with a fixed
 * subscription label as its showtime.
 */
package com.velnofen.joffrey;

import android.view.View;

class FavoriteClickListener3 implements View.OnClickListener
{
	final SeriesDetailFragment fragment;

	FavoriteClickListener3(SeriesDetailFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onClick(View v)
	{
				
		fragment.favorites = new EventFavoritesStore(fragment.context);
		if (fragment.favorites.hasEvent(fragment.titles[fragment.seriesIndex]))
		{
			fragment.favoriteButton.setImageResource(R.drawable.icon_heart_empty);
			fragment.favorites.removeEvent(fragment.titles[fragment.seriesIndex]);
		}
		else
		{
			fragment.favoriteButton.setImageResource(R.drawable.icon_heart_full);
			fragment.favorites.addEvent(fragment.titles[fragment.seriesIndex], "2015-16 Season Subscription");
		}
	}
}
