package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.TextView;

/* used in AdultClassAdapter for storing fields in row for later use in toggling favorites */
class ClassRowHolder {
    final AdultClassAdapter adapter;
    /**
     * These are filled right after inflation and kept as the row's tag, so recycled rows skip the
     * view lookups.
     */
    protected TextView titleView;
    protected TextView subtitleView;
    protected ImageView imageView;
    protected ImageView favoriteView;

    ClassRowHolder(AdultClassAdapter adapter) {
        this.adapter = adapter;
    }
}
