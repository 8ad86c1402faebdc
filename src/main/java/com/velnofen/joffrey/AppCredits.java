/*
 * Shows the app's credits and three contact actions. onCreate renders the credit text from HTML,
 * and the options menu shares a plain-text message. The three public methods that take a View are
 * click handlers: one opens a call dialog, one starts an email and one opens a web page.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class AppCredits extends BaseActivity {
	private TextView creditsText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.screen_appcredits);
	    creditsText = (TextView) findViewById(R.id.textAppCreditsJoff);
	    
	    // Html.fromHtml renders the b, font color and br tags, and &#183; renders as a middle dot.
	    creditsText.setText(android.text.Html.fromHtml("<b><font color='#4349E7'>For The Lakeshore Ballet:</font></b><br> &#183; <b>Lakeshore's Resident Photographer</b> - Dana Whitfield<br> &#183; <b>Performance Photos and Season Subscription Photography</b> - Robin Ashby*<br> &#183; <b>Event Photos</b> - Casey Ormond*<br> * unless otherwise noted in Image Gallery<br><br>Special thanks to <b><font color='#4349E7'>GLYPHISH</font></b> for additional icons"));

	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.share:
	        	Intent sharingIntent = new Intent();

	        	sharingIntent.setAction("android.intent.action.SEND");
	        	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Lakeshore Apps");
	        	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out The Lakeshore Ballet's Android and iPhone Apps created by Brightside Apps!  #LakeshoreBalletAndroidApp  http://www.lakeshoreballet.example");
	        	sharingIntent.setType("text/plain");
	        	startActivity(Intent.createChooser(sharingIntent, "Share with"));

	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}	
	/**
	 * Builds the dialog title as its own TextView so it can carry a background, white text and
	 * padding. The Call button gets an AppCreditsCallListener and Cancel gets a
	 * CreditsDialogClickListener, each built with this activity.
	 */
	public void onclickButtonleftAppCredits(View v) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Set custom title for dialog
		TextView tv = new TextView(this);
		tv.setText(Html.fromHtml("Contact Brightside Apps via phone"));
		// Eight hex digits are read as ARGB, so the leading ff makes the background fully opaque.
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		tv.setTextColor(Color.parseColor("#FFFFFF"));
		int mypadding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
		tv.setPadding(mypadding, mypadding, mypadding, mypadding);
		builder.setCustomTitle(tv)
				// Set the action buttons
				.setPositiveButton("Call", new AppCreditsCallListener(this))
				.setNegativeButton("Cancel", new CreditsDialogClickListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
	}	
	public void onclickButtonrightAppCredits(View v) {
    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);  
    	String aEmailList[] = { "feedback@brightsideapps.example" };  
    	// EXTRA_EMAIL takes an array of addresses, even for one recipient.
    	sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);  
    	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Sent from Lakeshore's Android App!");  
    	// The message/rfc822 type steers the chooser towards email apps rather than every app that
    	// takes text.
    	sharingIntent.setType("message/rfc822");  
    	startActivity(Intent.createChooser(sharingIntent, "Send Email using :"));
	}
	public void onclicksnapp(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// ACTION_VIEW with an http Uri opens the page in an app that handles web links; it is
		// started directly, without createChooser.
		intent.setData(Uri.parse("http://brightsideapps.example"));
		startActivity(intent);		
	}

}
