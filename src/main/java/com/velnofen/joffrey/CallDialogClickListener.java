/*
 * Dial handler for the map's phone dialog; it reuses CallTheatreListener's constant so that both
 * dialogs dial the same number.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Call" in the map's phone dialog: opens the dialer on the theatre's number.
 */
class CallDialogClickListener implements DialogInterface.OnClickListener {

	final PhoneClickListener owner;

	CallDialogClickListener(PhoneClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(CallTheatreListener.THEATRE_PHONE));
		// The dialer is started from the activity of the PhoneClickListener's owner.
		owner.owner.getActivity().startActivity(intent);
	}
}
