/*
 * Caches a row's four child views so ItemAdapter.getView avoids repeated findViewById lookups on
 * recycled rows.
 */
package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.TextView;

	class ViewHolder2 {
		  protected TextView titleView;
		  protected TextView subtitleView;
		  protected ImageView image;
		  protected ImageView favoriteButton;
		}
