/*
 * Shows the last summary of a subscription order and sends that order to a server. onCreate reads
 * every order detail from the launching Intent into fields. It looks up series titles, dates and
 * seating names in string-array resources by the positions it was given, fills the summary views,
 * and hides each add-on section whose flag is not 1. When the user taps submit,
 * onclickSubmitOrderSubscriptionsEmail checks for a network, rebuilds the same details from those
 * fields and arrays into a URL-encoded query string, and passes it to EmailOrderTask. The submit
 * handler depends on onCreate having already set the fields, the resource arrays and progressBar;
 * with no network it only shows a dialog.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Activity for the final step before a subscription order is sent; the whole order is kept in
 * fields so the display code and the submit handler read the same values.
 */
public class TicketsSubscriptionsSummary extends BaseActivity {

	    private Button ticketsMenuButton;
	    /**
	     * Index 0 is a blank entry, so a position equals its month number; for example position 3
	     * gives "03".
	     */
	    private String[] expirationMonths = { "", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
	    /**
	     * Positions are indexes into resource string arrays, and the ...Added values are flags
	     * where only 1 counts as chosen. Missing Intent extras arrive as 0, which picks the first
	     * entry of each array and counts as not added.
	     */
	    private int seriesNumber,
	    			seriesPosition,
	    			pricePosition,
	    			quantity,
	    			showFallProgramPosition,
	    			priceFallProgramPosition,
	    			qtyFallProgram,
	    			fallProgramAdded,
	    			nutcrackerAdded,
	    			showNutcrackerPosition,
	    			priceNutcrackerPosition,
	    			qtyNutcracker,
	    			galaAdded,
	    			showGalaPosition,
	    			priceGalaPosition,
	    			qtyGala,
	    			ccTypePosition,
	    			ccExpirationMonthPosition,
	    			ccExpirationYearPosition;
	    
	    /**
	     * Prices arrive as preformatted strings and are shown after a dollar sign and sent
	     * unchanged; nothing here parses or adds them up. A missing extra leaves the field null.
	     */
	    private String	totalSeriesPrice,
	    				totalFallProgramAddOnsPrice,
	    				totalNutcrackerAddOnsPrice,
	    				totalGalaAddOnsPrice,
	    				totalAddOnsPrice,
	    				totalPrice,
	    				showFallProgram,
	    				showNutcracker,
	    				showGala,
	    				firstName,
	    				lastName,
	    				email,
	    				homePhone,
	    				workPhone,
	    				streetAddress,
	    				streetAddress2,
	    				city,
	    				state,
	    				zip;
	    
	    
	    /**
	     * Filled from resources in onCreate; the three add-on seating arrays are loaded only when
	     * at least one add-on flag is nonzero.
	     */
	    private String[]	seriesTitles,
	    					seriesShows,
	    					seriesDates1,
	    					seriesDates2,
	    					seriesDates3,
	    					seatingChoices,
	    					seatingChoicesFallProgram,
	    					seatingChoicesNutcracker,
	    					seatingChoicesGala;

		/**
		 * Looked up once in onCreate; the add-on views are looked up only inside the branch that
		 * runs when some add-on is present.
		 */
		private TextView	subscriberNameText,
							subscriberEmailText,
							subscriberHomePhoneText,
							subscriberAddressText,
							titleText,
							show1Text,
							show2Text,
							show3Text,
							date1Text,
							date2Text,
							date3Text,
							qtyText,
							seatingText,
							totalAddOnsPriceText,
							totalSeriesPriceText,
							dateFallProgramText,
							qtyFallProgramText,
							seatingFallProgramText,
							totalFallProgramPriceText,
							dateNutcrackerText,
							qtyNutcrackerText,
							seatingNutcrackerText,
							totalNutcrackerPriceText,
							dateGalaText,
							qtyGalaText,
							seatingGalaText,
							totalGalaPriceText,
							totalOrderPriceText;
		
		/**
		 * addOnsLayout wraps the whole add-on block, and each of the other three wraps one add-on
		 * so it can be hidden by itself.
		 */
		private LinearLayout	addOnsLayout,
								fallProgramLayout,
								nutcrackerLayout,
								galaLayout;
	
/**
 * This method shows a message in a dialog
 * @param text 	String
 * @return		void 
 */
	public void showMessageDialog(String text) 
	{
						// The dialog has no body; the message is shown as a styled custom title
						// bar with a single OK button.
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						
						TextView title = new TextView(this);
						// The text is parsed as HTML, so callers may pass tags such as <b> but
						// literal angle brackets would be read as markup.
						title.setText(Html.fromHtml(text));
						title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
						title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
						title.setTextColor(Color.parseColor("#FFFFFF"));
						final int defaultPadding = getResources().getDimensionPixelSize(R.dimen.list_padding);
						// getDimension already returns pixels, so the size is applied with
						// COMPLEX_UNIT_PX to avoid scaling it a second time as sp.
						title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
						title.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding); 
						
						builder.setCustomTitle(title)
								.setPositiveButton("OK", new DismissDialogListener(this));	
						
						
						AlertDialog dialog = builder.create();
						// Besides the OK button, a tap outside the dialog also closes it.
						dialog.setCanceledOnTouchOutside(true);
						
						
						dialog.show();      
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.screen_subscriptions_summary);
		
