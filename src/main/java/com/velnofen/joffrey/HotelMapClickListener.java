/*
 * Works like the restaurant map button, but for HotelFragment. The address is
 * hotelAddresses[selectedHotel], read when the tap happens, so it follows the hotel selected at
 * that time.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Map button of a hotel page: searches a maps app for the hotel's address.
 */
class HotelMapClickListener implements View.OnClickListener {

	final HotelFragment hotelFragment;

	HotelMapClickListener(HotelFragment hf) {
		hotelFragment = hf;
	}

	@Override
	public void onClick(View v) {
		Intent mapIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("geo:0,0?q=" + hotelFragment.hotelAddresses[hotelFragment.selectedHotel]));
		hotelFragment.getActivity().startActivity(mapIntent);
	}
}
