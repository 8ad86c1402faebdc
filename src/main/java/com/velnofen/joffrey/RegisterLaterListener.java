/*
 * Handles declining registration on the splash screen. Both clicking the button and cancelling the
 * dialog start MainActivity from the application context.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class RegisterLaterListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

	final SplashScreen owner;
	RegisterLaterListener(SplashScreen outer) {
		owner = outer;
	}

	@Override
	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
		// just move on to MainActivity
		Intent intent = new Intent(
				owner.getApplicationContext(),
				MainActivity.class);
		owner.startActivity(intent);
	}

	@Override
	public void onCancel(DialogInterface whichDialog) {
		// Cancel is routed through onClick so both paths reach MainActivity; the button value
		// passed in is not read.
		onClick(whichDialog, DialogInterface.BUTTON_NEGATIVE);
	}

}
