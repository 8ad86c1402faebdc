/*
 * Collects a name and an email for app registration and sends them to the server. onclickRegister
 * checks, in order, that the name is not empty, that the email is not empty, that the email
 * matches the platform's email pattern, and that a network is connected; the first failure shows
 * an error dialog and stops. On success it form-encodes the fields into registrationParams, shows
 * the spinner and starts RegistrationTask with them. The two dialog helpers build the same styled
 * title and differ only in the OK listener they attach.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Settings_AppRegistration extends BaseActivity {
	
	ProgressBar progressBar;
	
   // Define Registration constants

   String registerUrl = "https://www.appvendor.example/Example-Ballet/registerNewAppUser.php";

   // Define Registration form fields
	
	EditText nameField;
	private EditText emailField;
	

   /**
    * The form body for the server, built fresh on each successful submit, ending in
    * appType=Android.
    */
   String registrationParams;    // registration parameters passed to server

    RegistrationStore registrationStore;
    
	//  Create and print AlertDialog boxes with messages; messages are passed in

	public void showErrorDialog(String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		TextView tv = new TextView(Settings_AppRegistration.this);
		tv.setText(Html.fromHtml(message));
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		tv.setTextColor(Color.parseColor("#FFFFFF"));
		final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimension(R.dimen.list_title_text_size_small));
		tv.setPadding(padding, padding, padding, padding);
		builder.setCustomTitle(tv)
		      .setPositiveButton("OK", new RegistrationErrorOkListener(Settings_AppRegistration.this));


        AlertDialog alert = builder.create();
        
        // Tapping outside dismisses the dialog without running the OK listener.
        alert.setCanceledOnTouchOutside(true);
        alert.show();

	}
	
	
	/**
	 * Same look as showErrorDialog, but OK runs RegistrationInfoOkListener, so the helper chosen
	 * decides what OK does.
	 */
	public void showInfoDialog(String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		TextView tv = new TextView(Settings_AppRegistration.this);
		tv.setText(Html.fromHtml(message));
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		tv.setTextColor(Color.parseColor("#FFFFFF"));
		final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimension(R.dimen.list_title_text_size_small));
		tv.setPadding(padding, padding, padding, padding);
		builder.setCustomTitle(tv)
		      .setPositiveButton("OK", new RegistrationInfoOkListener(Settings_AppRegistration.this));


        AlertDialog alert = builder.create();
        
        alert.setCanceledOnTouchOutside(true);
        alert.show();

	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState); 
		setContentView(R.layout.screen_appsettings_register);
		
	    nameField = (EditText) findViewById(R.id.editTextUserNameRegister);
		emailField = (EditText) findViewById(R.id.editTextUserEmailRegister);
				
		// Set progress bar parameters
		
		progressBar = (ProgressBar)findViewById(R.id.progressBarRegister);
		// Hidden until a request starts; onclickRegister shows it just before RegistrationTask
		// runs.
		progressBar.setVisibility(View.GONE);
	

    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


			boolean result = false;
	      // Handle presses on the action bar items
	      switch (item.getItemId()) {
	          // Share sends a plain-text ACTION_SEND through a chooser; other items go to
	          // BaseActivity.
	          case R.id.share:
	        		Intent sendIntent = new Intent();
	        		sendIntent.setAction(Intent.ACTION_SEND);
	        		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Monthly Drawings");
	        		sendIntent.putExtra(Intent.EXTRA_TEXT, "Register using Example's Android or iPhone App to be automatically entered into Example's monthly Drawing! You can win Example Ballet T-Shirts, Baseball Caps and other goodies!.  #ExampleBalletAndroidApp  http://www.exampleballet.example");
	        		sendIntent.setType("text/plain");
	        		startActivity(Intent.createChooser(sendIntent, "Share with"));		             
	              result = true;
	              break;
	          default:
	              result = super.onOptionsItemSelected(item);
	              break;
		}
	    return result;
	}
	
	public void onclickRegister(View view) {
		
		// Validate name field
		
		if(  nameField.getText().toString().length() < 1 ){
			
			showErrorDialog( "INVALID ENTRY<br>The FULL NAME field cannot be left blank. Please enter your name." );
		
		} else {
			
			// Validate email address
			
			if(  emailField.getText().toString().length() < 1 ){
				
				showErrorDialog( "INVALID ENTRY<br>The EMAIL ADDRESS field cannot be left blank. Please enter your email." );
						
			} else {
				
				// Validate email address format
	
				if( !Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches() ) {
					
					showErrorDialog( "Invalid EMAIL ADDRESS.<br>Please re-enter your email.");
					
				} else {
		
			        ConnectivityManager connMgr = (ConnectivityManager) 
			        		getSystemService(Context.CONNECTIVITY_SERVICE);
			        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			        
			        // Checks the network connection
			        if (networkInfo != null && networkInfo.isConnected()) {
			        	
			        	// Form-encode the values so characters such as '&' or '+' survive
			        	try {
			        		// URLEncoder form-encodes in UTF-8: a name such as A&B C becomes
			        		// A%26B+C, so the ampersand cannot split the body into a false extra
			        		// field.
			        		registrationParams = "newUserName=" + URLEncoder.encode(nameField.getText().toString(), "UTF-8") + "&newUserEmail=" + 
			        				URLEncoder.encode(emailField.getText().toString(), "UTF-8") + "&appType=Android";
			        	} catch (UnsupportedEncodingException e) {
			        		// Every Java platform must support UTF-8, so this branch is not
			        		// expected to run.
			        		throw new AssertionError(e);
			        	}
	
			        	// Display the spinner

			        	progressBar.setVisibility(View.VISIBLE);
			        	
		        		 // Starts RegistrationTask with the encoded body as its only argument. The
		        		 // spinner is shown first so that it is visible while the task runs.
		        		 new RegistrationTask(Settings_AppRegistration.this).execute(registrationParams);
			            
			        } else {
			        	
			        	// Otherwise inform user and stop
			        	
			        	showErrorDialog("No network connection available.");
	
			        }	
			        
				}
			}
		}
	}
}
