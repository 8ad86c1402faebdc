/*
 * OK handler with an empty click body: pressing it changes no state and opens no screen, and only
 * the dialog closes.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CreditCardOkListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCreditCard owner;
	CreditCardOkListener(TicketsSubscriptionsCreditCard t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
	}
}
