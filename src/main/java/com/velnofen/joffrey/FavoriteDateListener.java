/*
 * Handles a tap in the favorite date dialog: the tapped row's position picks the matching date,
 * which is saved with the show's title before the heart icon fills.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class FavoriteDateListener implements DialogInterface.OnClickListener {
	final FavoriteClickListener2 owner;
			FavoriteDateListener(FavoriteClickListener2 owner){
				this.owner = owner;
			}
		@Override
		public void onClick(DialogInterface dialog, int position) {
			// Add new pairing to favorites
			owner.owner.favorites.addEvent(owner.owner.titles[owner.owner.performanceIndex], owner.owner.performanceDates[position]);

			owner.owner.favoriteButton.setImageResource(R.drawable.icon_heart_full);
		}
 	 }
