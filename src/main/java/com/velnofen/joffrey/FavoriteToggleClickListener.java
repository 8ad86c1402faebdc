/*
 * Toggles the favorite state of the event at the fragment's current position, keyed by its title.
 * Each tap puts a fresh EventFavoritesStore on the fragment. If the title is already stored, it is
 * removed and the heart emptied. Otherwise the event is added with its only date, or the user
 * picks a date in a dialog handled by FavoriteDatePickListener, which reads the store and
 * eventTimes left on the fragment.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class FavoriteToggleClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    FavoriteToggleClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The store is kept on the fragment rather than locally because FavoriteDatePickListener
        // calls addEvent through fragment.favoritesStore after the dialog closes.
        fragment.favoritesStore = new EventFavoritesStore(fragment.context);
        if (fragment.favoritesStore.hasEvent(fragment.eventTitles[fragment.position])) {
            fragment.favoriteButton.setImageResource(R.drawable.menu_heart);
            fragment.favoritesStore.removeEvent(fragment.eventTitles[fragment.position]);
        } else {
            // This must be set before the dialog, because the date listener indexes this array
            // with the tapped row.
            fragment.eventTimes = fragment.eventDateTimes[fragment.position];
            // With zero or one date, the first is stored at once; the heart is filled only after a
            // date has actually been saved.
            if (fragment.eventTimes.length < 2) {
                fragment.favoritesStore.addEvent(fragment.eventTitles[fragment.position], fragment.eventTimes[0]);
                fragment.favoriteButton.setImageResource(R.drawable.icon_heart_full);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                TextView textViewTitle = new TextView(fragment.context);
                textViewTitle.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select date:"));
                textViewTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
                textViewTitle.setTextColor(Color.parseColor("#FFFFFF"));
                int padding = fragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
                textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.list_title_text_size));
                textViewTitle.setPadding(padding, padding, padding, padding);
                builder.setCustomTitle(textViewTitle)
                        .setItems(fragment.eventTimes,
                                new FavoriteDatePickListener(this));
                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();
            }
        }
    }
}
