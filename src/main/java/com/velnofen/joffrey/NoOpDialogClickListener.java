package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Cancel handler. The dialog still closes through its default button behavior.
 */
class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	final PhoneClickListener owner;

    NoOpDialogClickListener(PhoneClickListener phoneclicklistener) {
        super();
        owner = phoneclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
		// the dialog closes without further action
	}
}
