/*
 * Builds a geo URI with zero coordinates and the address as its query. The address is picked from
 * owner.addresses by owner.position at the moment of the tap, and the URI is started through the
 * fragment's activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Map button of a restaurant page: searches a maps app for the restaurant's address.
 */
class HotelMapButtonListener implements View.OnClickListener {

	final HotelDetailFragment owner;

	HotelMapButtonListener(HotelDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent mapIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("geo:0,0?q=" + owner.addresses[owner.position]));
		owner.getActivity().startActivity(mapIntent);
	}
}
