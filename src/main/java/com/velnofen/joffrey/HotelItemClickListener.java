/*
 * Opens the hotel detail activity for a tapped row, carrying the row's zero-based position in the
 * int extra "Hotel"; the order of list rows decides which index each hotel gets.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 class HotelItemClickListener implements AdapterView.OnItemClickListener {

	final VisitHotels hotels;	
		
		
	HotelItemClickListener(VisitHotels activity) {
				hotels = activity;		
			}
		
			public void onItemClick(AdapterView parent, View v, int position, long id) {
			
			Intent intentHotel = new Intent(hotels.getApplicationContext(), VisitHotelsDetail.class);
			intentHotel.putExtra("Hotel", position);
			hotels.startActivity(intentHotel);
			
	}

	}
