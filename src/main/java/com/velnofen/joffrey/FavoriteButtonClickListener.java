/*
 * Toggles an Up Next row's favorite heart. A heart whose title is already in the favorites store
 * is removed. Otherwise the row's title and showtimes are saved on upNext: a single showtime is
 * added at once, while several open a dialog whose FavoriteDialogClickListener adds the chosen
 * one. Both the heart view and the row's EventItem are updated, since getView redraws the heart
 * from the EventItem.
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

class FavoriteButtonClickListener implements View.OnClickListener
{
	final UpNextAdapter adapter;

	FavoriteButtonClickListener(UpNextAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v)
	{
		// The heart's tag is the row position that UpNextAdapter.getView set for the current
		// binding, and it indexes favoriteTitles, showtimes and items alike.
		Integer position = (Integer) v.getTag();
		
		LinearLayout linear = (LinearLayout)v.getParent();
		// Kept on upNext so the dialog listener can fill the same heart after the user picks a
		// date.
		adapter.upNext.selectedHeart = (ImageView) linear.findViewById( R.id.favoritesNext);
		
		// A new store is made on each tap and kept on upNext, where the dialog listener uses it.
		adapter.upNext.favorites = new EventFavoritesStore(v.getContext());
		
		if (adapter.upNext.favorites.hasEvent(adapter.upNext.favoriteTitles[position]))
		{
			adapter.upNext.favorites.removeEvent(adapter.upNext.favoriteTitles[position]);
	        adapter.upNext.selectedHeart.setImageResource(R.drawable.icon_heart_empty);
	        ((EventItem) adapter.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_empty);           
		}
		else
		{
			adapter.upNext.selectedName   = adapter.upNext.favoriteTitles[position];
			adapter.upNext.selectedShowtimes   = adapter.upNext.showtimes[position];
			
			if (adapter.upNext.selectedShowtimes.length == 1)
			{
				((EventItem) adapter.items.get(position)).setFavoriteIcon(R.drawable.icon_heart_full);     
				adapter.upNext.favorites.addEvent(adapter.upNext.selectedName, adapter.upNext.selectedShowtimes[0]);
				adapter.upNext.selectedHeart.setImageResource(R.drawable.icon_heart_full);
				
			}
			else
			{
				// Open performance dates dialog box
				AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
		        TextView view = new TextView(adapter.activity);
		        view.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select performance date:"));
		        view.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		        view.setTextColor(Color.parseColor("#FFFFFF"));
		        
		        // getDimension already returns pixels, so the text size is set in pixels to avoid
		        // scaling it a second time.
		        int padding = adapter.upNext.getResources().getDimensionPixelSize(R.dimen.list_padding);

				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.upNext.getResources().getDimension(R.dimen.list_title_text_size));
				
		        view.setPadding(padding, padding, padding, padding);
		       
		        builder.setCustomTitle(view)
		               .setItems(adapter.upNext.selectedShowtimes, new FavoriteDialogClickListener(this));
		        
		        AlertDialog alert = builder.create();
		        
		        // Tapping outside closes the dialog without adding a favorite, so the heart stays
		        // empty.
		        alert.setCanceledOnTouchOutside(true);
		        alert.show();
			}
		}
	}
}
