/*
 * OK handler for registration info dialogs that sends the user to MainActivity whichever button
 * index is passed.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class RegistrationInfoOkListener implements
		DialogInterface.OnClickListener {
	
	final Settings_AppRegistration owner;
	RegistrationInfoOkListener(Settings_AppRegistration outer) {
		owner = outer;
	}

	@Override
	public void onClick(
			DialogInterface dialog, int which) {
		// just return to the start of app
		Intent gotoStart = new Intent(owner.getApplicationContext(), MainActivity.class);
		owner.startActivity(gotoStart);
	}

}
