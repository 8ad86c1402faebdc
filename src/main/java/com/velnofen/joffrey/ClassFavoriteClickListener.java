/*
 * Toggles a class favorite when a row's heart is tapped. The position that ItemAdapter.getView
 * stores in the button's tag picks the title from the host's titles. Both the heart image and the
 * row's EventItem icon are set, so a recycled row redraws the same state.
 */
package com.velnofen.joffrey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

		//CLASSES!
		class ClassFavoriteClickListener implements View.OnClickListener {
			final ItemAdapter adapter;

			ClassFavoriteClickListener(ItemAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) { 
				Integer pos = (Integer) v.getTag();
            	ImageView iv = (ImageView) ((LinearLayout) v.getParent()).findViewById(R.id.favoritesNext);
            	// Reloaded on every tap, so the check below sees what is saved right now.
            	adapter.host.classData = new ClassFavoritesStore(v.getContext());
            	if (adapter.host.classData.hasClass(adapter.host.titles[pos])) {
            		adapter.host.classData.removeClass(adapter.host.titles[pos]);
                	iv.setImageResource(R.drawable.icon_heart_empty);
                	((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_empty);
            	} else {
            		adapter.host.classData.addClass(adapter.host.titles[pos]);
            		iv.setImageResource(R.drawable.icon_heart_full);
            		((EventItem) adapter.items.get(pos)).setFavoriteIcon(R.drawable.icon_heart_full);	
            	}          
			} //close onclick
			} // close item listener
