/*
 * Acts on a contact-menu row only for fragment positions 4 and above; lower positions ignore every
 * tap. Row 0 opens the dialer with that position's contactLinks entry. Row 1 opens an email
 * chooser addressed to contactEmails with the event title as subject, and any other row does
 * nothing.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ExtraContactMenuItemListener implements DialogInterface.OnClickListener {
    final ExtraContactMenuClickListener clickListener;

    ExtraContactMenuItemListener(ExtraContactMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        if (clickListener.fragment.position >= 4) {
            if (position == 0) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(clickListener.fragment.contactLinks[clickListener.fragment.position]));
                clickListener.fragment.getActivity().startActivity(intent);
            } else if (position == 1) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
                // one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{clickListener.fragment.contactEmails[clickListener.fragment.position]});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, clickListener.fragment.eventTitles[clickListener.fragment.position]);
                emailIntent.setType("message/rfc822");
                clickListener.fragment.startActivity(Intent.createChooser(emailIntent, "Send Email using :"));
            }
        }
    }
}
