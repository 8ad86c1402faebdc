/*
 * Dialog button handler whose click starts nothing, so the owning credit-card screen stays in
 * front after the dialog closes.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CreditCardFillLaterListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCreditCard owner;
	CreditCardFillLaterListener(TicketsSubscriptionsCreditCard t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
	}

}
