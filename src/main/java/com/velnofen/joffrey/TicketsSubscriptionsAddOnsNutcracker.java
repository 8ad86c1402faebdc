/*
 * Lets the user choose a performance, a seating section and price, and a ticket count for an
 * add-on to a subscription order. It then forwards the whole order as intent extras, either to
 * TicketsSubscriptionsAddOnsGala when galaAdded is 1 or to TicketsSubscriptionsOrderSummaryAddOns.
 * onCreate copies the incoming extras into fields and builds the date spinner from dateLabels,
 * dropping performances whose cutoff in dateCutoffs has passed in Chicago time. It then attaches
 * both spinners to this activity as their listener. onItemSelected records the chosen positions
 * and label, the quantity buttons change qtyNutcracker, and the continue handler checks the
 * positions before sending.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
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
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TicketsSubscriptionsAddOnsNutcracker extends BaseActivity implements AdapterView.OnItemSelectedListener {
	private Button menuTicketsButton;
	private ImageView bannerImage;	
	private int seriesPosition;
	private int pricePosition;
	private int showFallProgramPosition;
	private int showNutcrackerPosition;
	private int priceFallProgramPosition;
	private int priceNutcrackerPosition;
	private int qtyFallProgram;
	private int qtyNutcracker;
	private int qty;
	private String showFallProgram;
	private String showNutcracker;
	private TextView titleView;
	private String totalSeriesPrice;
	private String totalPrice;
	private int fallProgramAdded;
	private int nutcrackerAdded;
	private int galaAdded;
	private TextView qtyView;
	/**
	 * dateLabels and dateCutoffs are parallel arrays. Once cutoff i has passed, label i and
	 * everything before it are left out of the spinner. Index 0 is a blank placeholder in both
	 * arrays, so position 0 means nothing has been chosen.
	 */
	private String dateLabels[] = {"", 
			"Fri, Dec 4, 2015, 7:00 pm",
			"Sat, Dec 5, 2015, 2:00 pm",
			"Sat, Dec 5, 2015, 7:00 pm",
			"Sun, Dec 6, 2015, 2:00 pm",
			"Thu, Dec 10, 2015, 7:00 pm",
			"Fri, Dec 11, 2015, 7:00 pm",
			"Sat, Dec 12, 2015, 2:00 pm",
			"Sat, Dec 12, 2015, 7:00 pm",
			"Sun, Dec 13, 2015, 1:00 pm",
			"Sun, Dec 13, 2015, 6:00 pm",
			"Thu, Dec 17, 2015, 7:00 pm",
			"Fri, Dec 18, 2015, 7:00 pm",
			"Sat, Dec 19, 2015, 2:00 pm",
			"Sat, Dec 19, 2015, 7:00 pm",
			"Sun, Dec 20, 2015, 2:00 pm",
			"Sun, Dec 20, 2015, 7:00 pm",
			"Tue, Dec 22, 2015, 2:00 pm",
			"Tue, Dec 22, 2015, 7:00 pm",
			"Wed, Dec 23, 2015, 2:00 pm",
			"Wed, Dec 23, 2015, 7:00 pm",
			"Thu, Dec 24, 2015, 2:00 pm",
			"Sat, Dec 26, 2015, 2:00 pm",
			"Sat, Dec 26, 2015, 7:00 pm",
			"Sun, Dec 27, 2015, 2:00 pm"};

	/**
	 * These strings are parsed with the format built in onCreate. Both arrays must stay the same
	 * length, because dateOptions is sized from dateCutoffs.length but filled from dateLabels.
	 */
	private String dateCutoffs[] = {"", 
			"Thu, Dec 3, 2015, 1:00 pm",
			"Thu, Dec 3, 2015, 4:00 pm",
			"Thu, Dec 3, 2015, 4:00 pm",
			"Thu, Dec 3, 2015, 4:00 pm",
			"Wed, Dec 9, 2015, 1:00 pm",
			"Thu, Dec 10, 2015, 1:00 pm",
			"Thu, Dec 10, 2015, 4:00 pm",
			"Thu, Dec 10, 2015, 4:00 pm",
			"Thu, Dec 10, 2015, 4:00 pm",
			"Thu, Dec 10, 2015, 4:00 pm",
			"Wed, Dec 16, 2015, 1:00 pm",
			"Thu, Dec 17, 2015, 1:00 pm",
			"Thu, Dec 17, 2015, 4:00 pm",
			"Thu, Dec 17, 2015, 4:00 pm",
			"Thu, Dec 17, 2015, 4:00 pm",
			"Thu, Dec 17, 2015, 4:00 pm",
			"Mon, Dec 21, 2015, 1:00 pm",
			"Mon, Dec 21, 2015, 1:00 pm",
			"Tue, Dec 22, 2015, 1:00 pm",
			"Tue, Dec 22, 2015, 1:00 pm",
			"Wed, Dec 23, 2015, 1:00 pm",
			"Thu, Dec 24, 2015, 11:00 am",
			"Thu, Dec 24, 2015, 11:00 am",
			"Thu, Dec 24, 2015, 11:00 am"
};
	
	/**
	 * This is the highest cutoff index found to have passed, or 0 when none has, so nothing is
	 * filtered out.
	 */
	private int firstAvailableDateIndex;
	/**
	 * dateOptions backs the date spinner. showNutcrackerPosition is a position in this filtered
	 * array, not in dateLabels.
	 */
	private String dateOptions[];
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	setContentView(R.layout.screen_subscriptionsaddonsnutcracker);

    	seriesPosition = getIntent().getIntExtra("seriesPosition", 0);
    	pricePosition = getIntent().getIntExtra("pricePosition", 0);
    	qty = getIntent().getIntExtra("qty", 0);
    
    	fallProgramAdded = getIntent().getIntExtra("fallProgramAdded", 0);
    	showFallProgramPosition = getIntent().getIntExtra("showFallProgramPosition", 0);
    	priceFallProgramPosition = getIntent().getIntExtra("priceFallProgramPosition", 0);
    	qtyFallProgram = getIntent().getIntExtra("qtyFallProgram", 0);
    	
    	nutcrackerAdded = getIntent().getIntExtra("nutcrackerAdded", 0);
    	showNutcrackerPosition = getIntent().getIntExtra("showNutcrackerPosition", 0);
    	priceNutcrackerPosition = getIntent().getIntExtra("priceNutcrackerPosition", 0);
    	// qtyNutcracker defaults to 1, unlike the fall-program count, which defaults to 0.
    	qtyNutcracker = getIntent().getIntExtra("qtyNutcracker", 1);
   
    	galaAdded = getIntent().getIntExtra("galaAdded", 0);
    	
    	// showNutcracker is not read from the intent here; only onItemSelected fills it.
    	Intent intent = getIntent();
    	totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
    	totalPrice = intent.getStringExtra("totalPrice");
    	showFallProgram = intent.getStringExtra("showFallProgram");
    	
		menuTicketsButton = (Button) findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

		bannerImage = (ImageView) findViewById(R.id.imageSubscriptionsAddOnsNutcracker);
		bannerImage.setImageResource(R.drawable.season3);
		
    	titleView = (TextView) findViewById(R.id.titleSubscriptionsAddOnsNutcracker);
		titleView.setText(Html.fromHtml("Choose <i>The Nutcracker</i> Add-On Details"));

	    qtyView = (TextView) findViewById(R.id.qtySubscriptionsAddOnsNutcracker);  
		qtyView.setText(qtyNutcracker+"");
		
		// Set array to first available date only
		TimeZone timeZone = TimeZone.getTimeZone("America/Chicago");
		// Locale.US makes the English day and month names and am/pm parse on any device language.
		// The Chicago time zone makes each cutoff string be read as Chicago wall-clock time.
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US); 
		dateFormat.setTimeZone(timeZone);
		
		Calendar cal = Calendar.getInstance(timeZone, Locale.US);
		// A Date is an absolute instant, so comparing it with the parsed cutoffs does not depend
		// on the zone of the Calendar.
		Date todayDate = cal.getTime();
		firstAvailableDateIndex = 0; 
		if(todayDate!=null) {
			// The scan starts at the second-to-last index and walks down, stopping at the first
			// cutoff that has already passed, which is the latest passed one among indices 0 to
			// 23. Example: if cutoffs 1 to 5 have passed and 6 has not, indices 23 down to 6 fail,
			// 5 succeeds, and firstAvailableDateIndex becomes 5.
			for(int i=dateCutoffs.length-2; i>-1; i--) {
				try {
					Date date1 = dateFormat.parse(dateCutoffs[i]);
					if(date1!=null) {
						todayDate = cal.getTime();
						// The clock is read again on each pass, and the same string is parsed a
						// second time for the comparison.
						if(todayDate.after(dateFormat.parse(dateCutoffs[i]))) {
							firstAvailableDateIndex = i;
							break;
						}
					}
				} catch (ParseException e) {
					// problem parsing - use default first index
				}
			}
		}
		// The array has dateCutoffs.length minus the index slots; slot 0 stays blank and slot k
		// holds dateLabels[index + k]. Example: with index 5 there are 20 slots, slot 1 is
		// dateLabels[6] and slot 19 is dateLabels[24]; with index 0 the list is the same as
		// dateLabels.
		dateOptions = new String[dateCutoffs.length-firstAvailableDateIndex];
		dateOptions[0] = "";
		for(int i=1;i<dateCutoffs.length-firstAvailableDateIndex;i++) {
			dateOptions[i] = dateLabels[firstAvailableDateIndex+i];
		}

	    Spinner spinnerDate = (Spinner) findViewById(R.id.spinnerDateSubscriptionsAddOnsNutcracker);
		ArrayAdapter<String> adapterDate = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, dateOptions);
		adapterDate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerDate.setAdapter (adapterDate);
		// This restores the position carried in the intent, read as a position in the filtered
		// dateOptions.
		spinnerDate.setSelection(showNutcrackerPosition);
		spinnerDate.setOnItemSelectedListener(this);		
		
	    Spinner spinnerSectionPrice = (Spinner) findViewById(R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker);
		// The price choices come from a string-array resource, and the continue handler treats
		// position 0 as not chosen.
		ArrayAdapter<CharSequence> adapterPrice = ArrayAdapter.createFromResource(this, R.array.subscription_pricingandseating_choices_nutcracker, android.R.layout.simple_spinner_item);
		adapterPrice.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerSectionPrice.setAdapter (adapterPrice);
		spinnerSectionPrice.setSelection(priceNutcrackerPosition);
		spinnerSectionPrice.setOnItemSelectedListener(this);
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Both spinners share this listener and are told apart by view id. A Spinner also reports
        // its first selection after layout, so the fields are set even if the user never touches
        // it.
        switch (parent.getId()) {
            case R.id.spinnerDateSubscriptionsAddOnsNutcracker:
            	showNutcrackerPosition = pos;
            	// The label text is copied now because later screens need the text itself, and the
            	// position only has meaning inside this filtered list.
            	showNutcracker = dateOptions[pos];
	            break;        
            case R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker:
            	priceNutcrackerPosition = pos;
	            break;        
        }
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	  // Do nothing.
	}
	
	// ERROR WINDOW
    public void showErrorDialog(String message) { 
        //Create an instance of AlertDialog.Builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        TextView textview = new TextView(this);
        textview.setText(Html.fromHtml(message));
        textview.setGravity(Gravity.CENTER);
        textview.setBackgroundColor(Color.parseColor("#ff33b5e5")); 
        textview.setTextColor(Color.parseColor("#FFFFFF")); 
        
		int padding = getResources().getDimensionPixelSize(R.dimen.list_padding); 
		textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.list_title_text_size_small));
		textview.setPadding(padding, padding, padding, padding);
       
        builder.setCustomTitle(textview)
        .setPositiveButton("OK", new NutcrackerErrorOkListener());
                 
        //Creating a AlertDialog object.
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
    class NutcrackerErrorOkListener implements OnClickListener 
    { 
    public void onClick(DialogInterface dialog,int which) 
    { 
        } 
    } 
  
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean result = false; 
        switch (item.getItemId()) {
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Dance Company");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Buy tickets to Example Dance Company's next performance or purchase a subscription using Example Dance Company's Android and iPhone Apps!  #ExampleDanceCompanyAndroidApp  http://www.dance-company.example");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                result = true;
                break; 
            default:
            result = super.onOptionsItemSelected(item);
        }
	    return result;
    }
    
    public void onclickContinueSubscriptionsAddOnsNutcracker(View v) {
    	// The date is checked before the price; the first failing check shows its message, and
    	// nothing is sent.
    	if(showNutcrackerPosition==0) {
			showErrorDialog("INVALID ENTRY<br>The CHOOSE PERFORMANCE DATE & TIME field cannot be left blank. Please select performance date and time.");		
    	} else	if(priceNutcrackerPosition==0) {
    		showErrorDialog("INVALID ENTRY<br>The CHOOSE SEATING SECTION & PRICE field cannot be left blank. Please select seating section and price.");	
    	
		} else if(galaAdded==1) {
			Intent intent = new Intent(this.getApplicationContext(),TicketsSubscriptionsAddOnsGala.class);

			intent.putExtra("seriesPosition",seriesPosition);
			intent.putExtra("pricePosition",pricePosition);
			intent.putExtra("qty",qty);
			intent.putExtra("totalSeriesPrice",totalSeriesPrice);
			intent.putExtra("totalPrice",totalPrice);
	    	
			intent.putExtra("fallProgramAdded",fallProgramAdded);
			intent.putExtra("showFallProgramPosition",showFallProgramPosition);
			intent.putExtra("showFallProgram",showFallProgram);
			intent.putExtra("priceFallProgramPosition",priceFallProgramPosition);
			intent.putExtra("qtyFallProgram",qtyFallProgram);
	    	
			intent.putExtra("nutcrackerAdded",nutcrackerAdded);
			intent.putExtra("showNutcrackerPosition",showNutcrackerPosition);
			intent.putExtra("showNutcracker",showNutcracker);
			intent.putExtra("priceNutcrackerPosition",priceNutcrackerPosition);
			intent.putExtra("qtyNutcracker",qtyNutcracker);

			intent.putExtra("galaAdded",galaAdded);
	    	
			startActivity(intent);
		} else {
		 
	    	// Otherwise the same set of extras goes straight to the order summary.
	    	Intent intent = new Intent(this.getApplicationContext(),TicketsSubscriptionsOrderSummaryAddOns.class);

	    	intent.putExtra("seriesPosition",seriesPosition);
	    	intent.putExtra("pricePosition",pricePosition);
	    	intent.putExtra("qty",qty);
	    	intent.putExtra("totalSeriesPrice",totalSeriesPrice);
	    	intent.putExtra("totalPrice",totalPrice);
	    	
	    	intent.putExtra("fallProgramAdded",fallProgramAdded);
	    	intent.putExtra("showFallProgramPosition",showFallProgramPosition);
	    	intent.putExtra("showFallProgram",showFallProgram);
	    	intent.putExtra("priceFallProgramPosition",priceFallProgramPosition);
	    	intent.putExtra("qtyFallProgram",qtyFallProgram);
	    	
	    	intent.putExtra("nutcrackerAdded",nutcrackerAdded);
	    	intent.putExtra("showNutcrackerPosition",showNutcrackerPosition);
	    	intent.putExtra("showNutcracker",showNutcracker);
	    	intent.putExtra("priceNutcrackerPosition",priceNutcrackerPosition);
	    	intent.putExtra("qtyNutcracker",qtyNutcracker);
	    	
	    	intent.putExtra("galaAdded",galaAdded);
	    	
			startActivity(intent);
    	}
    }
    
    public void onclickQtyDecreaseSubscriptionsAddOnsNutcracker(View v) {
    	// The count stops at zero; the increase handler has no upper limit.
    	if(qtyNutcracker>0) {
    		qtyNutcracker--;
			qtyView.setText(qtyNutcracker+"");  	
    	}
    }
    
    public void onclickQtyIncreaseSubscriptionsAddOnsNutcracker(View v) {
    	qtyNutcracker++;
		qtyView.setText(qtyNutcracker+"");  	
    }
    
    public void onclickSeatingSubscriptionsAddOnsNutcracker(View v) {
    	// VisitMap.java - seatingchart=1
		Intent intent = new Intent(this.getApplicationContext(),VisitMap.class);
		// VisitMap reads these two extras; this screen always sends the same pair.
		intent.putExtra("page",2);
		intent.putExtra("seatingchart",1);
		startActivity(intent);
    }
}
