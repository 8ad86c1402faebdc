/*
 * OK handler for the profile-saved dialog; its empty click body does nothing beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class ProfileSavedOkListener implements DialogInterface.OnClickListener {
	
	final Settings_MyProfile owner;
	ProfileSavedOkListener(Settings_MyProfile outer) {
		owner = outer;
	}

	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
	}
}
