/*
 * Keeps ten profile strings under fixed keys in one private preferences file. saveProfile writes
 * them all at once, and each getter reads one key back.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's profile (My Profile), kept in the "myJoffprofile" preferences. It fills the order
 * forms' Autofill. A field never saved reads as "".
 */
public class ProfileStore {
	SharedPreferences preferences;

	public ProfileStore(Context con) {
		// MODE_PRIVATE keeps the file readable only by this app; every ProfileStore opens the same
		// file, so all instances see the same values.
		preferences = con.getSharedPreferences("myJoffprofile", Context.MODE_PRIVATE);
	}

	/**
	 * All ten keys are rewritten on every save. A null argument removes its key, because
	 * SharedPreferences treats putString with null as remove, and the matching getter then returns
	 * "".
	 */
	public void saveProfile(String firstName, String lastName, String email, String homePhone,
			String workPhone, String streetAddress, String streetAddress2, String city,
			String state, String zip) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("firstName", firstName);
		editor.putString("lastName", lastName);
		editor.putString("email", email);
		editor.putString("homePhone", homePhone);
		editor.putString("workPhone", workPhone);
		editor.putString("streetAddress", streetAddress);
		editor.putString("streetAddress2", streetAddress2);
		editor.putString("city", city);
		editor.putString("state", state);
		editor.putString("zip", zip);
		// commit writes synchronously before returning, so a getter called right after a save,
		// even on a new ProfileStore, sees the new values.
		editor.commit();
	}

	public String getFirstName() {
		return preferences.getString("firstName", "");
	}

	public String getLastName() {
		return preferences.getString("lastName", "");
	}

	public String getEmail() {
		return preferences.getString("email", "");
	}

	public String getHomePhone() {
		return preferences.getString("homePhone", "");
	}

	public String getWorkPhone() {
		return preferences.getString("workPhone", "");
	}

	public String getStreetAddress() {
		return preferences.getString("streetAddress", "");
	}

	public String getStreetAddress2() {
		return preferences.getString("streetAddress2", "");
	}

	public String getCity() {
		return preferences.getString("city", "");
	}

	public String getState() {
		return preferences.getString("state", "");
	}

	public String getZip() {
		return preferences.getString("zip", "");
	}
}
