/*
 * Dialog button handler for putting off customer info; its click starts nothing, so the user
 * remains on TicketsSubscriptionsCustomerInfo.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CustomerInfoFillLaterListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCustomerInfo owner;
	CustomerInfoFillLaterListener(TicketsSubscriptionsCustomerInfo t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		// just return
	}
}
