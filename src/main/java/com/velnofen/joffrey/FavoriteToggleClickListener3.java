/*
 * Toggles the favorite for the fourth entry of the fragment's mtaTitles, drawn on mtaFavButton4.
 * The title, its date list and a new EventFavoritesStore are written to fragment fields because
 * FavoriteDatePickListener3 reads all three when a date is picked. A stored title is removed and
 * the heart emptied. Otherwise a date dialog opens, even when there is only one date.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class FavoriteToggleClickListener3 implements View.OnClickListener {
    final EventDetailFragment fragment;

    FavoriteToggleClickListener3(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The shared title is replaced before anything else, so a previous tap on another MTA
        // button cannot leak its title into this toggle.
        fragment.selectedMtaTitle = fragment.mtaTitles[3];
        fragment.favoritesStore = new EventFavoritesStore(fragment.context);
        if (fragment.favoritesStore.hasEvent(fragment.selectedMtaTitle)) {
            fragment.mtaFavButton4.setImageResource(R.drawable.icon_heart_empty);
            fragment.favoritesStore.removeEvent(fragment.selectedMtaTitle);
        } else {
            // These dates fill the dialog rows, and FavoriteDatePickListener3 reads the picked one
            // by row index.
            fragment.selectedMtaDates = fragment.mtaDateTimes[3];
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            TextView textViewTitle = new TextView(fragment.context);
            textViewTitle.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select date:"));
            textViewTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
            textViewTitle.setTextColor(Color.parseColor("#FFFFFF"));
            int padding = fragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.list_title_text_size));
            textViewTitle.setPadding(padding, padding, padding, padding);
            builder.setCustomTitle(textViewTitle)
                    .setItems(fragment.selectedMtaDates,
                            new FavoriteDatePickListener3(this));
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }
    }
}
