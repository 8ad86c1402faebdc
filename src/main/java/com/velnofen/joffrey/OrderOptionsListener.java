/*
 * List-dialog handler for ordering options. Item 0 opens a fixed ticket-search page in the
 * browser, item 1 opens the dialer with the owner's first phone number, and any other index does
 * nothing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OrderOptionsListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	OrderOptionsListener(Tickets outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		switch (whichDialogItemSelected) {
		case 0:
			Intent openBrowser = new Intent(
					Intent.ACTION_VIEW);
			openBrowser
					.setData(Uri
							.parse("http://m.ticketmaster.com/ticket/search.do?articles=tmus&query=joffrey+ballet&submit="));
			owner.startActivity(openBrowser);
			break;

		case 1:
			// have user call box office
			Intent callBoxOffice = new Intent(
					Intent.ACTION_DIAL);
			callBoxOffice
					.setData(Uri
							.parse(owner.phoneNumbers[0]));
			owner.startActivity(callBoxOffice);
			break;
		}

	}

}
