package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Stores selectedMtaTitle with the picked date and fills mtaFavButton3's heart. Both values are read from
 * the fragment at tap time.
 */
class FavoriteDatePickListener2 implements DialogInterface.OnClickListener {
    final FavoriteToggleClickListener2 toggleListener;

    FavoriteDatePickListener2(FavoriteToggleClickListener2 toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        toggleListener.fragment.favoritesStore.addEvent(toggleListener.fragment.selectedMtaTitle, toggleListener.fragment.selectedMtaDates[position]);
        toggleListener.fragment.mtaFavButton3.setImageResource(R.drawable.icon_heart_full);
    }
}
