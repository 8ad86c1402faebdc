package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Stores selectedMtaTitle with the picked date and fills mtaFavButton4's heart. Both values are read from
 * the fragment at tap time.
 */
class FavoriteDatePickListener3 implements DialogInterface.OnClickListener {
    final FavoriteToggleClickListener3 toggleListener;

    FavoriteDatePickListener3(FavoriteToggleClickListener3 toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        toggleListener.fragment.favoritesStore.addEvent(toggleListener.fragment.selectedMtaTitle, toggleListener.fragment.selectedMtaDates[position]);
        toggleListener.fragment.mtaFavButton4.setImageResource(R.drawable.icon_heart_full);
    }
}
