/*
 * Offers optional discounted add-ons to a season subscription and routes the buyer to the next
 * step of the order. onCreate restores the order state passed in the launching Intent, uses the
 * current Chicago time to decide which add-on rows to reveal, and shows a checkmark for each
 * add-on already flagged. The three toggle handlers flip their int flag between 0 and 1 together
 * with its checkmark. The continue handler reads those flags to pick the next screen and passes
 * all eight state values along. A flag of 1 means added; any other value means not added.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TicketsSubscriptionsAddOns extends BaseActivity {
	
	/**
	 * seriesPosition, pricePosition and qty are only read from the Intent and passed on, so this
	 * screen never changes them.
	 */
	private int seriesPosition;
	private int pricePosition;
	private int qty;
	/**
	 * The add-on flags treat 1 as chosen and any other value as not chosen, and the toggle
	 * handlers only ever write 0 or 1.
	 */
	private int fallProgramAdded;
	private int nutcrackerAdded;
	private int galaAdded;		
	private RelativeLayout fallProgramLayout;
	private RelativeLayout nutcrackerLayout;					
	private TextView descriptionText;
	private ImageView fallProgramCheck;
	private ImageView nutcrackerCheck;
	private ImageView galaCheck;
	private Button fallProgramButton;
	private Button nutcrackerButton;
	private Button galaButton;
	private Button menuTicketsButton;
	/**
	 * Both price strings are carried through untouched; if an extra is absent, getStringExtra
	 * gives null and null is forwarded as is.
	 */
	private String totalSeriesPrice;
	private String totalPrice;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.screen_subscriptionsaddons);
		
		// Int extras default to 0, so a launch without them starts with position 0, zero quantity
		// and no add-ons chosen.
		seriesPosition = getIntent().getIntExtra("seriesPosition", 0);
		pricePosition = getIntent().getIntExtra("pricePosition", 0);
		qty = getIntent().getIntExtra("qty", 0);
		fallProgramAdded = getIntent().getIntExtra("fallProgramAdded", 0);
		nutcrackerAdded = getIntent().getIntExtra("nutcrackerAdded", 0);
		galaAdded = getIntent().getIntExtra("galaAdded", 0);
		totalSeriesPrice = getIntent().getStringExtra("totalSeriesPrice");
		totalPrice = getIntent().getStringExtra("totalPrice");
		
		// The gala-only wording is set before the time checks, so it remains when those checks
		// reveal nothing else or a parse throws.
		descriptionText = (TextView)findViewById(R.id.textSubscriptionsAddOns);	
		descriptionText.setText(Html.fromHtml("When you buy season tickets today, you can buy " +
				"tickets to the <i>60th Anniversary Gala Performance</i> at 50% off."));
		
		galaButton = (Button)findViewById(R.id.buttonAddGalaSubscriptionsAddOns);
		galaButton.setText(Html.fromHtml("Add <i>60th Anniversary Gala Performance</i>"));
		
		// The formatter and the calendar both use the America/Chicago zone, so the cutoff strings
		// are read as Chicago wall-clock times and compared with the current instant whatever the
		// device zone is.
		TimeZone chicagoTimeZone = TimeZone.getTimeZone("America/Chicago");
		SimpleDateFormat chicagoDateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
		chicagoDateFormat.setTimeZone(chicagoTimeZone);
		Calendar chicagoCalendar = Calendar.getInstance(chicagoTimeZone, Locale.US);
		
		try {
			// This is the outer window. Once the current time is after the later cutoff nothing
			// inside runs and only the gala offer set above shows. At or before that cutoff the
			// Nutcracker row is always revealed, and the Millennials row is revealed too while
			// still before the earlier cutoff.
			if(chicagoCalendar.getTime() != null 
					&& chicagoDateFormat.parse("Thu, Sep 17, 2015, 4:00 pm") != null
					&& chicagoDateFormat.parse("Thu, Dec 24, 2015, 11:00 am") != null
					&& !chicagoCalendar.getTime().after(chicagoDateFormat.parse("Thu, Dec 24, 2015, 11:00 am"))) { 
					// For example, a time an hour before the earlier cutoff takes this branch and
					// offers all three add-ons. A time an hour after it falls to the else branch,
					// which offers only Nutcracker and the gala.
					if(chicagoCalendar.getTime().before(chicagoDateFormat.parse("Thu, Sep 17, 2015, 4:00 pm"))) {
				
						fallProgramLayout = (RelativeLayout)findViewById(R.id.rlFallProgramSubscriptionsAddOns);
						fallProgramLayout.setVisibility(View.VISIBLE);
						
						fallProgramButton = (Button)findViewById(R.id.buttonAddFallProgramSubscriptionsAddOns);
						fallProgramButton.setVisibility(View.VISIBLE);
						fallProgramButton.setText(Html.fromHtml("Add <i>Millennials</i>"));				
				
						nutcrackerLayout = (RelativeLayout)findViewById(R.id.rlNutcrackerSubscriptionsAddOns);
						nutcrackerLayout.setVisibility(View.VISIBLE);
					
						nutcrackerButton = (Button)findViewById(R.id.buttonAddNutcrackerSubscriptionsAddOns);
						nutcrackerButton.setVisibility(View.VISIBLE);
						nutcrackerButton.setText(Html.fromHtml("Add <i>The Nutcracker</i>"));				
	
						descriptionText.setText(Html.fromHtml("When you buy season tickets today, you can buy " +
							"tickets to <i>Millennials</i> and the <i>60th Anniversary Gala Performance</i> " +
							"at 50% off and <i>The Nutcracker</i> at 13% off before they go on sale to the general public."));						
				
					} else {
						
						nutcrackerLayout = (RelativeLayout)findViewById(R.id.rlNutcrackerSubscriptionsAddOns);
						nutcrackerLayout.setVisibility(View.VISIBLE);
				
						nutcrackerButton = (Button)findViewById(R.id.buttonAddNutcrackerSubscriptionsAddOns);
						nutcrackerButton.setVisibility(View.VISIBLE);
						nutcrackerButton.setText(Html.fromHtml("Add <i>The Nutcracker</i>"));				

						descriptionText.setText(Html.fromHtml("When you buy season tickets today, you can buy " +
							"tickets to the <i>60th Anniversary Gala Performance</i> at 50% off and " +
							"<i>The Nutcracker</i> at 13% off before they go on sale to the general public."));								
					}
			}
		} catch (ParseException pe) {
			
		}
		
		// Each checkmark mirrors its incoming flag, so choices made earlier in the flow appear
		// already selected when this screen opens again.
		fallProgramCheck = (ImageView)findViewById(R.id.imagecheckFallProgramSubscriptionsAddOns);
		if(fallProgramAdded == 1){
			fallProgramCheck.setVisibility(View.VISIBLE);
		} else {
			fallProgramCheck.setVisibility(View.GONE);
		}
			
		nutcrackerCheck = (ImageView)findViewById(R.id.imagecheckNutcrackerSubscriptionsAddOns);
		if(nutcrackerAdded == 1){
			nutcrackerCheck.setVisibility(View.VISIBLE);
		} else {
			nutcrackerCheck.setVisibility(View.GONE);
		}
		
		galaCheck = (ImageView)findViewById(R.id.imagecheckGalaSubscriptionsAddOns);
		if(galaAdded == 1){
			galaCheck.setVisibility(View.VISIBLE);
		} else {
			galaCheck.setVisibility(View.GONE);
		}
		
		// The tickets menu button gets the highlighted background to mark the current section.
		menuTicketsButton = (Button)findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
	}
    
	/**
	 * The share item sends plain text with ACTION_SEND through a chooser and returns true to
	 * consume the event. Every other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "The Riverside Dance Company");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Buy tickets to Riverside's next performance or " +
            	"purchase a subscription using Riverside's Android and iPhone Apps!  " +
            	"#RiversideDanceAndroidApp  " +
            	"http://www.riverside-dance.example");
            sendIntent.setType("text/plain");			
            // createChooser makes the system show the app picker each time instead of using a
            // remembered default.
            startActivity(Intent.createChooser(sendIntent,"Share with"));
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * The flag and its checkmark change together, so what the screen shows always matches what the
	 * continue handler will read.
	 */
	public void onclickAddFallProgramSubscriptionsAddOns(View view) {
		if(fallProgramAdded == 1) {
			fallProgramAdded = 0;
			fallProgramCheck.setVisibility(View.GONE);
		} else {
			fallProgramAdded = 1;
			fallProgramCheck.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * This works like the Millennials toggle but for the gala flag and checkmark.
	 */
	public void onclickAddGalaSubscriptionsAddOns(View view) {
		if(galaAdded == 1) {
			galaAdded = 0;
			galaCheck.setVisibility(View.GONE);
		} else {
			galaAdded = 1;
			galaCheck.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * This works like the Millennials toggle but for the Nutcracker flag and checkmark.
	 */
	public void onclickAddNutcrackerSubscriptionsAddOns(View view) {	
		if(nutcrackerAdded == 1) {
			nutcrackerAdded = 0;
			nutcrackerCheck.setVisibility(View.GONE);
		} else {
			nutcrackerAdded = 1;
			nutcrackerCheck.setVisibility(View.VISIBLE);
		}			
	}
	
	/**
	 * The buyer goes to the first chosen add-on in the fixed order Millennials, Nutcracker, gala,
	 * or straight to customer info when none is chosen. Every branch forwards the same eight
	 * extras, so each add-on screen can route onward to the next flagged one. For example, flags
	 * fall 0, nutcracker 1, gala 1 open the Nutcracker screen, which receives galaAdded 1 and can
	 * continue to the gala screen.
	 */
	public void onclickContinueSubscriptionsAddOns(View view) {
		if(fallProgramAdded == 1) {
			Intent i = new Intent(getApplicationContext(), 
					TicketsSubscriptionsAddOnsFallProgram.class);
			i.putExtra("seriesPosition", seriesPosition);
			i.putExtra("pricePosition", pricePosition);
			i.putExtra("qty", qty);
			i.putExtra("totalSeriesPrice", totalSeriesPrice);
			i.putExtra("totalPrice", totalPrice);
			i.putExtra("fallProgramAdded", fallProgramAdded);
			i.putExtra("nutcrackerAdded", nutcrackerAdded);
			i.putExtra("galaAdded", galaAdded);
			startActivity(i);
		} else {
			if(nutcrackerAdded == 1) {
				Intent i = new Intent(getApplicationContext(), 
						TicketsSubscriptionsAddOnsNutcracker.class);
				i.putExtra("seriesPosition", seriesPosition);
				i.putExtra("pricePosition", pricePosition);
				i.putExtra("qty", qty);
				i.putExtra("totalSeriesPrice", totalSeriesPrice);
				i.putExtra("totalPrice", totalPrice);
				i.putExtra("fallProgramAdded", fallProgramAdded);
				i.putExtra("nutcrackerAdded", nutcrackerAdded);
				i.putExtra("galaAdded", galaAdded);
				startActivity(i);
			} else {
				if(galaAdded == 1) {
					Intent i = new Intent(getApplicationContext(), 
							TicketsSubscriptionsAddOnsGala.class);
					i.putExtra("seriesPosition", seriesPosition);
					i.putExtra("pricePosition", pricePosition);
					i.putExtra("qty", qty);
					i.putExtra("totalSeriesPrice", totalSeriesPrice);
					i.putExtra("totalPrice", totalPrice);
					i.putExtra("fallProgramAdded", fallProgramAdded);
					i.putExtra("nutcrackerAdded", nutcrackerAdded);
					i.putExtra("galaAdded", galaAdded);
					startActivity(i);
				} else {
					Intent i = new Intent(getApplicationContext(), 
							TicketsSubscriptionsCustomerInfo.class);
					i.putExtra("seriesPosition", seriesPosition);
					i.putExtra("pricePosition", pricePosition);
					i.putExtra("qty", qty);
					i.putExtra("totalSeriesPrice", totalSeriesPrice);
					i.putExtra("totalPrice", totalPrice);
					i.putExtra("fallProgramAdded", fallProgramAdded);
					i.putExtra("nutcrackerAdded", nutcrackerAdded);
					i.putExtra("galaAdded", galaAdded);
					startActivity(i);
				}
			}
		}	
	}
   
}
