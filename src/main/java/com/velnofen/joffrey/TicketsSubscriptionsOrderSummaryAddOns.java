/*
 * Shows the final summary of a subscription series order with up to three optional add-on ticket
 * groups, then forwards the whole order to the customer-info screen. onCreate reads the selections
 * from the launching Intent and looks up display text in string-array resources by index. It
 * prices each add-on as quantity times a per-ticket price from a fixed array and adds the add-ons
 * to the incoming series total. Each add-on block is filled only when its flag extra is 1 and
 * collapsed otherwise. The formatted totals are kept in fields so that
 * onclickContinueSubscriptionsOrderSummaryAddOns can pass them on with the original selections.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public class TicketsSubscriptionsOrderSummaryAddOns extends BaseActivity {
	
	/**
	 * Selection state copied from the launching Intent. The ...Position values are indexes into
	 * the resource arrays and price arrays below, and the ...Added values act as flags where only
	 * 1 shows that add-on.
	 */
	private int seriesPosition = 0;
	private int pricePosition = 0;
	private int qty = 0;	
	private int fallProgramAdded = 0;	
	private int showFallProgramPosition = 0;
	private int priceFallProgramPosition = 0;
	private int qtyFallProgram = 0;	
	private int	nutcrackerAdded = 0;
	private int	showNutcrackerPosition = 0;
	private int priceNutcrackerPosition = 0;
	private int qtyNutcracker = 0;	
	private int	galaAdded = 0;
	private int	showGalaPosition = 0;
	private	int priceGalaPosition = 0;
	private int qtyGala = 0;
	
	private String[] seatingChoices;
	private String[] seriesTitles;
	private String[] seriesShows;
	private String[] seriesDates1;
	private String[] seriesDates2;
	private String[] seriesDates3;	
	private String[] fallProgramSeatingChoices;
	private String[] nutcrackerSeatingChoices;
	private String[] galaSeatingChoices;
	/**
	 * Money amounts are held as US-currency text with the dollar sign stripped but grouping commas
	 * kept, so 1234.5 becomes "1,234.50". totalPrice is the exception: it must be plain numeric
	 * text because it is parsed with Double.parseDouble.
	 */
	private	String totalSeriesPrice;
	private	String totalFallProgramAddOnsPrice;
	private	String totalNutcrackerAddOnsPrice;
	private String totalGalaAddOnsPrice;
	private	String totalAddOnsPrice;
	private	String totalOrderPrice;
	private	String totalPrice;
	private	String showFallProgram;
	private	String showNutcracker;
	private String showGala;
	
	private LinearLayout fallProgramLayout;
	private LinearLayout nutcrackerLayout;
	private LinearLayout galaLayout;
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
	private TextView totalSeriesPriceText;
	private TextView fallProgramDateText;
	private TextView fallProgramQtyText;
	private TextView fallProgramSeatingText;
	private TextView fallProgramTotalText;
	private TextView nutcrackerDateText;
	private TextView nutcrackerQtyText;
	private TextView nutcrackerSeatingText;
	private TextView nutcrackerTotalText;
	private TextView galaDateText;
	private TextView galaQtyText;
	private TextView galaSeatingText;
	private TextView galaTotalText;
	private TextView totalAddOnsPriceText;
	private TextView totalOrderPriceText;
	
	/**
	 * Per-ticket prices, each indexed by the matching price...Position field. Index 0 is 0.0, so a
	 * default position yields a zero total. galaPrices accepts only indexes 0 and 1, and the other
	 * two arrays accept 0 to 5.
	 */
	private Double[] nutcrackerPrices = {0.0,105.0,83.0,69.0,50.0,28.0};
	private Double[] fallProgramPrices = {0.0,77.5,51.0,41.5,29.5,16.0};
	private Double[] galaPrices = {0.0,12.5};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.screen_subscriptionsordersummaryaddons);
       
        Intent intent = getIntent();
        // Every int extra falls back to 0 when absent, and 0 maps to a zero price and a hidden
        // add-on block.
        seriesPosition = intent.getIntExtra("seriesPosition", 0);
        pricePosition = intent.getIntExtra("pricePosition", 0);
        qty = intent.getIntExtra("qty", 0);
        fallProgramAdded = intent.getIntExtra("fallProgramAdded", 0);
        showFallProgramPosition = intent.getIntExtra("showFallProgramPosition", 0);
        priceFallProgramPosition = intent.getIntExtra("priceFallProgramPosition", 0);
        qtyFallProgram = intent.getIntExtra("qtyFallProgram", 0);
        nutcrackerAdded = intent.getIntExtra("nutcrackerAdded", 0);        
        showNutcrackerPosition = intent.getIntExtra("showNutcrackerPosition", 0);
        priceNutcrackerPosition = intent.getIntExtra("priceNutcrackerPosition", 0);
        qtyNutcracker = intent.getIntExtra("qtyNutcracker", 0);
        galaAdded = intent.getIntExtra("galaAdded", 0);
        showGalaPosition = intent.getIntExtra("showGalaPosition", 0);
        priceGalaPosition = intent.getIntExtra("priceGalaPosition", 0);
        qtyGala = intent.getIntExtra("qtyGala", 0);
        // String extras have no default and stay null if absent. totalPrice arrives from the
        // series summary with its commas removed, which keeps it parseable below.
        totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
        totalPrice = intent.getStringExtra("totalPrice");
		showFallProgram = intent.getStringExtra("showFallProgram");
		showNutcracker = intent.getStringExtra("showNutcracker");
		showGala = intent.getStringExtra("showGala");
		
		seatingChoices = getResources().getStringArray(R.array.subscription_seating_choices);
		seriesTitles = getResources().getStringArray(R.array.title_series);
		seriesShows = getResources().getStringArray(R.array.shows_series);
		seriesDates1 = getResources().getStringArray(R.array.date1_series);
		seriesDates2 = getResources().getStringArray(R.array.date2_series);
		seriesDates3 = getResources().getStringArray(R.array.date3_series);
	    	       
        titleText = (TextView)findViewById(R.id.titleSubscriptionsOrderSummaryAddOns);
        show1Text = (TextView)findViewById(R.id.show1SubscriptionsOrderSummaryAddOns);
        show2Text = (TextView)findViewById(R.id.show2SubscriptionsOrderSummaryAddOns);
        show3Text = (TextView)findViewById(R.id.show3SubscriptionsOrderSummaryAddOns);
        date1Text = (TextView)findViewById(R.id.date1SubscriptionsOrderSummaryAddOns);
        date2Text = (TextView)findViewById(R.id.date2SubscriptionsOrderSummaryAddOns);
        date3Text = (TextView)findViewById(R.id.date3SubscriptionsOrderSummaryAddOns);
        
        // Only the title and the three dates depend on seriesPosition. The three show names always
        // come from the first three entries of seriesShows, whatever series was chosen.
        titleText.setText(seriesTitles[seriesPosition]);
        show1Text.setText(seriesShows[0]);
        show2Text.setText(seriesShows[1]);
        show3Text.setText(seriesShows[2]);
        date1Text.setText(seriesDates1[seriesPosition]);
        date2Text.setText(seriesDates2[seriesPosition]);
        date3Text.setText(seriesDates3[seriesPosition]);
                    		
    	qtyText = (TextView)findViewById(R.id.textQtySubscriptionsOrderSummaryAddOns);
    	seatingText = (TextView)findViewById(R.id.textSeatingSubscriptionsOrderSummaryAddOns);
    	totalSeriesPriceText = (TextView)findViewById(R.id.textTotalPriceSubscriptionsOrderSummaryAddOns);
    	
    	// Html.fromHtml renders the bold tags, so any label text added here is read as HTML.
    	qtyText.setText(Html.fromHtml("<b>Subscription Quantity</b>: "+qty));
    	seatingText.setText(Html.fromHtml("<b>Seating Section</b>: "+seatingChoices[pricePosition]));
    	totalSeriesPriceText.setText(Html.fromHtml("<b>Total Series Price</b>*: $"+totalSeriesPrice));
    	
		// The fall-program labels reuse the subscription seating array, while the other two
		// add-ons have their own arrays. Each label array is read with the same index as its price
		// array, so their order and length must line up.
		fallProgramSeatingChoices = getResources().getStringArray(R.array.subscription_seating_choices);
		nutcrackerSeatingChoices = getResources().getStringArray(R.array.subscription_seating_choices_nutcracker);
		galaSeatingChoices = getResources().getStringArray(R.array.subscription_seating_choices_gala);
        
		try
        {
        	// Each total is formatted in US currency and the leading "$" removed, because the
        	// labels below add their own. Example: qtyNutcracker 2 at priceNutcrackerPosition 1
        	// gives 2*105.0 = 210.0, formatted "$210.00" and stored as "210.00".
        	NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US );
        	
        	// Totals are computed whether or not the add-on was chosen. An unchosen add-on still
        	// contributes qty times price, which is zero only when its quantity or price index is
        	// zero.
        	totalFallProgramAddOnsPrice = nf.format(qtyFallProgram*fallProgramPrices[priceFallProgramPosition]);
        	totalFallProgramAddOnsPrice = totalFallProgramAddOnsPrice.replace("$", "");
        	
        	totalNutcrackerAddOnsPrice = nf.format(qtyNutcracker*nutcrackerPrices[priceNutcrackerPosition]);
        	totalNutcrackerAddOnsPrice = totalNutcrackerAddOnsPrice.replace("$", "");
        	
        	totalGalaAddOnsPrice = nf.format(qtyGala*galaPrices[priceGalaPosition]);
        	totalGalaAddOnsPrice = totalGalaAddOnsPrice.replace("$", "");
        	
        	// The add-on sum recomputes the three products instead of parsing the strings above,
        	// which may contain commas. Example: 2 fall-program tickets at index 2 give 102.0,
        	// plus the 210.0 above, for 312.0, stored as "312.00".
        	totalAddOnsPrice = nf.format(qtyFallProgram*fallProgramPrices[priceFallProgramPosition]+qtyNutcracker*nutcrackerPrices[priceNutcrackerPosition]+qtyGala*galaPrices[priceGalaPosition]);
	       	totalAddOnsPrice = totalAddOnsPrice.replace("$", "");
	       	
        	// The series total is parsed last. If it is not numeric, the caught
        	// NumberFormatException leaves totalOrderPrice null while the add-on strings above
        	// keep their values. An index past a price array's end throws
        	// ArrayIndexOutOfBoundsException, which this catch does not handle. Example:
        	// totalPrice "1209.00" plus 312.0 gives 1521.0, stored as "1,521.00".
        	totalOrderPrice = nf.format(qtyFallProgram*fallProgramPrices[priceFallProgramPosition]+qtyNutcracker*nutcrackerPrices[priceNutcrackerPosition]+qtyGala*galaPrices[priceGalaPosition]+Double.parseDouble(totalPrice));
	       	totalOrderPrice = totalOrderPrice.replace("$", "");
        }
        catch (NumberFormatException nfe)
        {
        	
        }
    	       
        fallProgramLayout = (LinearLayout) findViewById(R.id.llFallProgramSubscriptionsOrderSummaryAddOns);   
        fallProgramDateText = (TextView)findViewById(R.id.dateFallProgramSubscriptionsOrderSummaryAddOns);
    	fallProgramQtyText = (TextView)findViewById(R.id.textQtyFallProgramSubscriptionsOrderSummaryAddOns);
    	fallProgramSeatingText = (TextView)findViewById(R.id.textSeatingFallProgramSubscriptionsOrderSummaryAddOns);
    	fallProgramTotalText = (TextView)findViewById(R.id.textTotalPriceFallProgramAddOnsSubscriptionsOrderSummaryAddOns);
    	    	
    	// A flag of 1 fills the block. Any other value, including the default 0, sets the layout
    	// and the three detail texts to GONE so they take no space. The date text is not hidden on
    	// its own.
    	if(fallProgramAdded == 1)
    	{
    		fallProgramDateText.setText(showFallProgram);
    		fallProgramQtyText.setText(Html.fromHtml("<b>Ticket Quantity</b>: "+qtyFallProgram));
    		fallProgramSeatingText.setText(Html.fromHtml("<b>Seating Section</b>: "+fallProgramSeatingChoices[priceFallProgramPosition]));
    		fallProgramTotalText.setText(Html.fromHtml("<b>Total <i>Millennials</i> Price</b>: $"+totalFallProgramAddOnsPrice));
    	}
    	else
    	{
    		fallProgramLayout.setVisibility(View.GONE);
    		fallProgramQtyText.setVisibility(View.GONE);
    		fallProgramSeatingText.setVisibility(View.GONE);
    		fallProgramTotalText.setVisibility(View.GONE);
    	}
		
        nutcrackerLayout = (LinearLayout) findViewById(R.id.llNutcrackerSubscriptionsOrderSummaryAddOns);   
        nutcrackerDateText = (TextView)findViewById(R.id.dateNutcrackerSubscriptionsOrderSummaryAddOns);
    	nutcrackerQtyText = (TextView)findViewById(R.id.textQtyNutcrackerSubscriptionsOrderSummaryAddOns);
    	nutcrackerSeatingText = (TextView)findViewById(R.id.textSeatingNutcrackerSubscriptionsOrderSummaryAddOns);
    	nutcrackerTotalText = (TextView)findViewById(R.id.textTotalPriceNutcrackerAddOnsSubscriptionsOrderSummaryAddOns);
		  	    	
    	// Same pattern as the fall-program block, with priceNutcrackerPosition also selecting from
    	// nutcrackerSeatingChoices.
    	if(nutcrackerAdded == 1)
    	{
    		nutcrackerDateText.setText(showNutcracker);
    		nutcrackerQtyText.setText(Html.fromHtml("<b>Ticket Quantity</b>: "+qtyNutcracker));
    		nutcrackerSeatingText.setText(Html.fromHtml("<b>Seating Section</b>: "+nutcrackerSeatingChoices[priceNutcrackerPosition]));
    		nutcrackerTotalText.setText(Html.fromHtml("<b>Total <i>The Nutcracker</i> Price</b>: $"+totalNutcrackerAddOnsPrice));
    	}
    	else
    	{
    		nutcrackerLayout.setVisibility(View.GONE);
    		nutcrackerQtyText.setVisibility(View.GONE);
    		nutcrackerSeatingText.setVisibility(View.GONE);
    		nutcrackerTotalText.setVisibility(View.GONE);
    	}
    	
        galaLayout = (LinearLayout) findViewById(R.id.llGalaSubscriptionsOrderSummaryAddOns);   
        galaDateText = (TextView)findViewById(R.id.dateGalaSubscriptionsOrderSummaryAddOns);
    	galaQtyText = (TextView)findViewById(R.id.textQtyGalaSubscriptionsOrderSummaryAddOns);
    	galaSeatingText = (TextView)findViewById(R.id.textSeatingGalaSubscriptionsOrderSummaryAddOns);
    	galaTotalText = (TextView)findViewById(R.id.textTotalPriceGalaAddOnsSubscriptionsOrderSummaryAddOns);
  	    	
    	// Same pattern again. Here priceGalaPosition must be 0 or 1 because galaPrices has two
    	// entries.
    	if(galaAdded == 1)
    	{
    		galaDateText.setText(showGala);
    		galaQtyText.setText(Html.fromHtml("<b>Ticket Quantity</b>: "+qtyGala));
    		galaSeatingText.setText(Html.fromHtml("<b>Seating Section</b>: "+galaSeatingChoices[priceGalaPosition]));
    		galaTotalText.setText(Html.fromHtml("<b>Total <i>Gala</i> Price</b>: $"+totalGalaAddOnsPrice));
    	}
    	else
    	{
    		galaLayout.setVisibility(View.GONE);
    		galaQtyText.setVisibility(View.GONE);
    		galaSeatingText.setVisibility(View.GONE);
    		galaTotalText.setVisibility(View.GONE);
    	}
    	
    	totalAddOnsPriceText = (TextView)findViewById(R.id.textTotalPriceAddOnsSubscriptionsOrderSummaryAddOns);
    	
    	// The add-ons total line is hidden only when all three flags are exactly 0, and otherwise
    	// shows the sum computed in the try block.
    	if(nutcrackerAdded == 0 && fallProgramAdded == 0 && galaAdded == 0)
    		totalAddOnsPriceText.setVisibility(View.GONE);
    	else
    		totalAddOnsPriceText.setText(Html.fromHtml("<b>Total Add-Ons Price</b>: $"+totalAddOnsPrice));
    	
    	totalOrderPriceText = (TextView)findViewById(R.id.textTotalOrderPriceSubscriptionsOrderSummaryAddOns);
    	
    	// The order total line is always shown and includes every add-on product computed above,
    	// whether chosen or not.
    	totalOrderPriceText.setText(Html.fromHtml("Total Order Price: $"+totalOrderPrice));
    	
		// Gives the menu_tickets button its highlighted background while this screen is shown.
		menuTicketsButton = (Button)findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
	    
    }
    
	/**
	 * For the share item, sends a fixed plain-text message through the system chooser and returns
	 * true. Every other item goes to BaseActivity, and its result is returned.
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
     * Takes a View so it can serve as a click handler. It passes TicketsSubscriptionsCustomerInfo
     * every incoming selection plus the totals built in onCreate. Under the key "totalPrice" it
     * sends the grand total totalOrderPrice, which may contain commas, not the comma-free series
     * total that arrived under that key.
     */
    public void onclickContinueSubscriptionsOrderSummaryAddOns(View view)
    {
    	Intent intent = new Intent(getApplicationContext(), TicketsSubscriptionsCustomerInfo.class);
    	intent.putExtra("seriesPosition", seriesPosition);
    	intent.putExtra("pricePosition", pricePosition);    	
    	intent.putExtra("qty", qty);
    	intent.putExtra("totalSeriesPrice", totalSeriesPrice);
    	intent.putExtra("totalFallProgramAddOnsPrice", totalFallProgramAddOnsPrice);
    	intent.putExtra("totalNutcrackerAddOnsPrice", totalNutcrackerAddOnsPrice);
    	intent.putExtra("totalGalaAddOnsPrice", totalGalaAddOnsPrice);
    	intent.putExtra("totalAddOnsPrice", totalAddOnsPrice);
    	intent.putExtra("totalPrice", totalOrderPrice);
    	intent.putExtra("fallProgramAdded", fallProgramAdded);
    	intent.putExtra("showFallProgramPosition", showFallProgramPosition);
    	intent.putExtra("showFallProgram", showFallProgram);
    	intent.putExtra("priceFallProgramPosition", priceFallProgramPosition);
    	intent.putExtra("qtyFallProgram", qtyFallProgram);
    	intent.putExtra("nutcrackerAdded", nutcrackerAdded);
    	intent.putExtra("showNutcrackerPosition", showNutcrackerPosition);
    	intent.putExtra("showNutcracker", showNutcracker);
    	intent.putExtra("priceNutcrackerPosition", priceNutcrackerPosition);
    	intent.putExtra("qtyNutcracker", qtyNutcracker);
    	intent.putExtra("galaAdded", galaAdded);
    	intent.putExtra("showGalaPosition", showGalaPosition);
    	intent.putExtra("showGala", showGala);
    	intent.putExtra("priceGalaPosition", priceGalaPosition);
    	intent.putExtra("qtyGala", qtyGala);
    	startActivity(intent); 
    	
    }
    
}
