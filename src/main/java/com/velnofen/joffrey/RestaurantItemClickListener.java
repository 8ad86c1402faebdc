/*
 * Opens the restaurant detail screen when a row in the restaurant list is tapped.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RestaurantItemClickListener implements AdapterView.OnItemClickListener {

	final VisitRestaurants owner;

    RestaurantItemClickListener(VisitRestaurants owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
		// detail for specific restaurant
		Intent intent = new Intent(owner.getApplicationContext(),
				VisitRestaurantsDetail.class);
		// The zero-based row position is the only data passed; the detail screen receives it as
		// the int extra "Restaurant".
		intent.putExtra("Restaurant", position);
		owner.startActivity(intent);
    }
}
