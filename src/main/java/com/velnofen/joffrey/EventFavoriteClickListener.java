/*
 * Toggles an event favorite when a row's heart is tapped. The position stored in the button's tag
 * picks the title and, when adding, the matching entry from the host's subtitles. Both the heart
 * image and the row's EventItem icon are updated, so a recycled row redraws the same state.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

		//EVENTS
		class EventFavoriteClickListener implements View.OnClickListener {
			final ItemAdapter adapter;

			EventFavoriteClickListener(ItemAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) {
				Integer pos = (Integer) v.getTag();
            	ImageView iv = (ImageView) ((LinearLayout) v.getParent()).findViewById(R.id.favoritesNext);
            	// Reloaded on each tap, so hasEvent checks the list as currently saved.
            	adapter.host.seasonData = new EventFavoritesStore(v.getContext());
            	if (adapter.host.seasonData.hasEvent(adapter.host.titles[pos])) {
            		adapter.host.seasonData.removeEvent(adapter.host.titles[pos]);
                	iv.setImageResource(R.drawable.icon_heart_empty);
                	((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_empty);
            	} else {
            		adapter.host.seasonData.addEvent(adapter.host.titles[pos],adapter.host.subtitles[pos]);
            		iv.setImageResource(R.drawable.icon_heart_full);
            		((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_full);	
            	}            		
			} //close onclick
		} // close item listener
