/*
 * Toggles the dancer shown by a detail fragment in or out of favorites, keyed by its title, and
 * swaps the heart icon to match.
 */
package com.velnofen.joffrey;

import android.view.View;

class DancerDetailFavoriteListener implements View.OnClickListener {
  final DancerDetailFragment fragment;

  DancerDetailFavoriteListener(DancerDetailFragment f) {
    fragment = f;
  }

  public void onClick(View view) {
    // A new store is built on each click and stored back on the fragment, so the fragment always
    // holds the latest one.
    fragment.favorites = new DancerFavoritesStore(fragment.context);

    // Update the icon. If already in favorites,
    // then remove it. Otherwise, add it to favorites.
    if (fragment.favorites.hasDancer(fragment.titles[fragment.position])) {
      fragment.favoriteButton.setImageResource(R.drawable.icon_heart_empty);
      fragment.favorites.removeDancer(fragment.titles[fragment.position]);
    } else {
      fragment.favoriteButton.setImageResource(R.drawable.icon_heart_full);
      fragment.favorites.addDancer(fragment.titles[fragment.position]);
    }
  }
}
