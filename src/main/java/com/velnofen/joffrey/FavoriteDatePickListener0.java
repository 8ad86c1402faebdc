package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Stores selectedMtaTitle with the picked date and fills mtaFavButton1's heart. Both values are read from
 * the fragment at tap time.
 */
class FavoriteDatePickListener0 implements DialogInterface.OnClickListener {
    final FavoriteToggleClickListener0 toggleListener;

    FavoriteDatePickListener0(FavoriteToggleClickListener0 toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        toggleListener.fragment.favoritesStore.addEvent(toggleListener.fragment.selectedMtaTitle, toggleListener.fragment.selectedMtaDates[position]);
        toggleListener.fragment.mtaFavButton1.setImageResource(R.drawable.icon_heart_full);
    }
}
