/*
 * Acts on a row of the contact menu only when the fragment's position is 3; for any other position
 * a tap does nothing. Row 0 opens the dialer with contactLinks, and row 1 an email chooser
 * addressed to contactEmails with the event title as subject. Row 2 opens a viewer for ticketUrls,
 * and all three arrays are indexed by the fragment's position.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ContactMenuItemListener implements DialogInterface.OnClickListener {
    final ContactMenuClickListener clickListener;

    ContactMenuItemListener(ContactMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        if (clickListener.fragment.position == 3) {
            if (position == 0) {
                // ACTION_DIAL only fills in the number in the dialer, and the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(clickListener.fragment.contactLinks[clickListener.fragment.position]));
                clickListener.fragment.getActivity().startActivity(intent);
            } else if (position == 1) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{clickListener.fragment.contactEmails[clickListener.fragment.position]});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, clickListener.fragment.eventTitles[clickListener.fragment.position]);
                // The message/rfc822 type narrows the chooser toward email apps.
                emailIntent.setType("message/rfc822");
                clickListener.fragment.startActivity(Intent.createChooser(emailIntent, "Send Email using :"));
            } else if (position == 2) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(clickListener.fragment.ticketUrls[clickListener.fragment.position]));
                clickListener.fragment.startActivity(intent);
            }
        }
    }
}
