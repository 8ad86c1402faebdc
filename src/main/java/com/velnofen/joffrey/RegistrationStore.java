/*
 * Persists whether the user registered and how many times the app launched in the joffRegistration
 * preferences, reading both once in the constructor. The setters write only to storage, so the
 * getters keep returning constructor-time values until a new instance is made.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

public class RegistrationStore {
    SharedPreferences preferences;
    private Boolean registered;
    private int appLaunchCount;

    public RegistrationStore(Context con) {
        preferences = con.getSharedPreferences("joffRegistration", Context.MODE_PRIVATE);
        registered = preferences.getBoolean("registered", false);
        appLaunchCount = preferences.getInt("appLaunchCount", 0);
    }


    public Boolean getRegistered() {
        return registered;
    }

    public void setAppLaunchCount(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only this key is written; the registered flag stays as it is.
        editor.putInt("appLaunchCount", count);
        editor.commit();
    }

    public int getAppLaunchCount() {
        return appLaunchCount;
    }

    public void setRegistered() {
        SharedPreferences.Editor editor = preferences.edit();
        // Clearing first also wipes the stored appLaunchCount, leaving only the registered flag.
        editor.clear();
        editor.putBoolean("registered", true);
        editor.commit();
    }
}
