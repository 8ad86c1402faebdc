/*
 * Shows the user's stored profile in ten text fields and lets them clear, save or read about it.
 * onCreate finds the fields and calls loadProfile, which copies each value from a new ProfileStore
 * into its field. Clearing only blanks the fields. Saving reads all ten fields, passes them to a
 * new ProfileStore's saveProfile and then shows a confirmation dialog. The info and save dialogs
 * style a TextView the same way and use it as the dialog title.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class Settings_MyProfile extends BaseActivity{

	/**
	 * One field per profile value, in the same order that loadProfile reads the getters and
	 * onclickSaveMyProfile passes arguments to saveProfile.
	 */
	private EditText firstName, lastName, email, homePhone, workPhone, streetAddress, streetAddress2, city, state, zip;
	/**
	 * Set to a new ProfileStore on every load and every save, so it always refers to the most
	 * recently created store.
	 */
	ProfileStore profile;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views and
		// return null.
		setContentView(R.layout.screen_appsettings_profile);
		
		//get UI references
		firstName = (EditText)findViewById(R.id.editTextFirstNameProfile);
		lastName = (EditText)findViewById(R.id.editTextUserLastNameProfile);
		email = (EditText)findViewById(R.id.editTextUserEmailProfile);
		homePhone = (EditText)findViewById(R.id.editTextUserHomePhoneProfile);
		workPhone = (EditText)findViewById(R.id.editTextUserWorkPhoneProfile);
		streetAddress = (EditText)findViewById(R.id.editTextUserStreetAddressProfile);
		streetAddress2 = (EditText)findViewById(R.id.editTextUserStreetAddress2Profile);
		city = (EditText)findViewById(R.id.editTextUserCityProfile);
		state = (EditText)findViewById(R.id.editTextUserStateProfile);
		zip = (EditText)findViewById(R.id.editTextUserZipProfile);
		
		
		//load profile data if it has been previously saved
		loadProfile();
		
		
	}
	
	
	/**
	 * Needs the ten field references from onCreate, and fills each one with the matching stored
	 * value.
	 */
	public void loadProfile(){

		profile = new ProfileStore(this);
		
		firstName.setText(profile.getFirstName());
		lastName.setText(profile.getLastName());
		email.setText(profile.getEmail());
		homePhone.setText(profile.getHomePhone());
		workPhone.setText(profile.getWorkPhone());
		streetAddress.setText(profile.getStreetAddress());
		streetAddress2.setText(profile.getStreetAddress2());
		city.setText(profile.getCity());
		state.setText(profile.getState());
		zip.setText(profile.getZip());
		
	}
	
	
	/**
	 * Changes only the on-screen fields. The stored profile keeps its old values until Save is
	 * pressed, so the next loadProfile brings them back.
	 */
	public void onclickClearPage(View v){
		firstName.setText("");
		lastName.setText("");
		email.setText("");
		homePhone.setText("");
		workPhone.setText("");
		streetAddress.setText("");
		streetAddress2.setText("");
		city.setText("");
		state.setText("");
		zip.setText("");
	}
	
	
	public void onclickInfoProfile(View v){
	    //information dialog
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		//custom title
		TextView myMsg = new TextView(this);
		// The dialog has no separate message body. This title view carries both the heading and
		// the explanation, with the HTML big, b and br tags rendered by Html.fromHtml.
		myMsg.setText(Html.fromHtml("<big><b>Your Profile</b></big><br>" +
				"Filling out your profile here will enable you to instantly Autofill it everywhere else in the App where it " +
				"might come in handy." +
				"  For example when you purchase Subscriptions or Store items." +
				"<br>Your information will never be shared - it will simply be stored on your device as a convenience " +
				"to you, and you can always update or delete it."));
		myMsg.setGravity(Gravity.CENTER);
		myMsg.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
		myMsg.setTextColor(Color.parseColor("#FFFFFF"));
		int pad = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
		// a second time.
		myMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
		myMsg.setPadding(pad, pad, pad, pad);
		
		//set the message box
		builder.setCustomTitle(myMsg).setPositiveButton("OK", new ProfileInfoOkListener(this));
		
		
		AlertDialog dialog = builder.create();
		// A tap outside the dialog dismisses it without going through the OK listener.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		
	    
	    
	}
	
	
	/**
	 * Each getText().toString() gives an empty string for an empty field, so blank values are
	 * saved as empty strings. The confirmation dialog is built only after saveProfile returns.
	 */
	public void onclickSaveMyProfile(View v){
		
		//save
		profile = new ProfileStore(this);
		profile.saveProfile(firstName.getText().toString(),
				lastName.getText().toString(),
				email.getText().toString(),
				homePhone.getText().toString(),
				workPhone.getText().toString(),
				streetAddress.getText().toString(),
				streetAddress2.getText().toString(),
				city.getText().toString(),
				state.getText().toString(),
				zip.getText().toString());
		
		
		//information dialog
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		//custom title
		TextView myMsg = new TextView(this);
		myMsg.setText(Html.fromHtml("<big><b>Success!</b></big><br>" +
				"Your profile has been saved. You can now use the <b>Autofill</b> feature anywhere " +
				"it's available in the App!"));
		myMsg.setGravity(Gravity.CENTER);
		myMsg.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
		myMsg.setTextColor(Color.parseColor("#FFFFFF"));
		int pad = getResources().getDimensionPixelSize(R.dimen.list_padding);
		myMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
		myMsg.setPadding(pad, pad, pad, pad);
		
		//set the message box
		builder.setCustomTitle(myMsg).setPositiveButton("OK", new ProfileSavedOkListener(this));
		
		
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		
		
	}
	
	
	
	
	
}
