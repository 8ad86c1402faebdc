/*
 * Dialog choice handler that opens the phone dialer filled in with the number picked from the
 * activity's phoneNumbers.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ContactDialClickListener implements DialogInterface.OnClickListener
{
	final ConnectContactJoffrey activity;
	
	ContactDialClickListener(ConnectContactJoffrey activity)
	{
		this.activity = activity;
	}
	
    public void onClick(DialogInterface dialog, int whichOne) 
    {
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		// whichOne indexes phoneNumbers directly, so each entry must already be a dialable URI
		// string.
		callIntent.setData(Uri.parse(activity.phoneNumbers[whichOne]));
		activity.startActivity(callIntent);
    }

}