			//Get the order details passed in the Intent
				
			Intent intent = getIntent();
			
			// Integer extras fall back to 0 when absent, so a missing seriesPosition shows the
			// first series rather than failing.
			seriesPosition = getIntent().getIntExtra("seriesPosition", 0);
			pricePosition = getIntent().getIntExtra("pricePosition", 0);
			quantity = getIntent().getIntExtra("qty", 0);
			fallProgramAdded = getIntent().getIntExtra("fallProgramAdded", 0);
			showFallProgramPosition = getIntent().getIntExtra("showFallProgramPosition", 0);
			priceFallProgramPosition = getIntent().getIntExtra("priceFallProgramPosition", 0);
			qtyFallProgram = getIntent().getIntExtra("qtyFallProgram", 0);
			nutcrackerAdded = getIntent().getIntExtra("nutcrackerAdded", 0);
			showNutcrackerPosition = getIntent().getIntExtra("showNutcrackerPosition", 0);
			priceNutcrackerPosition = getIntent().getIntExtra("priceNutcrackerPosition", 0);
			qtyNutcracker = getIntent().getIntExtra("qtyNutcracker", 0);
			galaAdded = getIntent().getIntExtra("galaAdded", 0);
			showGalaPosition = getIntent().getIntExtra("showGalaPosition", 0);
			priceGalaPosition = getIntent().getIntExtra("priceGalaPosition", 0);
			qtyGala = getIntent().getIntExtra("qtyGala", 0);
			ccTypePosition = getIntent().getIntExtra("ccTypePosition", 0);
			ccExpirationMonthPosition = getIntent().getIntExtra("ccExpirationMonthPosition", 0);
			ccExpirationYearPosition = getIntent().getIntExtra("ccExpirationYearPosition", 0);
			// String extras are null when absent; the values below are displayed and later sent
			// without checks.
			totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
			totalFallProgramAddOnsPrice = intent.getStringExtra("totalFallProgramAddOnsPrice");
			totalNutcrackerAddOnsPrice = intent.getStringExtra("totalNutcrackerAddOnsPrice");
			totalGalaAddOnsPrice = intent.getStringExtra("totalGalaAddOnsPrice");
			totalAddOnsPrice = intent.getStringExtra("totalAddOnsPrice");
			totalPrice = intent.getStringExtra("totalPrice");
			showFallProgram = intent.getStringExtra("showFallProgram");
			showNutcracker = intent.getStringExtra("showNutcracker");
			showGala = intent.getStringExtra("showGala");
			firstName = intent.getStringExtra("firstName");
			lastName = intent.getStringExtra("lastName");
			email = intent.getStringExtra("email");
			homePhone = intent.getStringExtra("homePhone");
			workPhone = intent.getStringExtra("workPhone");
			streetAddress = intent.getStringExtra("streetAddress");
			streetAddress2 = intent.getStringExtra("streetAddress2");
			city = intent.getStringExtra("city");
			state = intent.getStringExtra("state");
			zip = intent.getStringExtra("zip");
				
			progressBar = (ProgressBar)findViewById(R.id.progressBarSubscriptionsCCSummary);
				
			// Stays hidden until the user submits; the submit handler makes it visible while the
			// order is sent.
			progressBar.setVisibility(View.GONE);
			
        subscriberNameText = (TextView) findViewById(R.id.subscriberNameCCSummary);
        subscriberEmailText = (TextView) findViewById(R.id.subscriberEmailCCSummary);
        subscriberHomePhoneText = (TextView) findViewById(R.id.subscriberHomePhoneCCSummary);
        subscriberAddressText = (TextView) findViewById(R.id.subscriberAddressCCSummary);
        

