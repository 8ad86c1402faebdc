package com.velnofen.joffrey;

import android.content.DialogInterface;

class VisitTheatreDialogListener implements DialogInterface.OnClickListener {
	//This class merely dismisses an AlertDialog shown in VisitTheatre
	final VisitTheatre owner;

	VisitTheatreDialogListener(VisitTheatre owner) {
		super();
		this.owner = owner;
	}

	/**
	 * AlertDialog closes itself after this returns, so an empty body is enough.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//no action needed. just dismiss
	}
}
