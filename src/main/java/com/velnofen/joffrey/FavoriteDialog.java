/*
 * Works entirely through fields of the AcademyPerformances activity reached from the adapter. It
 * sets imageView and favorites there on every tap, then either clears the favorite in place or
 * builds a showtime picker whose choice FavoriteDialogListener handles.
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

/**
 * Heart tap on an academy performance row. It removes the favorite, or asks for one of the
 * performance's showtimes and adds it with that date.
 */
class FavoriteDialog implements View.OnClickListener
{
	final ImageTitleAdapter parent;

	FavoriteDialog(ImageTitleAdapter parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(View v)
	{
		// Row position set in ImageTitleAdapter.getView; titles, times and items share it.
		Integer pos = (Integer) v.getTag();
		AcademyPerformances performances = parent.performances;
		// The heart is looked up in the tapped view's parent LinearLayout, so the clickable view
		// and R.id.favoritesNext must share one parent.
		performances.imageView = (ImageView) ((LinearLayout) v.getParent()).findViewById(R.id.favoritesNext);
		performances.favorites = new EventFavoritesStore(v.getContext());

		// Favorites are matched by title, so two performances with the same title share one
		// favorite.
		if (performances.favorites.hasEvent(performances.titles[pos]))
		{
			performances.favorites.removeEvent(performances.titles[pos]);
			// Both the view and the row's item are updated, so the heart stays empty when the row
			// is redrawn.
			performances.imageView.setImageResource(R.drawable.icon_heart_empty);
			((ClassListItem) parent.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_empty);
		}
		else
		{
			// Kept on AcademyPerformances, where FavoriteDialogListener reads them once a
			// showtime is picked.
			performances.label = performances.titles[pos];
			// times[pos] is the array of showtime strings that becomes the dialog's items.
			performances.showtimes = performances.times[pos];

			AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
			TextView view = new TextView(parent.activity);
			view.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select performance date:"));
			view.setBackgroundColor(Color.parseColor("#ff33b5e5"));
			view.setTextColor(Color.parseColor("#FFFFFF"));
			int padding = performances.getResources().getDimensionPixelSize(R.dimen.list_padding);
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, performances.getResources().getDimension(R.dimen.list_title_text_size));
			view.setPadding(padding, padding, padding, padding);
			// Picking an item closes the dialog and passes the chosen index to
			// FavoriteDialogListener.
			builder.setCustomTitle(view).setItems(performances.showtimes, new FavoriteDialogListener(this));
			AlertDialog alert = builder.create();
			// Tapping outside closes the dialog without adding a favorite.
			alert.setCanceledOnTouchOutside(true);
			alert.show();
		}
	}
}
