/*
 * Runs once per process, before any activity. The Parse application id and server URL come from
 * string resources, so they can change without touching code.
 */
package com.velnofen.joffrey;

import android.app.Application;

import com.parse.Parse;

/**
 * Sets up Parse, which records the app's opens (SplashScreen) and delivers its pushes.
 */
public class JoffApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_application_id))
				.server(getString(R.string.parse_server_url))
				.build());
	}
}
