/*
 * Shows the summary of one chosen subscription series and its price, then hands the choice on to
 * the add-ons screen. onCreate reads the series index, price index and quantity from the Intent
 * and fills the title, show and date texts from string-array resources. It also computes a
 * formatted total, which onclickContinueSubscriptionsOrderSummary forwards twice: once as
 * displayed and once without grouping commas.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public class TicketsSubscriptionsOrderSummarySeries extends BaseActivity {
	
	private int seriesPosition = 0;
	private int pricePosition = 0;
	private int qty = 0;
	/**
	 * pricingChoices and seatingChoices are both read with pricePosition. Their entries must
	 * follow the same order as the spinner list on the seating screen that produced that index.
	 */
	private String[] pricingChoices;
	private String[] seatingChoices;
	private String[] seriesTitles;
	private String[] seriesShows;
	private String[] seriesDates1;
	private String[] seriesDates2;
	private String[] seriesDates3;	
	private String totalPrice;
		
	private Button menuTicketsButton;
	private TextView titleText;
	private TextView show1Text;
	private TextView show2Text;
	private TextView show3Text;
	private TextView date1Text;
	private TextView date2Text;
	private TextView date3Text;
	private TextView qtyText;
	private TextView seatingText;
	private TextView totalPriceText;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.screen_subscriptionsordersummaryseries);
       
        Intent intent = getIntent();
        // Defaults are 0. The seating screen launches this one only with a nonzero pricePosition.
        seriesPosition = intent.getIntExtra("seriesPosition", 0);
        pricePosition = intent.getIntExtra("pricePosition", 0);
        qty = intent.getIntExtra("qty", 0);
		
		pricingChoices = getResources().getStringArray(R.array.subscription_pricing_choices);
		seatingChoices = getResources().getStringArray(R.array.subscription_seating_choices);
		seriesTitles = getResources().getStringArray(R.array.title_series);
		seriesShows = getResources().getStringArray(R.array.shows_series);
		seriesDates1 = getResources().getStringArray(R.array.date1_series);
		seriesDates2 = getResources().getStringArray(R.array.date2_series);
		seriesDates3 = getResources().getStringArray(R.array.date3_series);
	    	       
        titleText = (TextView)findViewById(R.id.titleSubscriptionsOrderSummary);
        show1Text = (TextView)findViewById(R.id.show1SubscriptionsOrderSummary);
        show2Text = (TextView)findViewById(R.id.show2SubscriptionsOrderSummary);
        show3Text = (TextView)findViewById(R.id.show3SubscriptionsOrderSummary);
        date1Text = (TextView)findViewById(R.id.date1SubscriptionsOrderSummary);
        date2Text = (TextView)findViewById(R.id.date2SubscriptionsOrderSummary);
        date3Text = (TextView)findViewById(R.id.date3SubscriptionsOrderSummary);
        
        // The title and dates are indexed by seriesPosition, while the show names always come from
        // the first three entries.
        titleText.setText(seriesTitles[seriesPosition]);
        show1Text.setText(seriesShows[0]);
        show2Text.setText(seriesShows[1]);
        show3Text.setText(seriesShows[2]);
        date1Text.setText(seriesDates1[seriesPosition]);
        date2Text.setText(seriesDates2[seriesPosition]);
        date3Text.setText(seriesDates3[seriesPosition]);
        
        try
        {
        	// The total is qty times the integer parsed from the chosen pricing entry, plus a
        	// fixed 9. Example: qty 2 and an entry "100" give 209, formatted "$209.00" and stored
        	// as "209.00". If the entry does not parse as an int, the exception is caught and
        	// totalPrice stays null.
        	NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US );       
        	totalPrice = nf.format(qty*Integer.parseInt(pricingChoices[pricePosition])+9);
	       	totalPrice = totalPrice.replace("$", "");
        }
        catch (NumberFormatException nfe)
        {
        	
        }
    	       
    	qtyText = (TextView)findViewById(R.id.textQtySubscriptionsOrderSummary);
    	seatingText = (TextView)findViewById(R.id.textSeatingSubscriptionsOrderSummary);
    	totalPriceText = (TextView)findViewById(R.id.textTotalPriceSubscriptionsOrderSummary);
    	
    	qtyText.setText(Html.fromHtml("<b>Subscription Quantity</b>: "+qty));
    	seatingText.setText(Html.fromHtml("<b>Seating Section</b>: "+seatingChoices[pricePosition]));
    	// The dollar sign stripped above is added back in the label.
    	totalPriceText.setText(Html.fromHtml("<b>Total Price</b>*: $"+totalPrice));
    	
		menuTicketsButton = (Button)findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
	    
    }
    
	/**
	 * For the share item, sends a fixed plain-text message through a chooser and returns true.
	 * Other items defer to BaseActivity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		if(item.getItemId() == R.id.share) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_SUBJECT, "Example Dance Company");
			share.putExtra(Intent.EXTRA_TEXT, "Buy tickets to Example Dance Company's next performance or purchase a subscription using Example Dance Company's Android and iPhone Apps!  #ExampleDanceCompanyAndroidApp  http://www.dance-company.example");
			share.setType("text/plain");
			startActivity(Intent.createChooser(share, "Share with"));
		} else {
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
    /**
     * Forwards the three selections plus the total to TicketsSubscriptionsAddOns as the next step.
     */
    public void onclickContinueSubscriptionsOrderSummary(View view)
    {
    	Intent intent = new Intent(getApplicationContext(), TicketsSubscriptionsAddOns.class);
    	intent.putExtra("seriesPosition", seriesPosition);
    	intent.putExtra("pricePosition", pricePosition);    	
    	intent.putExtra("qty", qty);
    	intent.putExtra("totalSeriesPrice", totalPrice);
    	
    	// Commas are removed for the "totalPrice" copy so that the add-ons summary can pass it to
    	// Double.parseDouble; "1,209.00" becomes "1209.00". The "totalSeriesPrice" copy keeps them
    	// for display.
    	intent.putExtra("totalPrice", totalPrice.replace(",", ""));
    	
    	startActivity(intent); 
    	
    }
    
}
