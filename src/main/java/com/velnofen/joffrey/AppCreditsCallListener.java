/*
 * Dialog button handler that starts the dialer with a fixed tel: number, from the AppCredits
 * activity it holds.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The Call button of the credits' phone dialog: dials Brightside Apps.
 */
class AppCreditsCallListener implements DialogInterface.OnClickListener {
    final AppCredits credits;

    AppCreditsCallListener(AppCredits credits) {
        this.credits = credits;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        credits.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100160")));
    }
}
