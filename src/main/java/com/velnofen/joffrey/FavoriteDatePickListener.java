/*
 * Saves the current event as a favorite with the date the user picked, then fills the favorite
 * button's heart. It relies on FavoriteToggleClickListener having set favoritesStore and
 * eventTimes on the fragment first.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class FavoriteDatePickListener implements DialogInterface.OnClickListener {
    final FavoriteToggleClickListener toggleListener;

    FavoriteDatePickListener(FavoriteToggleClickListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        toggleListener.fragment.favoritesStore.addEvent(toggleListener.fragment.eventTitles[toggleListener.fragment.position], toggleListener.fragment.eventTimes[position]);
        toggleListener.fragment.favoriteButton.setImageResource(R.drawable.icon_heart_full);
    }
}
