/*
 * Dialog button handler that takes the user from the customer-info screen to Settings_MyProfile,
 * building the explicit intent from the application context and starting it through the owner.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class CustomerInfoFillNowListener implements DialogInterface.OnClickListener {

	final TicketsSubscriptionsCustomerInfo owner;
	CustomerInfoFillNowListener(TicketsSubscriptionsCustomerInfo t) {
		owner = t;
	}
	
	@Override
	
	public void onClick(
			DialogInterface whichDialog,
					int whichDialogItemSelected) {
		Intent profile = new Intent(
				owner.getApplicationContext(),
				Settings_MyProfile.class);
		owner.startActivity(profile);
	}

}
