/*
 * Shows a fixed list of restaurants under a header. Three parallel arrays are zipped into one
 * string map per row, and RestaurantSubtitleAdapter binds the maps into the list_image_title_sub
 * row layout. Row taps go to RestaurantItemClickListener, and the share menu item sends a
 * plain-text message through an app chooser.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitRestaurants extends BaseActivity {
	private TextView headerView;
	private ListView listView;
	/**
	 * Names, subtitles and images are parallel arrays read at the same index in onCreate, so all
	 * three must keep the same length and order; a shorter subtitle or image array throws
	 * ArrayIndexOutOfBoundsException in the row loop.
	 */
	private String[] restaurantNames = { "Atwood Café", "Berghoff Restaurant",  "Brasserie by LM", "Everest",
			"IPO Restaurant of the W Hotel", "Lockwood Restaurant & Bar", "Mercat a la Planxa",
			 "Park Grill", "Potter's Lounge" };
	private String[] restaurantSubtitles = { "", "", "", "", "", "", "", "", "" };
	/**
	 * Drawables are matched by array position, not by their numeric suffix: row 2, "Brasserie by
	 * LM", shows visit_restaurant5.
	 */
	private int[] restaurantImages = { R.drawable.visit_restaurant1, R.drawable.visit_restaurant2, R.drawable.visit_restaurant5,                                       
			R.drawable.visit_restaurant3,
			R.drawable.visit_restaurant4, R.drawable.visit_restaurant6,
			R.drawable.visit_restaurant7, R.drawable.visit_restaurant8, R.drawable.visit_restaurant9 };
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_image_header_list);
		
		headerView=(TextView) findViewById(R.id.headerlist);
		headerView.setText("2014-2015 Preferred Restaurants");
		
		// Each row in the list stores restaurant name, subtitle and image
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// The names array sets the row count, so nine names give nine rows.
		for (int i = 0; i < restaurantNames.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("title", restaurantNames[i]);
			hm.put("subtitle", restaurantSubtitles[i]);
			// The row map holds only strings, so the drawable resource id is stored as its decimal
			// string form.
			hm.put("img", Integer.toString(restaurantImages[i]));
			aList.add(hm);
		}

		// Keys used in Hashmap
		String[] from = { "img", "title", "subtitle" };

		// Ids of views in list_image_title_sub
		int[] to = { R.id.img3, R.id.title3, R.id.subtitle3 };

		// Instantiating an adapter to store each items
		// R.layout.list_image_title_sub defines the layout of each item
		RestaurantSubtitleAdapter restaurantAdapter = new RestaurantSubtitleAdapter(this, getBaseContext(), aList,
				R.layout.list_image_title_sub, from, to);
		

		// Getting a reference to the listview of the layout
		listView = ((ListView) findViewById(R.id.list));

		// Setting the adapter to the listView
		listView.setAdapter(restaurantAdapter);
		
		// The listener gets this activity so it can start screens from the tapped row.
		listView.setOnItemClickListener(new RestaurantItemClickListener(VisitRestaurants.this));
	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the share item is handled here; any other item is passed to BaseActivity's
		// handling.
		if (item.getItemId() == R.id.share) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, "Preferred Restaurants");
			intent.putExtra(Intent.EXTRA_TEXT,
					"Check out Larkspur Dance Company's Subscriber Benefits at Preferred Restaurants on Larkspur's Android and iPhone Apps!  #LarkspurDanceAndroidApp  http://www.larkspur-dance.example");
			intent.setType("text/plain");
			// Wrapping the intent in a chooser asks the user to pick the sending app each time.
			startActivity(Intent.createChooser(intent, "Share with"));
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}

	}
}
