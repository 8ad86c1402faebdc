/*
 * Collects the performance date, seating section with price, and ticket quantity for the
 * Millennials add-on of a subscription order. onCreate restores order state from the Intent and
 * uses the current Chicago time to count how many leading performances have passed their sales
 * cutoff. It fills the date spinner with only the remaining ones and fills the price spinner from
 * a string-array resource. Spinner callbacks store the chosen positions, and the quantity buttons
 * adjust qtyFallProgram. The continue handler requires both spinners to be off their blank first
 * entry, then forwards the earlier state plus these choices to the Nutcracker screen, the gala
 * screen or the order summary.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TicketsSubscriptionsAddOnsFallProgram extends BaseActivity 
		implements AdapterView.OnItemSelectedListener { 

	private int seriesPosition;
	private int pricePosition;
	private int qty;
	private int fallProgramAdded;
	private int nutcrackerAdded;
	private int galaAdded;
	private String totalSeriesPrice;
	private String totalPrice;
	private ImageView seasonImage;
	private TextView titleText;
	private TextView qtyText;
	private String [] dateOptions;
	/**
	 * dateOffset is the number of leading performances dropped because their cutoff has passed; 0
	 * keeps all of them.
	 */
	private	int dateOffset;	
	/**
	 * showFallProgram holds the chosen entry's text, taken from dateOptions so it matches what the
	 * spinner showed.
	 */
	private String showFallProgram;
	/**
	 * These are spinner positions, where 0 means the blank first entry. The date position indexes
	 * the trimmed dateOptions, not showDates.
	 */
	private int showFallProgramPosition;
	private int priceFallProgramPosition;
	private int qtyFallProgram;
	private Button menuTicketsButton;
	
	// start FallProgram-specific code
	
	private String [] showDates = {"",
		"Wed, Sep 16, 2015, 7:30 pm", "Fri, Sep 18, 2015, 7:30 pm",
		"Sat, Sep 19, 2015, 2:00 pm", "Sat, Sep 19, 2015, 7:30 pm",
		"Sun, Sep 20, 2015, 2:00 pm"};
	
	/**
	 * This array runs parallel to showDates, so cutoffDates[i] is the last moment to buy
	 * showDates[i]. Index 0 of both is a blank placeholder, so spinner position 0 means nothing
	 * chosen. Every non-blank entry uses the same pattern as the formatter in onCreate, so the
	 * strings can be parsed there.
	 */
	private String [] cutoffDates = {"","Tue, Sep 15, 2015, 1:00 pm",
		"Thu, Sep 17, 2015, 1:00 pm", "Thu, Sep 17, 2015, 4:00 pm",
		"Thu, Sep 17, 2015, 4:00 pm", "Thu, Sep 17, 2015, 4:00 pm"};
	
	/**
	 * Shows a dialog whose custom title is a TextView with the message rendered as HTML, so the
	 * <br> in the validation messages becomes a line break. Tapping outside the dialog also closes
	 * it.
	 */
	public void showMessageDialog(String message) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		TextView titleTextView = new TextView(this);
		
		titleTextView.setText(Html.fromHtml(message));
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
		
		// getDimension already returns pixels, so the text size is applied with COMPLEX_UNIT_PX so
		// it is not scaled a second time.
		int listTitlePaddingValue = 
				getResources().getDimensionPixelSize(R.dimen.list_padding);
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
		titleTextView.setPadding(listTitlePaddingValue, listTitlePaddingValue, 
				listTitlePaddingValue, listTitlePaddingValue);
			
		builder.setCustomTitle(titleTextView)
			.setPositiveButton("OK", new OkDialogClickListener(this));
		
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
	}
	
	// end FallProgram-specific code	  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// This screen reuses the Nutcracker add-on layout, and all the view ids below come from
		// it.
		setContentView(R.layout.screen_subscriptionsaddonsnutcracker);
		
		seriesPosition = getIntent().getIntExtra("seriesPosition", 0);
		pricePosition = getIntent().getIntExtra("pricePosition", 0);
		qty = getIntent().getIntExtra("qty", 0);
		fallProgramAdded = getIntent().getIntExtra("fallProgramAdded", 0);
		showFallProgramPosition = getIntent().getIntExtra("showFallProgramPosition", 0);
		priceFallProgramPosition = getIntent().getIntExtra("priceFallProgramPosition", 0);
		// qtyFallProgram defaults to 1 while the other ints default to 0, so a first visit starts
		// with one ticket.
		qtyFallProgram = getIntent().getIntExtra("qtyFallProgram", 1);
		nutcrackerAdded = getIntent().getIntExtra("nutcrackerAdded", 0);
		galaAdded = getIntent().getIntExtra("galaAdded", 0);
		totalSeriesPrice = getIntent().getStringExtra("totalSeriesPrice");
		totalPrice = getIntent().getStringExtra("totalPrice");
		
		menuTicketsButton = (Button)findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
		seasonImage = (ImageView)findViewById(R.id.imageSubscriptionsAddOnsNutcracker);
		seasonImage.setImageResource(R.drawable.season1);
		
		titleText = (TextView)findViewById(R.id.titleSubscriptionsAddOnsNutcracker);
		titleText.setText(Html.fromHtml("Choose <i>Millennials</i> Add-On Details"));
		
		qtyText = (TextView)findViewById(R.id.qtySubscriptionsAddOnsNutcracker);
		// Joining with an empty string hands setText a CharSequence; passing the int directly
		// would be read as a string resource id.
		qtyText.setText("" + qtyFallProgram);
		
		// this for loop will get us the dateOffset value that indicates
		// which selections we should display based on current date relative
		// to respective cutoff dates compared to current date
		
		dateOffset = 0;
		
		TimeZone chicagoTimeZone = TimeZone.getTimeZone("America/Chicago");
		SimpleDateFormat chicagoDateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", 
				Locale.US);
		chicagoDateFormat.setTimeZone(chicagoTimeZone);
		Calendar chicagoCalendar = Calendar.getInstance(chicagoTimeZone, 
				Locale.US);
		
		if (chicagoCalendar.getTime() != null) {
			
			// The loop scans the cutoffs from index length - 2 = 4 downward and stops at the
			// highest one already passed. For example, if now is after cutoff 2 but not after
			// cutoffs 3 or 4, the checks at 4 and 3 fail and 2 succeeds, so dateOffset is 2. If no
			// checked cutoff has passed, dateOffset stays 0.
			for(int i = cutoffDates.length - 2; i > -1; i = i-1) {
			
				try {
					// The catch skips an entry that fails to parse without stopping the scan.
					if (chicagoDateFormat.parse(cutoffDates[i]) != null
							&& chicagoCalendar.getTime().after(chicagoDateFormat.parse(cutoffDates[i]))) {
						dateOffset = i;
						break;
					}
				} catch (ParseException pe) {
					
				}
			}
		}
		
		// end getting dateOffset value that indicates which dropdown selections
		// we should display based on current date
		
		dateOptions = new String [cutoffDates.length - dateOffset];
		// Position 0 stays blank, and the remaining performances are copied after it. With
		// dateOffset 2 the array has 6 - 2 = 4 slots: the blank, then showDates[3], showDates[4]
		// and showDates[5].
		dateOptions[0] = "";
		for(int i = 1; i < cutoffDates.length - dateOffset; i++) {
			dateOptions[i] = showDates[i + dateOffset];
		}
		
		// add spinner for show and time selection
		Spinner spinnerDate = (Spinner) findViewById(R.id.spinnerDateSubscriptionsAddOnsNutcracker);
		ArrayAdapter<String> adapterDate = 
				new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, dateOptions); 
		adapterDate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerDate.setAdapter(adapterDate);
		// This restores the position passed in, so coming back to this screen reselects the
		// earlier choice within the trimmed list.
		spinnerDate.setSelection(showFallProgramPosition); 
		spinnerDate.setOnItemSelectedListener(this);
			
		// add spinner for price and section selection
		Spinner spinnerPrice = (Spinner) findViewById(R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker);
		// The price choices come from a string-array resource, and only the selected position is
		// stored, not its text.
		ArrayAdapter<CharSequence> adapterPrice = 
				ArrayAdapter.createFromResource(this, R.array.subscription_pricingandseating_choices_fallprogram,
						android.R.layout.simple_spinner_item);
		adapterPrice.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerPrice.setAdapter(adapterPrice);
		spinnerPrice.setSelection(priceFallProgramPosition);
		spinnerPrice.setOnItemSelectedListener(this);
		
	}
    
	/**
	 * The share item sends the same plain-text ACTION_SEND through a chooser and returns true.
	 * Every other item goes to the superclass.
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
            startActivity(Intent.createChooser(sendIntent,"Share with"));
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * A blank date or blank price is rejected with a dialog, and the date is checked first.
	 * Otherwise the order goes to the Nutcracker screen if that add-on is flagged, else to the
	 * gala screen, else to the order summary. Each branch sends the eight order extras received
	 * plus the four Millennials choices, so later screens can carry them through to the summary.
	 */
	public void onclickContinueSubscriptionsAddOnsNutcracker(View view) {
		
		if(showFallProgramPosition == 0) {
			showMessageDialog("INVALID ENTRY<br>The CHOOSE PERFORMANCE DATE & TIME field cannot be left " +
					"blank. Please select performance date and time.");
		} else {
			if(priceFallProgramPosition == 0) {
				showMessageDialog("INVALID ENTRY<br>The CHOOSE SEATING SECTION & PRICE field cannot be left blank. " +
						"Please select seating section and price.");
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
					i.putExtra("showFallProgramPosition", showFallProgramPosition);
					i.putExtra("showFallProgram", showFallProgram);
					i.putExtra("priceFallProgramPosition", priceFallProgramPosition);
					i.putExtra("qtyFallProgram", qtyFallProgram);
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
						i.putExtra("showFallProgramPosition", showFallProgramPosition);
						i.putExtra("showFallProgram", showFallProgram);
						i.putExtra("priceFallProgramPosition", priceFallProgramPosition);
						i.putExtra("qtyFallProgram", qtyFallProgram);
						i.putExtra("nutcrackerAdded", nutcrackerAdded);
						i.putExtra("galaAdded", galaAdded);
					
						startActivity(i);
					} else {
						Intent i = new Intent(getApplicationContext(), 
								TicketsSubscriptionsOrderSummaryAddOns.class);
						i.putExtra("seriesPosition", seriesPosition);
						i.putExtra("pricePosition", pricePosition);
						i.putExtra("qty", qty);
						i.putExtra("totalSeriesPrice", totalSeriesPrice);
						i.putExtra("totalPrice", totalPrice);
						i.putExtra("fallProgramAdded", fallProgramAdded);
						i.putExtra("showFallProgramPosition", showFallProgramPosition);
						i.putExtra("showFallProgram", showFallProgram);
						i.putExtra("priceFallProgramPosition", priceFallProgramPosition);
						i.putExtra("qtyFallProgram", qtyFallProgram);
						i.putExtra("nutcrackerAdded", nutcrackerAdded);
						i.putExtra("galaAdded", galaAdded);
					
						startActivity(i);
					}
				}
			}
		}
	}
	
	/**
	 * The count goes down by one but never below 0, and the display is updated only when it
	 * actually changes.
	 */
	public void onclickQtyDecreaseSubscriptionsAddOnsNutcracker(View view) {
		if(qtyFallProgram > 0) {
			qtyFallProgram--;
			qtyText.setText("" + qtyFallProgram);
		}
	}
	
	/**
	 * No upper limit is enforced on the quantity here.
	 */
	public void onclickQtyIncreaseSubscriptionsAddOnsNutcracker(View view) {
		qtyFallProgram++;
		qtyText.setText("" + qtyFallProgram);
	}
	
	/**
	 * Opens VisitMap, passing 2 as the int extra named page.
	 */
	public void onclickSeatingSubscriptionsAddOnsNutcracker(View view) {	
		Intent i = new Intent(getApplicationContext(), VisitMap.class);
		i.putExtra("page", 2);
		startActivity(i);
	}	
	
    /**
     * Both spinners share this listener, and the parent's view id tells which one changed. For the
     * date spinner the position and the matching dateOptions text are both kept, so the text sent
     * onward is the entry the buyer picked.
     */
    @Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
    	
		switch (parent.getId()) {
		
			case R.id.spinnerDateSubscriptionsAddOnsNutcracker:
				
				showFallProgramPosition = position;
				showFallProgram = dateOptions[position];
								
				break;
			
			case R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker:
				priceFallProgramPosition = position;
				break;
			
			default: break;
			}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	   // Do nothing.
	}
       
}
