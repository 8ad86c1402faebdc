package com.velnofen.joffrey;

import android.view.View;

/**
 * Toggles the shown class in the favorites store. After the click, the heart always shows the new
 * state.
 */
class AdultFavoriteClickListener implements View.OnClickListener {
    final AdultClassDetailFragment fragment;

    AdultFavoriteClickListener(AdultClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new store is built from the fragment's context on each click, so this must run after
        // the fragment has set context.
        this.fragment.favorites = new ClassFavoritesStore(this.fragment.context);

        /* if the class is already in the favorites list, the heart image changes to an empty heart and it removes the class
        from the list of favorites, else it changes the heart image to a full heart and adds the class to the favorites list */
        if (this.fragment.favorites.hasClass(this.fragment.titles[this.fragment.position])){
            this.fragment.favoriteButton.setImageResource(R.drawable.icon_heart_empty);
            this.fragment.favorites.removeClass(this.fragment.titles[this.fragment.position]);
        } else {
            this.fragment.favoriteButton.setImageResource(R.drawable.icon_heart_full);
            this.fragment.favorites.addClass(this.fragment.titles[this.fragment.position]);
        }
    }
}
