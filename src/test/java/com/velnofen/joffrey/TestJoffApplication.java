/*
 * Prepares the application Robolectric builds for each test before JoffApplication's own start-up
 * runs.
 */
package com.velnofen.joffrey;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.parse.ParseReset;

/**
 * The application Robolectric runs the tests with. A device grants the manifest's normal
 * permissions at install; here they are granted at start. Parse keeps its setup in static fields,
 * so it is reset before the app sets it up again for the next test.
 */
public class TestJoffApplication extends JoffApplication {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Order matters here: the reset has to come before super.onCreate(), which does the setup
        // again.
        ParseReset.reset();
        super.onCreate();
    }
}
