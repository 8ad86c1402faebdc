/*
 * Implements a dialog button callback that keeps the AppCredits it was built with and takes no
 * action for any button index it receives.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CreditsDialogClickListener implements DialogInterface.OnClickListener {
    final AppCredits credits;

    CreditsDialogClickListener(AppCredits credits) {
        this.credits = credits;
    }

    @Override
    public void onClick (DialogInterface dialogInterface, int i) {
        return;
    }
}
