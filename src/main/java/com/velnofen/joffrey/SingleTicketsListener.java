/*
 * Handles a tap on a dialog choice by opening a fixed ticket-search address in the browser.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The dialog and the choice's index are ignored, so whichever item this listener is attached to
 * leads to the same page.
 */
class SingleTicketsListener implements DialogInterface.OnClickListener {

	final Tickets owner;
	SingleTicketsListener(Tickets outer) {
		owner = outer;
	}

	/**
	 * Opens the single-tickets search in the browser, as the other single-ticket paths do.
	 */
	@Override
	public void onClick(
			DialogInterface whichDialog,
			int whichDialogItemSelected) {
		Intent openBrowser = new Intent(
				Intent.ACTION_VIEW);
		openBrowser
				.setData(Uri
						.parse("http://m.ticketmaster.com/ticket/search.do?articles=tmus&query=northwind+dance+company&submit="));
		// The Tickets activity supplies the context that starts the browser.
		owner.startActivity(openBrowser);
	}

}
