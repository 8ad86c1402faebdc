/*
 * Groups the views of one events list row (its container, two icons and two text lines) with the
 * EventsAdapter it belongs to.
 */
package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    protected LinearLayout container;
    protected ImageView favoriteIcon;
    protected ImageView icon;
    final EventsAdapter owner;
    protected TextView subtitle;
    protected TextView title;

    ItemViewHolder(EventsAdapter adapter)
    {
        owner = adapter;
    }
}
