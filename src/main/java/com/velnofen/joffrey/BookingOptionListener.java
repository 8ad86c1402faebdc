/*
 * Handles a pick in the restaurant booking dialog by building a dial or view intent from the
 * HotelDetailFragment, which it reaches through its ReservationDialogListener2 owner.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The restaurant reservation dialog's items, in bookingOptions order: 0 "Book by Phone" dials the
 * restaurant, 1 "Book Online" opens its website.
 */
class BookingOptionListener implements DialogInterface.OnClickListener {

	final ReservationDialogListener2 owner;

	BookingOptionListener(ReservationDialogListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// phoneNumbers and websites are both indexed by the fragment's position, so both arrays
		// must line up with the restaurant list.
		HotelDetailFragment restaurant = owner.owner;
		Intent intent;
		if (which == 0) {
			intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(restaurant.phoneNumbers[restaurant.position]));
		} else {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(restaurant.websites[restaurant.position]));
		}
		restaurant.getActivity().startActivity(intent);
	}
}
