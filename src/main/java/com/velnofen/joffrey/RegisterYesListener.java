/*
 * Dialog button handler on the splash screen that opens Settings_AppRegistration, building the
 * explicit intent from the application context and starting it through the owner.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class RegisterYesListener implements DialogInterface.OnClickListener {

	final SplashScreen owner;
	RegisterYesListener(SplashScreen outer) {
		owner = outer;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		Intent register = new Intent(
				owner.getApplicationContext(),
				Settings_AppRegistration.class);
		owner.startActivity(register);
	}

}
