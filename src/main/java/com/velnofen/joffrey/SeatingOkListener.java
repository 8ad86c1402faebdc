/*
 * OK handler for a seating dialog; its empty click body does nothing beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class SeatingOkListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsSeating owner;
	SeatingOkListener(TicketsSubscriptionsSeating t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
	}
}
