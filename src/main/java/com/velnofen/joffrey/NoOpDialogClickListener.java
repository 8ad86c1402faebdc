/*
 * Dialog button handler that does nothing itself; the phone dialog uses it for Cancel so the
 * dialog just closes.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	final PhoneClickListener owner;

    NoOpDialogClickListener(PhoneClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		// the dialog closes without further action
	}
}
