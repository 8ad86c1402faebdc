/*
 * Dialog button handler that opens the phone dialer prefilled with the owner's second phone
 * number; ACTION_DIAL shows the number but places no call.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallBoxOfficeListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	CallBoxOfficeListener(Tickets outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
		// have user call box office
		Intent callBoxOffice = new Intent(
				Intent.ACTION_DIAL);
		callBoxOffice
				.setData(Uri
						.parse(owner.phoneNumbers[1]));
		owner.startActivity(callBoxOffice);
	}

}
