/*
 * Responds to the master class radio group by changing views owned by the activity. The overview
 * choice writes fixed HTML into the activity's text view. The upcoming-classes choice first checks
 * for a network connection, then shows the progress bar and starts MasterClassLoadTask on a
 * backend URL.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Keeps a reference to the activity so it can reach that activity's package-visible textView,
 * overviewButton and progressBar fields directly.
 */
class MasterClassRadioListener implements RadioGroup.OnCheckedChangeListener {
    
    final AcademyProgramsMasterClass masterClass;
    
	MasterClassRadioListener(AcademyProgramsMasterClass activity) {
		super();
		masterClass = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.radiobuttonOverviewAcademyProgramsMasterClass:
		        masterClass.textView.setText(Html.fromHtml("<b><big><font color='#808080'>" +
		                "Master Classes</font></big></b><br>The Meridian Academy of Dance offers " +
		                "master classes throughout the year in a variety of dance styles including " +
		                "modern, african, contemporary, and more! Classes are offered for all ages " +
		                "and levels from beginner to advanced."));
		        // Linkify.ALL scans the text for web addresses, email addresses, phone numbers and
		        // map addresses, and turns any it finds into tappable links.
		        Linkify.addLinks(masterClass.textView, Linkify.ALL);
		        break;
		        
			case R.id.radiobuttonUpcomingClassesAcademyProgramsMasterClass:
		        // Check for network connection
		        ConnectivityManager conMgr = (ConnectivityManager)masterClass.
		                            getSystemService(Context.CONNECTIVITY_SERVICE);
		        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		        // Either there is no active network or it is not connected, so a dialog is shown
		        // and the selection returns to Overview instead of starting a load.
		        if (networkInfo == null || !networkInfo.isConnected()) {
		            masterClass.showDialog("No network connection available.");
		            masterClass.overviewButton.setChecked(true);
		        } else {
		            // The progress bar is made visible before the asynchronous load begins.
		            masterClass.progressBar.setVisibility(View.VISIBLE);
		            new MasterClassLoadTask(masterClass).execute(
		                    "http://www.app-backend.example/Ballet/getMasterClasses.php");
		        }
		        break;
		}
	}

}
