/*
 * Acts on the choice made in the contact dialog. Row 0 opens the dialer on the phone link for the
 * current position. Any other row opens the web link when the owning fragment is at position 1,
 * and starts an email otherwise.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ContactOptionsListener implements DialogInterface.OnClickListener {
	//This class is the onClickListener for the AlertDialog built in ShowOptionsClickListener
	final ShowOptionsClickListener owner;
	
	ContactOptionsListener(ShowOptionsClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==0){ //call
			// call on phone
			Intent intentCall = new Intent(Intent.ACTION_DIAL);
			// ACTION_DIAL only fills in the number; the user still places the call.
			intentCall.setData(Uri.parse(owner.owner.phoneLinks[owner.owner.position]));
			owner.owner.getActivity().startActivity(intentCall);
		}
		else{
            // Only at position 1 is the ticketUrls entry treated as a web address. At every other
            // position the same entry becomes the email recipient.
            if (owner.owner.position == 1) { //link to web
            	Intent intentWeb = new Intent(Intent.ACTION_VIEW);
            	intentWeb.setData(Uri.parse(owner.owner.ticketUrls[owner.owner.position]));
				owner.owner.startActivity(intentWeb);
        }         
			else{//send email
	           		Intent intentEmail = new Intent(Intent.ACTION_SEND);
		    		intentEmail.putExtra(Intent.EXTRA_EMAIL, new String[] {owner.owner.ticketUrls[owner.owner.position]});
		    		intentEmail.putExtra(Intent.EXTRA_SUBJECT, owner.owner.titles[owner.owner.position]);
		    		intentEmail.setType("message/rfc822"); 
					// The chooser lets the user pick a mail app, and the message/rfc822 type
					// narrows the list to apps that handle email.
					owner.owner.startActivity(Intent.createChooser(intentEmail, "Send Email using :"));
			} // end else
		} // end else
	}
}
