package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Toggles the current program in favorites. When adding and the program has two or more dates, it
 * asks which date to store.
 */
class FavoriteClickListener2 implements View.OnClickListener {
	final SeasonFragment owner;
		FavoriteClickListener2(SeasonFragment owner){
			this.owner = owner;
		}
	@Override
	public void onClick(View v) {
		// Reload favorites, then toggle the current show and its heart button

		owner.favorites = new EventFavoritesStore(owner.context);
		
		// Checked and removed by title only; a date is supplied only when adding.
		if (owner.favorites.hasEvent(owner.titles[owner.performanceIndex])){
			owner.favoriteButton.setImageResource(R.drawable.menu_heart);
			owner.favorites.removeEvent(owner.titles[owner.performanceIndex]);
		}
		else {
			// Add this show and its date right away if only 1 date in array:
			if (owner.performanceDates.length < 2){
				// Requires at least one date. Every row in the current tables has five or more, so
				// the dialog branch is the one taken.
				owner.favorites.addEvent(owner.titles[owner.performanceIndex], owner.performanceDates[0]);
				owner.favoriteButton.setImageResource(R.drawable.icon_heart_full);
			}
			else {
				// Open dialog listing all dates to choose which one to add
				AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
				TextView printTitle = new TextView(owner.context); // Custom title widget for colors and style
				printTitle.setText(Html.fromHtml("ADD EVENT TO FAVORITE. Select performance date:"));
				printTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
				printTitle.setTextColor(Color.parseColor("#FFFFFF"));
				// Text size and padding from dimens.xml
				int padding = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
				// getDimension already returns pixels, so the size is set in px units to avoid
				// scaling it a second time.
				printTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.list_title_text_size));
				printTitle.setPadding(padding, padding, padding, padding);
				// List positions equal indexes into performanceDates, which FavoriteDateListener
				// relies on to pick the date.
				builder.setCustomTitle(printTitle).setItems(owner.performanceDates, new FavoriteDateListener(this));
				
				AlertDialog favoriteDialog = builder.create();
				// Tapping outside closes the list without adding a favorite.
				favoriteDialog.setCanceledOnTouchOutside(true);
				favoriteDialog.show();
		}
	}
	}
}
