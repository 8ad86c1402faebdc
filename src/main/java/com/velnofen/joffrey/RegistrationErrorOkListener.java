/*
 * OK handler for a registration error dialog; its empty click body does nothing beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class RegistrationErrorOkListener implements DialogInterface.OnClickListener {
	
	final Settings_AppRegistration owner;
	RegistrationErrorOkListener(Settings_AppRegistration outer) {
		owner = outer;
	}

	@Override
	public void onClick(
			DialogInterface dialog, int which) {
	}

}
