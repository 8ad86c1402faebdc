/*
 * Toggles a shop favorite when a row's heart is tapped. The position that ItemAdapter.getView
 * stores in the button's tag picks the title from the host's titles. Both the heart image and the
 * row's EventItem icon are set, so a recycled row redraws the same state.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

		//STORE!
		class ShopFavoriteClickListener implements View.OnClickListener { 
			final ItemAdapter adapter;

			ShopFavoriteClickListener(ItemAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) {
				Integer pos = (Integer) v.getTag();
            	ImageView iv = (ImageView) ((LinearLayout) v.getParent()).findViewById(R.id.favoritesNext);            	
            	// A new FavoritesStore is loaded on each tap, so isFavorite checks what is saved
            	// right now.
            	adapter.host.storeData=new FavoritesStore(v.getContext());            	
            	if (adapter.host.storeData.isFavorite(adapter.host.titles[pos])) {
            		adapter.host.storeData.removeFavorite(adapter.host.titles[pos]);
            		iv.setImageResource(R.drawable.icon_heart_empty);
            		((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_empty);
            	} else {
            		adapter.host.storeData.addFavorite(adapter.host.titles[pos]);
            		iv.setImageResource(R.drawable.icon_heart_full);
            		((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_full);
            	}  
			} //close onclick
		} // close item listener
