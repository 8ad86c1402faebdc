/*
 * OK handler for a series-unavailable dialog; its click does nothing beyond closing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class SeriesUnavailableOkListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	SeriesUnavailableOkListener(Tickets outer) {
		owner = outer;
	}
	
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
	}
}
