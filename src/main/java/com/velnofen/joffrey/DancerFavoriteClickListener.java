/*
 * Toggles favorites from a dancer list row, keyed by dancer title. It updates the store, the row's
 * heart icon, and the ClassListItem's icon, so the row still shows the right heart when the
 * adapter binds it again.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class DancerFavoriteClickListener implements View.OnClickListener {
  final CompanyDancersAdapter adapter;

  DancerFavoriteClickListener(CompanyDancersAdapter a) {
    adapter = a;
  }

  @Override
  public void onClick(View v) {
    // The row position that CompanyDancersAdapter.getView sets on each bind.
    Integer i = (Integer) v.getTag();

    // Needs the clicked view's parent to be a LinearLayout, or the cast throws.
    LinearLayout lin = (LinearLayout) v.getParent();
    ImageView iv = (ImageView) lin.findViewById(R.id.favoritesDancers);

    // Instantiate the favorites store.
    adapter.dancers.favorites = new DancerFavoritesStore(v.getContext());

    // Update the icon of the clicked item. If already in favorites,
    // then remove it. Otherwise, add it to favorites.
    if (adapter.dancers.favorites.hasDancer(adapter.dancers.titles[i])) {
      // The store, the visible icon and the list item are changed together, so the three stay in
      // step.
      adapter.dancers.favorites.removeDancer(adapter.dancers.titles[i]);
      iv.setImageResource(R.drawable.icon_heart_empty);
      ((ClassListItem) adapter.dancerList.get(i)).setFavoriteIcon(R.drawable.icon_heart_empty);

    } else {
      adapter.dancers.favorites.addDancer(adapter.dancers.titles[i]);
      iv.setImageResource(R.drawable.icon_heart_full);
      ((ClassListItem) adapter.dancerList.get(i)).setFavoriteIcon(R.drawable.icon_heart_full);
    }
  }
}
