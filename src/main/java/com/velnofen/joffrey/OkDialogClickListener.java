/*
 * OK handler for a dialog on the fall-program add-on screen; its empty click body does nothing
 * beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class OkDialogClickListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsAddOnsFallProgram owner;
	OkDialogClickListener(TicketsSubscriptionsAddOnsFallProgram tsaf) {
		owner = tsaf;
	}

	@Override
	public void onClick(
			DialogInterface dialog,
					int which) {
	}
}
