/*
 * Toggles a dancer favorite when a row's heart is tapped. The position that ItemAdapter.getView
 * stores in the button's tag picks the title from the host's titles. Both the heart image and the
 * row's EventItem icon are set, so a recycled row redraws the same state.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

		//DANCER
		class DancerFavoriteClickListener2 implements View.OnClickListener {
			final ItemAdapter adapter;

			DancerFavoriteClickListener2(ItemAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) {
				Integer pos = (Integer) v.getTag();
            	ImageView iv = (ImageView) ((LinearLayout) v.getParent()).findViewById(R.id.favoritesNext);
            	// A new store is loaded on every tap because addDancer and removeDancer leave the
            	// loaded array unchanged.
            	adapter.host.dancerData = new DancerFavoritesStore(v.getContext());
            	if (adapter.host.dancerData.hasDancer(adapter.host.titles[pos])) {
            		adapter.host.dancerData.removeDancer(adapter.host.titles[pos]);
                	iv.setImageResource(R.drawable.icon_heart_empty);
                	((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_empty);
            	} else {
            		adapter.host.dancerData.addDancer(adapter.host.titles[pos]);
            		iv.setImageResource(R.drawable.icon_heart_full);
            		((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_full);	
            	}            						
			} //close onclick
		} // close item listener
