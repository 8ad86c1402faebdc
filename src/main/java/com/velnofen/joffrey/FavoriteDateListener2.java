package com.velnofen.joffrey;

import android.content.DialogInterface;

class FavoriteDateListener2 implements DialogInterface.OnClickListener {
	//This class onClickListener for the AlertDialog created in 
	//the FavoriteButtonListener
	final FavoriteButtonListener owner;
	
	FavoriteDateListener2(FavoriteButtonListener owner) {
		super();
		this.owner = owner;
	}

	/**
	 * which is an index into performanceTimes, the array that supplied the items. favorites was
	 * set by FavoriteButtonListener before the dialog opened.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//a performance date has been selected
		owner.owner.favorites.addEvent(owner.owner.titles[owner.owner.position], owner.owner.performanceTimes[which]);
		owner.owner.favoriteButton.setImageResource(R.drawable.icon_heart_full);
	}
}
