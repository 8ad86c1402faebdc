/*
 * Click handler that shows a map for the owner's current performance, either inside the app or in
 * an outside map app.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MapClickListener implements View.OnClickListener {
	
	final SeasonFragment owner;

    MapClickListener(SeasonFragment outer) {
        owner = outer;
    }
	public void onClick(View v) {
		// Indices below 5 open VisitMap, with seatingchart set to 1 when the title equals either
		// Nutcracker spelling and 0 otherwise; index 5 and above send the location text as a geo
		// query.
		if (owner.performanceIndex < 5) {
			boolean showSeatingChart = owner.titles[owner.performanceIndex]
					.equals("The Nutcracker")
					| owner.titles[owner.performanceIndex]
							.equals("Nutcracker");
			Intent showMap = new Intent(owner.context, VisitMap.class);
			showMap.putExtra("seatingchart", showSeatingChart ? 1 : 0);
			owner.startActivity(showMap);
		} else {
			Intent navigation = new Intent(
					android.content.Intent.ACTION_VIEW,
					Uri.parse("geo:0,0?q="
							+ owner.locations[owner.performanceIndex]));
			owner.getActivity().startActivity(navigation);
		}
	}
}
