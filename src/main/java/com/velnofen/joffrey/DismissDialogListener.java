/*
 * Dialog button handler for the order summary screen; its empty click body means nothing happens
 * beyond the dialog closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsSummary owner;
	DismissDialogListener(TicketsSubscriptionsSummary t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface dialog,
					int which) {
		// just dismiss
	}

}
