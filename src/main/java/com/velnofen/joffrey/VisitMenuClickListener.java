/*
 * Routes a tap on the visit menu list to the matching screen by row position: 0 map, 1 theatre, 2
 * restaurants, 3 hotels, 4 FAQs. Any other position starts nothing, so the case order has to
 * follow the order of rows in the menu list.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

	class VisitMenuClickListener implements AdapterView.OnItemClickListener {

	final Visit visit; 		
		
	VisitMenuClickListener(Visit activity) {
				visit = activity;		
			}
		
			public void onItemClick(AdapterView parent, View v, int position, long id) {
			
				 switch (position) {
					case 0: // Map
						Intent intentMap = new Intent(visit.getApplicationContext(), VisitMap.class); 
						// Only the map intent carries an extra, "page" set to 0.
						intentMap.putExtra("page", 0);
						visit.startActivity(intentMap);
						break;
					case 1: // theatre
						Intent intentTheatre = new Intent(visit.getApplicationContext(), VisitTheatre.class);
						visit.startActivity(intentTheatre);
						break;
					case 2: // restaurants
						Intent intentRestaurants = new Intent(visit.getApplicationContext(), VisitRestaurants.class);
						visit.startActivity(intentRestaurants);
						break;
					case 3: // hotels
						Intent intentHotels = new Intent(visit.getApplicationContext(), VisitHotels.class);
						visit.startActivity(intentHotels);
						break;
					case 4: // faqs
						Intent intentFAQ = new Intent(visit.getApplicationContext(), VisitFAQ.class);
						visit.startActivity(intentFAQ);
						break;
					default: 
	
				} 

				}

		}
