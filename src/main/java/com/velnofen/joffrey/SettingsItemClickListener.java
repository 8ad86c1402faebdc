/*
 * Maps taps on the settings list to screens: row 0 opens Settings_AppRegistration, row 1 opens
 * Settings_MyProfile, and any other row is ignored.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SettingsItemClickListener implements AdapterView.OnItemClickListener {

	final Settings owner;
	SettingsItemClickListener(Settings outer) {
		owner = outer;
	}
	
	/**
	 * Only position decides the outcome; the parent, view and id are not read.
	 */
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			// register Joffrey mobile ap
			owner.startActivity(new Intent(owner.getApplicationContext(), Settings_AppRegistration.class));
			break;
		case 1:
			owner.startActivity(new Intent(owner.getApplicationContext(), Settings_MyProfile.class));
			break;
		default:
			break;
		}
	}
}
