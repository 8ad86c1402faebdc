/*
 * OK handler for an error dialog on the gala add-on screen; clicking it does nothing of its own.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class GalaErrorOkListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsAddOnsGala owner;
	GalaErrorOkListener(TicketsSubscriptionsAddOnsGala g) {
		owner = g;
	}

	@Override
	public void onClick(
			DialogInterface dialog,
				int which) {
	}
}
