/*
 * Dialog button handler that opens the dialer prefilled with the owner's second phone number, the
 * same entry CallBoxOfficeListener uses; no call is placed.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SubscribeCallListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	SubscribeCallListener(Tickets outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
		Intent callBoxOffice = new Intent(
				Intent.ACTION_DIAL);
		callBoxOffice
				.setData(Uri
						.parse(owner.phoneNumbers[1]));
		owner.startActivity(callBoxOffice);
	}

}
