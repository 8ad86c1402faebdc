package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Stores selectedMtaTitle with the picked date and fills mtaFavButton2's heart. Both values are read from
 * the fragment at tap time.
 */
class FavoriteDatePickListener1 implements DialogInterface.OnClickListener {
    final FavoriteToggleClickListener1 toggleListener;

    FavoriteDatePickListener1(FavoriteToggleClickListener1 toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        toggleListener.fragment.favoritesStore.addEvent(toggleListener.fragment.selectedMtaTitle, toggleListener.fragment.selectedMtaDates[position]);
        toggleListener.fragment.mtaFavButton2.setImageResource(R.drawable.icon_heart_full);
    }
}
