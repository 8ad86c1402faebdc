package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * One handler for every alert button; which is ignored, so any choice just closes the dialog.
 */
class MasterClassDialogListener implements DialogInterface.OnClickListener {

	final AcademyProgramsMasterClass masterClass;
	// Constructor
	MasterClassDialogListener(AcademyProgramsMasterClass activity) {
		super();
		masterClass = activity;
	}

	// OnClickListener interface, called when user makes alert selection;
	// nothing to do, the dialog just closes
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
