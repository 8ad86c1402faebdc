/*
 * OK handler with an empty click body: pressing it changes no state and opens no screen, and only
 * the dialog closes.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CustomerInfoOkListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCustomerInfo owner;
	CustomerInfoOkListener(TicketsSubscriptionsCustomerInfo t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
	}
}