			subscriberNameText.setText(firstName + " " + lastName);

			subscriberEmailText.setText(email);
        	
			
			subscriberHomePhoneText.setText(homePhone);
        	
			// An empty second street line is left out, so the address shows on two lines (street,
			// then city, state and zip) instead of three.
			if (streetAddress2.length() < 1)
			{	subscriberAddressText.setText(Html.fromHtml(streetAddress + "<br>" + city + ", " + state + " " + zip));	}
			else
			{	subscriberAddressText.setText(Html.fromHtml(streetAddress + "<br>" + streetAddress2 + "<br>" + city + ", " + state + " " + zip));	}
			
    	
        //Pull Seat and Series information from resources
				        // The resources that contain the description of the choices
      seatingChoices = getResources().									getStringArray(R.array.subscription_seating_choices);
      // All of these arrays are indexed by seriesPosition, so each needs one entry per series in
      // the same order.
      seriesTitles = getResources().							  		getStringArray(R.array.title_series);
      seriesShows = getResources().									getStringArray(R.array.shows_series);
      seriesDates1 = getResources().									getStringArray(R.array.date1_series);
      seriesDates2 = getResources().									getStringArray(R.array.date2_series);
      seriesDates3 = getResources().									getStringArray(R.array.date3_series);

        titleText = (TextView) findViewById(R.id.titleSubscriptionsOrderSummaryFinal);
        show1Text = (TextView) findViewById(R.id.show1SubscriptionsOrderSummaryFinal);
        show2Text = (TextView) findViewById(R.id.show2SubscriptionsOrderSummaryFinal);
        show3Text = (TextView) findViewById(R.id.show3SubscriptionsOrderSummaryFinal);
        date1Text = (TextView) findViewById(R.id.date1SubscriptionsOrderSummaryFinal);
        date2Text = (TextView) findViewById(R.id.date2SubscriptionsOrderSummaryFinal);
        date3Text = (TextView) findViewById(R.id.date3SubscriptionsOrderSummaryFinal);

        
			// The three show names come from fixed indexes 0 to 2 for every series; only the title
			// and the three dates depend on the chosen series.
			titleText.setText(seriesTitles[seriesPosition]);
			show1Text.setText(seriesShows[0]);
			show2Text.setText(seriesShows[1]);
			show3Text.setText(seriesShows[2]);
			date1Text.setText(seriesDates1[seriesPosition]);
			date2Text.setText(seriesDates2[seriesPosition]);
			date3Text.setText(seriesDates3[seriesPosition]);
			
        qtyText = (TextView) findViewById(R.id.textQtySubscriptionsOrderSummaryFinal);
        seatingText = (TextView) findViewById(R.id.textSeatingSubscriptionsOrderSummaryFinal);
        totalSeriesPriceText = (TextView) findViewById(R.id.textTotalPriceSubscriptionsOrderSummaryFinal);
        
			qtyText.setText(Html.fromHtml("<b>Subscription Quantity</b>: " + quantity));
			// pricePosition indexes the general seating array, and the same entry is sent as
			// selectedSeatingSection on submit.
			seatingText.setText(Html.fromHtml("<b>Seating Section</b>: " + seatingChoices[pricePosition]));
			totalSeriesPriceText.setText(Html.fromHtml("<b>Total Series Price</b>*: $" + totalSeriesPrice));
			
			//Check if either Millennials, The Nutcracker or Gala were added by the user
			
