/*
 * Dialog button handler that opens the dialer on THEATRE_PHONE, from the VisitTheatre activity it
 * holds.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Call" in VisitTheatre's call dialog: opens the dialer on the theatre's number.
 */
class CallTheatreListener implements DialogInterface.OnClickListener {

	/**
	 * The Auditorium Theatre's number, a tel: URI; the map's phone dialog dials it too.
	 */
	static final String THEATRE_PHONE = "tel:3125550150";

	final VisitTheatre owner;

	CallTheatreListener(VisitTheatre owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// Uri.parse of the tel: string gives ACTION_DIAL the number to fill in. Which button was
		// pressed is not checked.
		intent.setData(Uri.parse(THEATRE_PHONE));
		owner.startActivity(intent);
	}
}
