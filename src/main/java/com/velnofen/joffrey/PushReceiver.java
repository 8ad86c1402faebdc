/*
 * Subclasses Parse's broadcast receiver only to choose which screen its notifications open.
 * Showing the notification and building the open Intent stay with the base class.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.parse.ParsePushBroadcastReceiver;

/**
 * Receives Parse's pushes: an opened push goes to PushNotification, with its payload under
 * "com.parse.Data".
 */
public class PushReceiver extends ParsePushBroadcastReceiver {

	@Override
	protected Class<? extends Activity> getActivity(Context context, Intent intent) {
		return PushNotification.class;
	}
}
