package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Stores the favorite with the date picked in the dialog.
 */
class FavoriteDialogClickListener implements DialogInterface.OnClickListener
{
	final FavoriteButtonClickListener parentListener;
	
	FavoriteDialogClickListener(FavoriteButtonClickListener parentListener)
	{
		this.parentListener = parentListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int item)
	{
		// item is the index of the tapped showtime in selectedShowtimes. The name and the heart come from
		// fields set just before the dialog opened.
		parentListener.adapter.upNext.favorites.addEvent(parentListener.adapter.upNext.selectedName, parentListener.adapter.upNext.selectedShowtimes[item] );
        parentListener.adapter.upNext.selectedHeart.setImageResource(R.drawable.icon_heart_full);
        // The heart's tag is its row, as UpNextAdapter set it.
        ((EventItem) parentListener.adapter.items.get((Integer) parentListener.adapter.upNext.selectedHeart.getTag())).setFavoriteIcon(R.drawable.icon_heart_full);
	}
}
