/*
 * Groups the title, subtitle, icon, thumbnail and container views of one row together with the
 * ImageTitleAdapter that owns it.
 */
package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder3 {
    final ImageTitleAdapter parent;
    protected TextView titleView;
    protected TextView subtitleView;
    protected ImageView iconView;
    protected ImageView thumbnailView;
    protected LinearLayout container;

    ViewHolder3(ImageTitleAdapter parent){

        this.parent = parent;
    }
}
