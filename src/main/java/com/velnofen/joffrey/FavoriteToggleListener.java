/*
 * Toggles a class's favorite state when the heart in a list row is tapped, using the position tag
 * that AdultClassAdapter sets on each bind to find the class title and the list item.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class FavoriteToggleListener implements View.OnClickListener {
    final AdultClassAdapter adapter;

    FavoriteToggleListener(AdultClassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        // The heart is found again through its parent, which must be a LinearLayout or the cast
        // fails.
        LinearLayout parentView = (LinearLayout) v.getParent();
        ImageView iView = (ImageView) parentView.findViewById(R.id.favoritesClass);
        this.adapter.screen.favorites = new ClassFavoritesStore(v.getContext());
        // The title at this position is the favorites key, so the screen's titles array must be in
        // the same order as the adapter's items.
        if (this.adapter.screen.favorites.hasClass(this.adapter.screen.titles[position.intValue()])){
            this.adapter.screen.favorites.removeClass(this.adapter.screen.titles[position.intValue()]);
            // The item's stored icon is updated along with the view so that a later getView rebind
            // of a recycled row shows the new state.
            iView.setImageResource(R.drawable.icon_heart_empty);
            ((ClassListItem) this.adapter.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_empty);
        } else {
            this.adapter.screen.favorites.addClass(this.adapter.screen.titles[position.intValue()]);
            iView.setImageResource(R.drawable.icon_heart_full);
            ((ClassListItem) this.adapter.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_full);
        }

    }
}
