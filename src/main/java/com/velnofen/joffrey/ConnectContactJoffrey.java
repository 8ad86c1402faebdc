/*
 * Shows the company's address and phone lines and offers four contact actions: a phone-number
 * dialog, an email composer, a map search and the website. Each action is a public method taking a
 * View, and it builds its intent or dialog on demand. Only onclickCallTheatre uses shared state,
 * the labels array, whose order phoneNumbers mirrors.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

//=============  Class:  ConnectContactJoffrey  ==================================================

public class ConnectContactJoffrey extends BaseActivity {
	
	private ImageView image;
	private TextView text;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_visit_theatre);
		
		//	Wire up ImageView
		image = (ImageView) findViewById(R.id.imagetheatre);
		image.setImageResource(R.drawable.header_co);
		
		//	Wire up TextView
		text = (TextView) findViewById(R.id.texttheatre);
		// fromHtml turns the font color, big and bold tags into spans, so the building name shows
		// larger in grey and each phone label shows in bold.
		text.setText(Html.fromHtml("<b><big><font color='#808080'>Larkspur Tower</font></big></b><br>" +
								   "100 Example Street<br>" + 
								   "Chicago, IL 60601<br>" + 
								   "<b>Administration Offices Phone</b>: 555.010.0101<br>" +
								   "<b>Ticketing Phone</b>: 555.010.0102<br>" +
								   "<b>Academy of Dance Phone</b>: 555.010.0103<br>" +
								   "<b>Attendance Hotline</b>: 555.010.0104<br>" +			     
								   "<b>Fax</b>: 555.010.0105"
									));
		
	}
	
	/**
	 * Dialog rows in display order; phoneNumbers holds one tel: URI per label at the same index.
	 */
	private String[] labels = { "Administration Offices", "Ticketing", "Academy of Dance", "Attendance Hotline" };
	String[] phoneNumbers = { "tel:5550100101", "tel:5550100102", "tel:5550100103", "tel:5550100104" }; // The list of tel:<phonenumber> strings to call
	
	public void onclickCallTheatre(View view) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ConnectContactJoffrey.this);
		
		//	Add a title
		TextView title = new TextView(this);
		title.setText(Html.fromHtml("Contact Larkspur via phone:"));
		title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		title.setTextColor(Color.parseColor("#FFFFFF"));
		int pad = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX; a
		// scaled unit here would scale the value a second time.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
		title.setPadding(pad, pad, pad, pad);
		// setItems reports the tapped row's index to ContactDialClickListener, which receives this
		// activity.
		builder.setCustomTitle(title)
			   .setItems(labels, new ContactDialClickListener(ConnectContactJoffrey.this));
	    
	    AlertDialog joffreyCallDialog = builder.create();
	     
	    // Tapping outside the dialog dismisses it without picking a row.
	    joffreyCallDialog.setCanceledOnTouchOutside(true);
		joffreyCallDialog.show();
		
	}
	
	public void onclickEmailTheatre(View view) {
		
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "reception@larkspurballet.example" });
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "The Larkspur Ballet");
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Sent from Larkspur's Android App!");
	    // The message/rfc822 type limits the chooser to apps that handle email; EXTRA_EMAIL takes
	    // an array of recipient addresses.
	    emailIntent.setType("message/rfc822");

	    startActivity(Intent.createChooser(emailIntent, "Send Email using :"));
		
	}
	
	//=============  Method:  onclickMap  ==================================================
	
	public void onclickMapTheatre(View view) {
		
		//	Build the URI
		String fullAddress = "Larkspur Tower, 100 Example Street, Chicago, IL 60601";
		// geo:0,0 with a q parameter asks a map app to search for the address text rather than go
		// to fixed coordinates.
		String geoString = "geo:0,0?q=" + fullAddress;
		
		//	Launch map application
		final Intent mapIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(geoString));
		
		startActivity(mapIntent);
		
	}
	
	//=============  Method:  onclickWeb  ==================================================	
	
	public void onclickWebTheatre(View view) {
		
		Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW);
		browserIntent.setData(Uri.parse("http://www.larkspur.example"));
		startActivity(browserIntent);
		
	}

}
