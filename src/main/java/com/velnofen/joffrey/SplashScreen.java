package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.parse.ParseAnalytics;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Launch screen that either goes straight to MainActivity or first asks an unregistered user to
 * register.
 */
public class SplashScreen extends AppBaseActivity {

	private int launchCount;
	RegistrationStore launchTracker;
	
	
	public void showNextScreen(){
		
		
		
		launchTracker = new RegistrationStore(this);
		
		launchCount = launchTracker.getAppLaunchCount();
		
		
		// Registered users skip the counter entirely, so their launch count never changes.
		if(launchTracker.getRegistered()){

			
			//direct to Main Screen
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			
			
		}
		else if((launchCount % 15) == 0){
			
			//increment this number before we exit
			launchCount ++;
			launchTracker.setAppLaunchCount(launchCount);
				
			// The message is HTML. &#34; renders as a double quote.
			showWelcomeDialog("<big><b>Welcome!</big></b><br>Welcome to The Northwind Dance Company's Official App! " +
					"Would you like to register?  You will automatically be entered into our monthly drawing for Northwind swag! " +
					"(You can always register later by choosing &#34;App Settings&#34; from the Main Screen.)");
			
			
		}
		else{
			
			//increment this number before we exit
			launchCount ++;
			launchTracker.setAppLaunchCount(launchCount);
			
			//direct to Main Screen
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			
			
		}
		
	}
	
	
	/**
	 * Unlike the other dialogs here, the outside-touch setting is left at its default. Back or a tap
	 * outside counts as Later.
	 */
	public void showWelcomeDialog(String msg){
	     //information dialog
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			//custom title
			TextView myMsg = new TextView(this);
			myMsg.setText(Html.fromHtml(msg));
			myMsg.setGravity(Gravity.CENTER);
			myMsg.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
			myMsg.setTextColor(Color.parseColor("#FFFFFF"));
			int pad = getResources().getDimensionPixelSize(R.dimen.list_padding);
			myMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
			myMsg.setPadding(pad, pad, pad, pad);
			
			//set the message box
			RegisterLaterListener later = new RegisterLaterListener(this);
			builder.setCustomTitle(myMsg).setPositiveButton("Yes", new RegisterYesListener(this))
			       .setNegativeButton("Later", later).setOnCancelListener(later);
			
			AlertDialog dialog = builder.create();
			
			dialog.show();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.screen_splash);
		ParseAnalytics.trackAppOpened(getIntent());
		
		
	    showNextScreen();
		
		
	}



	
	
}
