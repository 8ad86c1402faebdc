/*
 * Sends the user to MainActivity whichever dialog button is pressed, using the PushNotification
 * both as the Context source and as the launcher.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

class PushNotificationMainListener implements DialogInterface.OnClickListener {
    final PushNotification notification;

    PushNotificationMainListener(PushNotification notification){
        this.notification = notification;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        notification.startActivity(new Intent(notification.getApplicationContext(), MainActivity.class));
    }
}
