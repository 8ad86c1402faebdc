/*
 * Donation screen with a short appeal, a button that opens the donation web page and a share
 * action in the options menu. onCreate highlights the donate menu button to mark the current
 * screen. The share case wraps a plain-text ACTION_SEND intent in a chooser, and other menu ids go
 * to BaseActivity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

public class Donate extends BaseActivity implements AdapterView.OnItemSelectedListener {
	
	private TextView text;
	private Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_donate);
		
		button = (Button) findViewById(R.id.menu_donate);
		button.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
	
		// Wire up TextView
		text = (TextView) findViewById(R.id.textdonate);
		text.setText(Html.fromHtml("The Larkspur Ballet relies on the generosity of our exceptional supporters.  Please make a donation today!"));
		
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView parent) {	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		
		boolean result;
		
        switch (item.getItemId()) {
        
	        case R.id.share:
	        	
	        	Intent share = new Intent();
	        	share.setAction(Intent.ACTION_SEND);
	        	share.putExtra(Intent.EXTRA_SUBJECT, "Support The Larkspur Ballet");
	        	share.putExtra(Intent.EXTRA_TEXT, "Use Larkspur's Android or iPhone App to make a quick donation.  #LarkspurBalletAndroidApp  http://www.larkspurballet.example");
	        	share.setType("text/plain");
	            startActivity(Intent.createChooser(share, "Share with"));
	        	
	        	// True tells the framework the share item was handled.
	        	result = true;
	            break;
	        default:
	            result = super.onOptionsItemSelected(item);
        }
        
        return result;
        
    }
	
	public void onclickDonate(View view) {
		// ACTION_VIEW on an http URI lets whichever app handles web links show the page.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.larkspurballet.example/donate")));
	}

	/**
	 * Overrides the base handler with an empty body, so tapping the donate menu button while
	 * already on this screen does nothing.
	 */
	@Override
	public void onclickMenuDonate(View view) {
		
	}
	
}