			if ((fallProgramAdded == 0) && (nutcrackerAdded == 0) && (galaAdded ==0))
		    	{
		    		//The user has not added any add-ons - the add-ons section should not be displayed to user
		    		addOnsLayout = (LinearLayout) findViewById(R.id.linearlayoutAddOnsSubscriptionsOrderSummaryFinal);
		    		// Hiding the outer block is enough; in this case the views inside it are never
		    		// looked up or filled.
		    		addOnsLayout.setVisibility(View.GONE);
		    	}
			else
			{
				//One or more add-ons have been selected.  Display section with relevant add-ons displayed
		    	
		        // The resources that contain the description of the choices
				
                seatingChoicesFallProgram = getResources().									getStringArray(R.array.subscription_seating_choices);
                // The Nutcracker and the Gala have their own seating arrays, so their price
                // positions must index those arrays, while the fall program reuses the series
                // seating list.
                seatingChoicesNutcracker = getResources().									getStringArray(R.array.subscription_seating_choices_nutcracker);
                seatingChoicesGala = getResources().									getStringArray(R.array.subscription_seating_choices_gala);
                		                
                
                fallProgramLayout = (LinearLayout) findViewById(R.id.llFallProgramSubscriptionsOrderSummaryFinal);
                dateFallProgramText = (TextView) findViewById(R.id.dateFallProgramSubscriptionsOrderSummaryFinal);
                qtyFallProgramText = (TextView) findViewById(R.id.textQtyFallProgramSubscriptionsOrderSummaryFinal);
                seatingFallProgramText = (TextView) findViewById(R.id.textSeatingFallProgramSubscriptionsOrderSummaryFinal);
                totalFallProgramPriceText = (TextView) findViewById(R.id.textTotalPriceFallProgramAddOnsSubscriptionsOrderSummaryFinal);
				
					// Only the value 1 shows this add-on; 0 or any other value hides it, even
					// though the surrounding block stays visible for the other add-ons.
					if (fallProgramAdded == 1)
						{
							//User chose fall program, so display it

							dateFallProgramText.setText(showFallProgram);
							qtyFallProgramText.setText(Html.fromHtml("<b>Ticket Quantity</b>: " + qtyFallProgram));
							// priceFallProgramPosition indexes the same seating list as the
							// series, loaded again under a separate field.
							seatingFallProgramText.setText(Html.fromHtml("<b>Seating Section</b>: " + seatingChoicesFallProgram[priceFallProgramPosition]));
							totalFallProgramPriceText.setText(Html.fromHtml("<b>Total <i>Millennials</i> Price</b>: $" + totalFallProgramAddOnsPrice));
							
						}	
					else
						{
							//User did not chose fall program, so do not show that section
							fallProgramLayout.setVisibility(View.GONE);
							// The row views are hidden one by one as well as their layout.
							qtyFallProgramText.setVisibility(View.GONE);
							seatingFallProgramText.setVisibility(View.GONE);
							totalFallProgramPriceText.setVisibility(View.GONE);
						}
					
			    	nutcrackerLayout = (LinearLayout) findViewById(R.id.llNutcrackerSubscriptionsOrderSummaryFinal);
				    dateNutcrackerText = (TextView) findViewById(R.id.dateNutcrackerSubscriptionsOrderSummaryFinal);
				    qtyNutcrackerText = (TextView) findViewById(R.id.textQtyNutcrackerSubscriptionsOrderSummaryFinal);
				    seatingNutcrackerText = (TextView) findViewById(R.id.textSeatingNutcrackerSubscriptionsOrderSummaryFinal);
				    totalNutcrackerPriceText = (TextView) findViewById(R.id.textTotalPriceNutcrackerAddOnsSubscriptionsOrderSummaryFinal);

					// Same pattern as the fall program: flag 1 fills the rows, any other value
					// hides the layout and its rows.
					if (nutcrackerAdded == 1)
						{
							//User chose The Nutcracker, so display it
							
							dateNutcrackerText.setText(showNutcracker);
							qtyNutcrackerText.setText(Html.fromHtml("<b>Ticket Quantity</b>: " + qtyNutcracker));
							seatingNutcrackerText.setText(Html.fromHtml("<b>Seating Section</b>: " + seatingChoicesNutcracker[priceNutcrackerPosition]));
							totalNutcrackerPriceText.setText(Html.fromHtml("<b>Total <i>The Nutcracker</i> Price</b>: $" + totalNutcrackerAddOnsPrice));
							
						}	
					else
						{
							//User did not chose The Nutcracker, do not show that section
							nutcrackerLayout.setVisibility(View.GONE);
							qtyNutcrackerText.setVisibility(View.GONE);
							seatingNutcrackerText.setVisibility(View.GONE);
							totalNutcrackerPriceText.setVisibility(View.GONE);
						}
	                
			    	galaLayout = (LinearLayout) findViewById(R.id.llGalaSubscriptionsOrderSummaryFinal);
				    dateGalaText = (TextView) findViewById(R.id.dateGalaSubscriptionsOrderSummaryFinal);
				    qtyGalaText = (TextView) findViewById(R.id.textQtyGalaSubscriptionsOrderSummaryFinal);
				    seatingGalaText = (TextView) findViewById(R.id.textSeatingGalaSubscriptionsOrderSummaryFinal);
				    totalGalaPriceText = (TextView) findViewById(R.id.textTotalPriceGalaAddOnsSubscriptionsOrderSummaryFinal);

					// Same pattern again for the Gala, using the Gala seating array.
					if (galaAdded == 1)
							{
								//User chose The Gala, so display it
								
								dateGalaText.setText(showGala);
								qtyGalaText.setText(Html.fromHtml("<b>Ticket Quantity</b>: " + qtyGala));
								seatingGalaText.setText(Html.fromHtml("<b>Seating Section</b>: " + seatingChoicesGala[priceGalaPosition]));
								totalGalaPriceText.setText(Html.fromHtml("<b>Total <i>Gala</i> Price</b>: $" + totalGalaAddOnsPrice));
								
							}	
					else
							{
								//User did not chose The Gala, do not show that section
								galaLayout.setVisibility(View.GONE);
								qtyGalaText.setVisibility(View.GONE);
								seatingGalaText.setVisibility(View.GONE);
								totalGalaPriceText.setVisibility(View.GONE);
							}

	                totalAddOnsPriceText = (TextView) findViewById(R.id.textTotalPriceAddOnsSubscriptionsOrderSummaryFinal);

						if ((nutcrackerAdded ==0) && (fallProgramAdded == 0) && (galaAdded == 0))
						{
							totalAddOnsPriceText.setVisibility(View.GONE);
						}
						else
						{
							// totalAddOnsPrice is the figure passed in the Intent, not a sum of
							// the three add-on totals shown above.
							totalAddOnsPriceText.setText(Html.fromHtml("<b>Total Add-Ons Price</b>: $" + totalAddOnsPrice));
						}
		            
		            totalOrderPriceText = (TextView) findViewById(R.id.textTotalOrderPriceSubscriptionsOrderSummaryFinal);

		                // The order total view is written only on this branch, that is, when at
		                // least one add-on flag is nonzero.
		                totalOrderPriceText.setText(Html.fromHtml("Total Order Price: $" + totalPrice));
				
			}
        //Update Nav Menu Highlights
		
