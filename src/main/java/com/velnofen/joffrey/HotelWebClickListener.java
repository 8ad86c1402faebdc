/*
 * Opens hotelWebsites[selectedHotel] with an ACTION_VIEW. Unlike the map button, it starts the
 * activity through the fragment itself rather than through its activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Web button of a hotel page: opens the hotel's website in the browser.
 */
class HotelWebClickListener implements View.OnClickListener {

	final HotelFragment hotelFragment;

	HotelWebClickListener(HotelFragment hf) {
		hotelFragment = hf;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(hotelFragment.hotelWebsites[hotelFragment.selectedHotel]));
		hotelFragment.startActivity(intent);
	}
}
