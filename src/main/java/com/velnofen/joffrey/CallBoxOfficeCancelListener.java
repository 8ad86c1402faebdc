/*
 * Dialog button handler with an empty click body, so pressing it does nothing beyond the dialog
 * closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CallBoxOfficeCancelListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	CallBoxOfficeCancelListener(Tickets outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
		// just go back
	}
}
