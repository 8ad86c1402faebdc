/*
 * Dialog button handler that leaves the credit-card screen for Settings_MyProfile, building the
 * explicit intent from the application context and starting it through the owner.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class CreditCardFillNowListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCreditCard owner;
	CreditCardFillNowListener(TicketsSubscriptionsCreditCard t) {
		owner = t;
	}
	
	@Override
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		// start Settings_MyProfile
		Intent profile = new Intent(
				owner.getApplicationContext(),
				Settings_MyProfile.class);
		owner.startActivity(profile);
	}

}
