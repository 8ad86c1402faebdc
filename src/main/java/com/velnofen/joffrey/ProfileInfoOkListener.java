/*
 * OK handler for a profile info dialog; its empty click body does nothing beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class ProfileInfoOkListener implements DialogInterface.OnClickListener {
	
	final Settings_MyProfile owner;
	ProfileInfoOkListener(Settings_MyProfile outer) {
		owner = outer;
	}

	@Override
	public void onClick(
			DialogInterface dialog,
			int which) {
	}
}
