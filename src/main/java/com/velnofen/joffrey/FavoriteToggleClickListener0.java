/*
 * Toggles the favorite for the first entry of the fragment's mtaTitles, drawn on mtaFavButton1.
 * The title, its date list and a new EventFavoritesStore are written to fragment fields because
 * FavoriteDatePickListener0 reads all three when a date is picked. A stored title is removed and
 * the heart emptied. Otherwise a date dialog opens, even when there is only one date.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class FavoriteToggleClickListener0 implements View.OnClickListener {
    final EventDetailFragment fragment;

    FavoriteToggleClickListener0(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is set on every tap, before the lookup, so the shared field names this button's
        // event even if another MTA button was tapped last.
        fragment.selectedMtaTitle = fragment.mtaTitles[0];
        fragment.favoritesStore = new EventFavoritesStore(fragment.context);
        if (fragment.favoritesStore.hasEvent(fragment.selectedMtaTitle)) {
            fragment.mtaFavButton1.setImageResource(R.drawable.icon_heart_empty);
            fragment.favoritesStore.removeEvent(fragment.selectedMtaTitle);
        } else {
            // This is needed only on the add path; the date listener indexes it with the tapped
            // row.
            fragment.selectedMtaDates = fragment.mtaDateTimes[0];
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
                            new FavoriteDatePickListener0(this));
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }
    }
}