		 ticketsMenuButton = (Button)findViewById(R.id.menu_tickets);
			// Marks the tickets entry of the navigation menu as the current screen by swapping its
			// background.
			ticketsMenuButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);


	}

	
@Override
public boolean onOptionsItemSelected(MenuItem item) 
{
 
    //share button
    
    switch(item.getItemId())
    {
        // Share sends a fixed plain-text message through the system chooser so the user picks the
        // target app; returning true marks the item as handled.
        case R.id.share:
        final Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Northwind Dance Company");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Buy tickets to Northwind's next performance or purchase a subscription using Northwind's Android and iPhone Apps!  #NorthwindDanceAndroidApp  http://www.northwind-dance.example");
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
        return true;
        
        default:
        // Any other menu item is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}

//Declare variables
        
		String orderEmailUrl = "https://www.appmaker.example/Northwind-Dance/emailSubscriptionOrder2.php";
		/**
		 * Rebuilt from the fields on every submit, so repeated taps send a fresh copy of the same
		 * order.
		 */
		String orderParams;
		/**
		 * Set in onCreate; the submit handler reads it, so it must not run before onCreate has.
		 */
		ProgressBar progressBar;

		/**
		 * Encodes one value for use in the query string; for example "a b&c" becomes "a+b%26c", so
		 * spaces and ampersands cannot break the parameter list.
		 */
		private static String encodeParam(String value) {
			try {
				// String.valueOf turns null into the text "null", so a missing extra is sent as
				// that word instead of causing an exception.
				return URLEncoder.encode(String.valueOf(value), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always available on the platform, so this path is not expected;
				// rethrowing unchecked spares callers a try block.
				throw new IllegalStateException(e);
			}
		}

		/**
		 * This method is called if submit/send button is clicked
		 * 
		 * @param v
		 *            View
		 * @return void
		 */
		public void onclickSubmitOrderSubscriptionsEmail(View v) {
			// Do an online check to see if the device has a network connection -
			// internet and/or carrier
			// Alert of the lack of network connection

			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when there is no default network, and the check
			// below treats that the same as not connected.
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

			// When connected, the series number sent is seriesPosition plus one (position 2 gives
			// series 3). The three series dates go, in order, to sylviaDate, boldMovesDate and
			// cinderellaDate. Quantities are appended unencoded as plain integers, and the card
			// type and all cardholder fields are sent with empty values.
			if (networkInfo != null && networkInfo.isConnected()) {

				// display "working" progress bar
				progressBar.setVisibility(View.VISIBLE);

				// Series number
				seriesNumber = (seriesPosition + 1);

				// Enumerate the info into a query string
				orderParams = "subscriberName=" + encodeParam(firstName + " " + lastName) + "&subscriberEmail=" + encodeParam(email) + "&subscriptionSeriesNum=" + seriesNumber
						+ "&seriesWeekday=" + encodeParam(seriesTitles[seriesPosition]) + "&sylviaDate=" + encodeParam(seriesDates1[seriesPosition]) + "&boldMovesDate=" + encodeParam(seriesDates2[seriesPosition])
								+ "&cinderellaDate=" + encodeParam(seriesDates3[seriesPosition]) + "&selectedSeatingSection=" + encodeParam(seatingChoices[pricePosition]) + "&subscriptionsQuantity=" + quantity + ""
										+ "&subscriptionsGrandTotal=" + encodeParam(totalSeriesPrice) + "&subscriberCreditCardType=" + ""
										    + "&subscriberPhoneNumber=" + encodeParam(homePhone) + ""
										    		+ "&subscriberStreet1Address=" + encodeParam(streetAddress) + "&subscriberStreet2Address=" + encodeParam(streetAddress2) + "" 
										    				+ "&subscriberCityAddress=" + encodeParam(city) + "&subscriberStateAddress=" + encodeParam(state) + "&subscriberZipAddress=" + encodeParam(zip) + ""
										    						+ "&appType=Android" + "&cardHolderFirstName=" + "" + "&cardHolderLastName=" + ""
										    						+ "&cardHolderStreetAddress1=" + "" + "&cardHolderStreetAddress2=" + "" + "&cardHolderCityAddress=" + "" 
										    				+ "&cardHolderStateAddress=" + "" + "&cardHolderZipAddress=" + "";
				
				//Now add the optional parameters if Fall Program, Nutcracker and/or Gala were selected
				
				if (fallProgramAdded == 1)
					{
						// Appended only when the flag is 1. The seat name comes from
						// seatingChoices, the same list onCreate used for the fall program, so it
						// matches what the user saw.
						orderParams = orderParams + "&millennialsAddOnDate=" + encodeParam(showFallProgram) + "&millennialsSelectedSeatSection=" + encodeParam(seatingChoices[priceFallProgramPosition]) + "&millennialsAddOnQty=" + qtyFallProgram + "&millennialsTotalAddOnPrice=" + encodeParam(totalFallProgramAddOnsPrice);
					}
					
				// seatingChoicesNutcracker is loaded only in onCreate's add-on branch, and that
				// branch always runs when this flag is 1, so the array is already set here.
				if (nutcrackerAdded == 1)
				{	orderParams = orderParams + "&nutcrackerAddOnDate=" + encodeParam(showNutcracker) + "&nutcrackerAddOnSeatSelected=" + encodeParam(seatingChoicesNutcracker[priceNutcrackerPosition]) + "&nutcrackerAddOnQty=" + qtyNutcracker + "&nutcrackerAddOnTotalPrice=" + encodeParam(totalNutcrackerAddOnsPrice);	}
				
				// Like the Nutcracker block, this relies on onCreate's add-on branch having loaded
				// seatingChoicesGala; the grand total is appended after all optional blocks so it
				// always comes last.
				if (galaAdded == 1)
				{	orderParams = orderParams + "&galaAddOnDate=" + encodeParam(showGala) + "&galaAddOnSeatSelected=" + encodeParam(seatingChoicesGala[priceGalaPosition]) + "&galaAddOnQty=" + qtyGala + "&galaAddOnTotalPrice=" + encodeParam(totalGalaAddOnsPrice);	}

				//Add total for everything (series and add-ons, if they exist) to the complete query string
				
				orderParams = orderParams + "&finalTotalEverythingCost=" + encodeParam(totalPrice);
				
				// Execute the task that sends the order information to the server
				new EmailOrderTask(this).execute(new String[] { orderParams });

			} else {

				// With no connection nothing is sent and the fields stay unchanged, so the user
				// can try again with the same order.
				showMessageDialog("No network connection available.");
			}

		}	
	
}
