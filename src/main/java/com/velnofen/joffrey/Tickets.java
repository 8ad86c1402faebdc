/*
 * Runs the tickets screen: a pager of subscription series, plus handlers that choose a route by
 * comparing the current time with fixed release dates. Every date string is parsed with one
 * US-locale pattern in the America/Chicago zone, so results do not depend on the device's time
 * zone. The individual-tickets handler either opens a web search or shows one of two dialogs. The
 * series handler uses the current pager page as an index into seriesStartTimes. It then shows a
 * closed-season list, shows an unavailable notice, or opens the seating screen with that page
 * index. The button taps in the dialogs go to separate listener classes built with this activity.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Tickets extends BaseFragmentActivity {

	private Button ticketsButton;
	/**
	 * Items for the call dialog's list. The tapped item's position is reported to
	 * TicketTypeListener.
	 */
	private String[] ticketTypeLabels = {"Single Ticket Sales - Ticketmaster", "Subscription Ticket Sales - Northwind Ticketing"};
	/**
	 * tel: URIs, two entries, the same count as ticketTypeLabels.
	 */
	String[] phoneNumbers = {"tel:8009822787", "tel:3125550100"};
	/**
	 * Items for the list shown once the late subscription cutoff has passed, handled by
	 * OrderOptionsListener.
	 */
	private String[] orderOptionLabels = {"Order Online - Ticketmaster.com", "Order via Phone - Call Ticketmaster"};
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	/**
	 * Set only on the path where the late cutoff has not yet passed.
	 */
	private String selectedSeriesTime;
	/**
	 * Start-date strings read from a resource array and indexed by pager page. Each one must parse
	 * with the pattern used in onclickChooseThisSeriesSubscriptions.
	 */
	private String[] seriesStartTimes;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_subscriptions);
		
		//get all the series start dates/times
		seriesStartTimes = getResources().getStringArray(R.array.date1_series_nolongeravailableafter);
		
		// Locate the button
		ticketsButton = (Button) findViewById(R.id.menu_tickets);
		// Marks Tickets as the active menu button on this screen.
		ticketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
		 // Locate the ViewPager
        pager = (ViewPager) findViewById(R.id.pagerSubscriptions);
        // Set ViewPagerAdapter into ViewPager
		pagerAdapter = new SubscriptionPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        
        //move to a specific page view if page number is specified in intent
        Intent intent = getIntent();
        // Defaults to page 0 when the intent has no "page" extra.
        int pageNum = intent.getIntExtra("page", 0);
        pager.setCurrentItem(pageNum);
		
	}
	

	
	public void onclickRelativeLayoutIndividualTickets(View v){
		
		
		// The thresholds below have no zone of their own, so this zone decides which instant each
		// one means.
		TimeZone central = TimeZone.getTimeZone("America/Chicago");

		// When parsing, SimpleDateFormat ignores the number of pattern letters for numeric fields,
		// so a one-digit day or hour such as "1" or "9:00" still parses.
		SimpleDateFormat fmat = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", java.util.Locale.US);
		fmat.setTimeZone(central);

		Calendar cal = Calendar.getInstance(central, java.util.Locale.US);

		String milRelease = "Sat, Aug 1, 2015, 9:00 am";

		String serReleaseA = "Tue, Jun 2, 2015, 9:00 am";
				
		//Subscription release date
		String subReleaseA = "Mon, May 4, 2015, 9:00 am";
				
		// A ParseException from any threshold string ends up in the empty catch below, so the tap
		// then opens nothing.
		try {
			
			
			if (cal.getTime() != null &&  fmat.parse(milRelease) != null &&
					fmat.parse(serReleaseA) != null && fmat.parse(subReleaseA) != null) {
				
				
		// The single bar evaluates both comparisons. Example: on Aug 5, 2015 the first test is
		// true and the browser opens. On Apr 20, 2015 the second test is true and the browser
		// opens too. On Jun 10, 2015 both are false, and the else-if below is taken.
		if(cal.getTime().after(fmat.parse(milRelease)) | cal.getTime().before(fmat.parse(subReleaseA))){
					//open ticketmaster in browser
					Intent tmWebIntent = new Intent(Intent.ACTION_VIEW);
					tmWebIntent.setData(Uri.parse("http://m.ticketmaster.com/ticket/search.do?articles=tmus&query=northwind+dance+company&submit="));
					startActivity(tmWebIntent);
					
				}
				
				else if(cal.getTime().after(fmat.parse(serReleaseA))){
					
					//information dialog
					
					
					AlertDialog.Builder builderLate = new AlertDialog.Builder(Tickets.this);
					
					//custom title
					TextView myMsg2 = new TextView(Tickets.this);
					// Both buttons of this dialog are handled by listeners in other classes that
					// receive this activity.
					myMsg2.setText(Html.fromHtml("Single tickets for the performances of <i>Millennials</i> are now " +
							"available!</b>. Single tickets " +
							"for all other performances in the season will be available on " +
							"<b>August 1, 2015</b>." +
							"<br><br>Subscriptions for the 2015-2016 Season are now available. " +
							"When you buy season tickets today, you can buy tickets to " +
							"<i>Millennials</i> and the 60th Anniversary Gala Performance at 50% off and " +
							"<i>The Nutcracker</i> at 13% off before they go on sale to the general public.!  Please call 312.555.0100."));
					
					
					myMsg2.setGravity(Gravity.CENTER);
					myMsg2.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
					myMsg2.setTextColor(Color.parseColor("#FFFFFF"));
					int pad = (int) getResources().getDimensionPixelSize(R.dimen.list_padding);
					myMsg2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)getResources().getDimension(R.dimen.list_title_text_size));
					myMsg2.setPadding(pad, pad, pad, pad);
					
					//set the message box
					builderLate.setCustomTitle(myMsg2).setPositiveButton("Single Tickets", new SingleTicketsListener(this))
					       	   .setNegativeButton("Call to Subscribe", new SubscribeCallListener(this));
					
					final AlertDialog dialogLate = builderLate.create();
					dialogLate.setCanceledOnTouchOutside(true);
					dialogLate.show();
					
				}
				
				
				else{

					//information dialog
					
					AlertDialog.Builder builderLate = new AlertDialog.Builder(Tickets.this);
					
					//custom title
					TextView myMsg2 = new TextView(Tickets.this);
					myMsg2.setText(Html.fromHtml("Subscriptions for the 2015-2016 Season are now available!" +
							"<br><br>Single tickets for the performances of <i>Millennials</i> go on sale " +
							"<b>June 1, 2015</b>. Single tickets " +
							"for all other performances in the season will be available on " +
							"<b>August 1, 2015</b>." +
							"<br><br>Please call 312.555.0100."));
					
					
					myMsg2.setGravity(Gravity.CENTER);
					myMsg2.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
					myMsg2.setTextColor(Color.parseColor("#FFFFFF"));
					int pad = (int) getResources().getDimensionPixelSize(R.dimen.list_padding);
					myMsg2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)getResources().getDimension(R.dimen.list_title_text_size));
					myMsg2.setPadding(pad, pad, pad, pad);
					
					//set the message box
					builderLate.setCustomTitle(myMsg2).setPositiveButton("Call Box Office", new CallBoxOfficeListener(this))
					       	   .setNegativeButton("Cancel", new CallBoxOfficeCancelListener(this));
					
					final AlertDialog dialogLate = builderLate.create();
					dialogLate.setCanceledOnTouchOutside(true);
					dialogLate.show();
					
		
					
				}
				
				
			}
			else{
				//open ticketmaster in browser
				Intent tmWebIntent = new Intent(Intent.ACTION_VIEW);
				tmWebIntent.setData(Uri.parse("http://m.ticketmaster.com/ticket/search.do?articles=tmus&query=northwind+dance+company&submit="));
				startActivity(tmWebIntent);
				
			}
			
			
		} catch (ParseException err) {
		}

		
		
		
	}
	
	
	/**
	 * Opens a list dialog rather than a message. Tapping an item closes the dialog and passes the
	 * item's position to TicketTypeListener.
	 */
	public void onclickCallBoxOfficeSubscriptions(View v){
			// open dialog to choose which phone #
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);

	        //custom title
			TextView myMsg = new TextView(this);
			myMsg.setText(Html.fromHtml("To purchase tickets via phone choose ticket type:"));
			myMsg.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
			myMsg.setTextColor(Color.parseColor("#FFFFFF"));
	        int pad = getResources().getDimensionPixelSize(R.dimen.list_padding);
			myMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
			myMsg.setPadding(pad, pad, pad, pad);
	        
	        
	        builder.setCustomTitle(myMsg)
	        		.setItems(ticketTypeLabels, new TicketTypeListener(this));
	        			
	        
	        final AlertDialog dialog = builder.create();
	    	dialog.setCanceledOnTouchOutside(true);
	    	dialog.show();
		
		
	}
	
	
	public void onclickSeatingSubscriptions(View v){
		
		//go to seating charts
		Intent seatingIntent = new Intent(getApplicationContext(), VisitMap.class);
		// Asks VisitMap for its page index 2.
		seatingIntent.putExtra("page", 2);
		startActivity(seatingIntent);
				
		
	}
	
	
	/**
	 * Works on whichever series page the pager is showing.
	 */
	public void onclickChooseThisSeriesSubscriptions(View v){
		
		TimeZone central = TimeZone.getTimeZone("America/Chicago");

        SimpleDateFormat fmat = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", java.util.Locale.US);
        fmat.setTimeZone(central);

        Calendar cal = Calendar.getInstance(central, java.util.Locale.US);

        // Once this cutoff passes, every series is refused before its own start time is checked.
        String tpsLate = "Fri, Oct 23, 2015, 1:00 pm";
        
        //check against late date
        try {
        	
        	//series start times should not be null
        	if (cal.getTime() != null && fmat.parse(tpsLate) != null && fmat.parse(seriesStartTimes[pager.getCurrentItem()]) != null){
        		//check to see if late date has passed
        		if(cal.getTime().after(fmat.parse(tpsLate))){
    	        	
    	        //information dialog
    	        	
    	            AlertDialog.Builder builderLate = new AlertDialog.Builder(Tickets.this);

    	            //custom title
    	    		TextView myMsg2 = new TextView(Tickets.this);
    	    		myMsg2.setText(Html.fromHtml("Three Package Subscriptions no longer available for this season.<br>Single tickets are still available:"));
    	    		myMsg2.setGravity(Gravity.CENTER);
    	    		myMsg2.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
    	    		myMsg2.setTextColor(Color.parseColor("#FFFFFF"));
    	    		int pad = (int) getResources().getDimensionPixelSize(R.dimen.list_padding);
    	    		myMsg2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)getResources().getDimension(R.dimen.list_title_text_size));
    	    		myMsg2.setPadding(pad, pad, pad, pad);
    	            
    	    		builderLate.setCustomTitle(myMsg2)
    				.setItems(orderOptionLabels, new OrderOptionsListener(this));
    	            
    	            final AlertDialog dialogLate = builderLate.create();
    	            dialogLate.setCanceledOnTouchOutside(true);
    	        	dialogLate.show();
    	        	
    	        	
    	        	
    	        }else{
    	        	//series time should be in the array
	    		 	selectedSeriesTime = seriesStartTimes[pager.getCurrentItem()];
	    		 
	    		 	//check against series time
	    		 	//series should be available for online ordering
	    	        //series start should not be before current time
	    		 	if(cal.getTime().after(fmat.parse(selectedSeriesTime))){
	    	        	
	    	        	AlertDialog.Builder builderLate = new AlertDialog.Builder(Tickets.this);

	    	            //custom title
	    	    		TextView myMsg2 = new TextView(Tickets.this);
	    	    		myMsg2.setText(Html.fromHtml("This series is no longer available for order online. Try a series with a later first performance date."));
	    	    		myMsg2.setGravity(Gravity.CENTER);
	    	    		myMsg2.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
	    	    		myMsg2.setTextColor(Color.parseColor("#FFFFFF"));
	    	    		int pad = (int) getResources().getDimensionPixelSize(R.dimen.list_padding);
	    	    		myMsg2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)getResources().getDimension(R.dimen.list_title_text_size));
	    	    		myMsg2.setPadding(pad, pad, pad, pad);
	    	            
	    	    		builderLate.setCustomTitle(myMsg2).setPositiveButton("OK", new SeriesUnavailableOkListener(this));
	    	            
	    	            final AlertDialog dialogLate = builderLate.create();
	    	            dialogLate.setCanceledOnTouchOutside(true);
	    	        	dialogLate.show();
	    	        	
	    	        }else{
	    	        	
	                    Intent seatingIntent = new Intent(getApplicationContext(), TicketsSubscriptionsSeating.class);
	                    // The seating screen receives the page index, not the date string.
	                    seatingIntent.putExtra("seriesPosition", pager.getCurrentItem());
	            		startActivity(seatingIntent);
	    	        	
	    	        }
    	        	
    	        }
        		
        		
        	}
        	else{
        		//error opening the page - problem with dates
        		//take them to seating
        		
        		Intent seatingIntent = new Intent(getApplicationContext(), TicketsSubscriptionsSeating.class);
                seatingIntent.putExtra("seriesPosition", pager.getCurrentItem());
        		startActivity(seatingIntent);
        		
        	}
        	
		} catch (ParseException err0) {
    	}
        
        
		
		
	}
	
	//menu tap on tickets
	@Override
	public void onclickMenuTickets(View v){
		// Tapping the Tickets menu button on this screen only reads the current page, and the
		// screen stays as it is.
		pager.getCurrentItem();
	}
}
