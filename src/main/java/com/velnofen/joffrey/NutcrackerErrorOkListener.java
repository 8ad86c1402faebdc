/*
 * OK handler for an error dialog on the Nutcracker add-on screen; clicking it does nothing of its
 * own.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class NutcrackerErrorOkListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsAddOnsNutcracker owner;
	NutcrackerErrorOkListener(TicketsSubscriptionsAddOnsNutcracker n) {
		
		owner = n;
	}
	
	@Override
	public void onClick(
			DialogInterface dialog,
					int which) {
	}
}
