/*
 * List-dialog handler that dials the number matching the tapped item: item i opens the dialer with
 * owner.phoneNumbers[i], so the list must not be longer than that array.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class TicketTypeListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	TicketTypeListener(Tickets outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		// have user call the selected box office number
		Intent callBoxOffice = new Intent(
				Intent.ACTION_DIAL);
		callBoxOffice.setData(Uri
				.parse(owner.phoneNumbers[whichDialogItemSelected]));
		owner.startActivity(callBoxOffice);
	}

}
