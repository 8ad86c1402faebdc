package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class FavoriteButtonListener implements View.OnClickListener {
	/*This class manages an OnClickListener for the FavoriteButton
	 * When pressed, the following will occur:
	 * If event is not currently stored in favorites, an
	 * AlertDialog will appear showing the performance dates to choose from
	 * If the event is stored in favorites, and the button is pressed, 
	 * the event will be removed from favorites
	 * If there is only one performance date, that date will automatically
	 * be selected, and the event will be stored in favorites
	 */
	final PerformanceDetailFragment owner;

	FavoriteButtonListener(PerformanceDetailFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// A new store is made on every click and stored on the owner, where
		// FavoriteDateListener2 reads it later.
		owner.favorites=new EventFavoritesStore(owner.context); 
		// Favorites are looked up by title, so events sharing a title share one entry. The heart
		// icon follows the stored state.
		if(owner.favorites.hasEvent(owner.titles[owner.position])){
			//event is in favs, so remove it
			owner.favoriteButton.setImageResource(R.drawable.menu_heart);
			owner.favorites.removeEvent(owner.titles[owner.position]);
		}
		else{
			//event is not in favs, so show AlertDialog
			//if only one performance date, use that date
			if(owner.performanceTimes.length<2){
				owner.favorites.addEvent(owner.titles[owner.position], owner.performanceTimes[0]);
				owner.favoriteButton.setImageResource(R.drawable.icon_heart_full);
			}
			else{
				//if more than one performance, select date
				AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
				TextView tv=new TextView(owner.context);
				tv.setText(Html.fromHtml("ADD EVENT TO FAVORITES. Select performance date:"));
				tv.setBackgroundColor(Color.parseColor("#ff33b5e5")); //holo blue light
			    tv.setTextColor(Color.parseColor("#FFFFFF")); 
			    // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
			    // twice.
			    int p = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
			    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.list_title_text_size));
			    tv.setPadding(p, p, p, p);   
				builder.setCustomTitle(tv) 
				.setItems(owner.performanceTimes, new FavoriteDateListener2(this));
				AlertDialog dialog=builder.create();
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
			}
		}
	}
}
