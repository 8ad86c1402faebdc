/*
 * Toggles a favorite when the heart on an events list row is tapped. It reads the row index from
 * the tapped view's tag, finds the heart image in the same row and reloads the favorites store.
 * All of this is kept on the shared events object. A saved event is removed. An unsaved one with a
 * single date is saved at once, and one with several dates opens a date list whose pick
 * DatePickListener saves. On a "Meet the Artists" row, saved programs are removed first, and any
 * such removal turns the tap into an unfavorite only.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FavoriteClickListener implements View.OnClickListener {
    final EventsAdapter owner;

    FavoriteClickListener(EventsAdapter adapter)
    {
        owner = adapter;
    }

    @Override
    public void onClick(View view)
    {
        Integer position = (Integer)view.getTag();
        LinearLayout parent = (LinearLayout)view.getParent();
        owner.events.selectedHeart = (ImageView)parent.findViewById(R.id.favoritesNext);
        // Loaded afresh on each tap so the checks below see what is saved now.
        owner.events.favorites = new EventFavoritesStore(view.getContext());
        // Reset on every tap; only the program loop can clear it.
        owner.events.mayAdd = true;
        if(owner.events.titles[position.intValue()].equals("Meet the Artists"))
        {
            // Unfavorite every saved Meet the Artists program; a removal blocks re-adding below
            int i = 0;
            do
            {
                if(i >= owner.events.mtaTitles.length)
                    break;
                if(owner.events.favorites.hasEvent(owner.events.mtaTitles[i]))
                {
                    owner.events.favorites.removeEvent(owner.events.mtaTitles[i]);
                    // removeEvent rewrites the file from the store's arrays as loaded, so the next
                    // removal needs a store loaded again.
                    owner.events.favorites = new EventFavoritesStore(view.getContext());
                    owner.events.selectedHeart.setImageResource(R.drawable.icon_heart_empty);
                    ((ClassListItem)owner.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_empty);
                    owner.events.mayAdd = false;
                }
                i++;
            } while(true);
        }
        // For example, on a two-date row that is not saved, this check fails while mayAdd stays
        // true, so the date dialog below opens.
        if(owner.events.favorites.hasEvent(owner.events.titles[position.intValue()]))
        {
            owner.events.favorites.removeEvent(owner.events.titles[position.intValue()]);
            owner.events.selectedHeart.setImageResource(R.drawable.icon_heart_empty);
            ((ClassListItem)owner.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_empty);
        } else
        if(owner.events.mayAdd)
        {
            // Kept on the shared events object because DatePickListener reads selectedTitle and selectedDates
            // after the dialog closes.
            owner.events.selectedTitle = owner.events.titles[position.intValue()];
            owner.events.selectedDates = owner.events.eventDates[position.intValue()];
            // A single date needs no choice, so it is saved and the heart filled without a dialog.
            if(owner.events.selectedDates.length == 1)
            {
                ((ClassListItem)owner.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_full);
                owner.events.favorites.addEvent(owner.events.selectedTitle, owner.events.selectedDates[0]);
                owner.events.selectedHeart.setImageResource(R.drawable.icon_heart_full);
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
            TextView textview = new TextView(owner.activity);
            textview.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select date:"));
            textview.setBackgroundColor(Color.parseColor("#ff33b5e5"));
            textview.setTextColor(Color.parseColor("#FFFFFF"));
            // Padding and text size are read as pixels, which matches the COMPLEX_UNIT_PX unit
            // passed to setTextSize.
            int padding = owner.events.getResources().getDimensionPixelSize(R.dimen.list_padding);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.events.getResources().getDimension(R.dimen.list_title_text_size));
            textview.setPadding(padding, padding, padding, padding);
            // The picked index points into selectedDates, which is the array DatePickListener reads.
            builder.setCustomTitle(textview).setItems(owner.events.selectedDates, new DatePickListener(this));
            AlertDialog dialog = builder.create();
            // Closing the dialog without a pick saves nothing and leaves the heart as it was,
            // since only DatePickListener fills it.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
