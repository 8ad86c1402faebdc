/*
 * Takes a subscription order passed in as intent extras, lets the user change the gala ticket
 * count, and forwards the whole order to TicketsSubscriptionsOrderSummaryAddOns when the user
 * continues. The order exists only as intent extras. onCreate copies every extra into a field, and
 * the continue handler writes them back under the same keys, so those keys must match the screens
 * on both sides. The screen has no date or price picker. The show and price positions come only
 * from the intent, and the continue handler sends fixed values for them.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class TicketsSubscriptionsAddOnsGala extends BaseActivity {
	private Button menuTicketsButton;
	private ImageView bannerImage;	
	private TextView titleView;
	private TextView qtyView;
	/**
	 * The base order values (qty, seriesPosition, pricePosition) and the add-on fields for other
	 * shows are never changed here; they are only carried through to the next screen.
	 */
	private int qty;
	private int seriesPosition;
	private int pricePosition;
	private int showFallProgramPosition;
	private int showNutcrackerPosition;
	private int showGalaPosition;
	private int priceFallProgramPosition;
	private int priceNutcrackerPosition;
	private int priceGalaPosition;
	private int qtyFallProgram;
	private int qtyNutcracker;
	private int qtyGala;
	private String showFallProgram;
	private String showNutcracker;
	private String totalSeriesPrice;
	private String totalPrice;
	/**
	 * The *Added flags are only forwarded from this screen; any decision based on them is made
	 * elsewhere.
	 */
	private int fallProgramAdded;
	private int nutcrackerAdded;
	private int galaAdded;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	setContentView(R.layout.screen_subscriptionsaddonsgala);

    	// Missing extras fall back to the defaults given. Base order and fall-program fields
    	// default to 0, while qtyNutcracker and every gala field default to 1, so the gala date
    	// and price checks only fail if a caller explicitly sends 0.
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
    	qtyNutcracker = getIntent().getIntExtra("qtyNutcracker", 1);
   
    	galaAdded = getIntent().getIntExtra("galaAdded", 0);
    	showGalaPosition = getIntent().getIntExtra("showGalaPosition", 1);
    	priceGalaPosition = getIntent().getIntExtra("priceGalaPosition", 1);
    	qtyGala = getIntent().getIntExtra("qtyGala", 1);
    	
    	// getStringExtra yields null for an absent key, and these strings are passed on as they
    	// are without any check.
    	Intent intent = getIntent();
    	totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
    	totalPrice = intent.getStringExtra("totalPrice");
    	showFallProgram = intent.getStringExtra("showFallProgram");
    	showNutcracker = intent.getStringExtra("showNutcracker");
    	
		menuTicketsButton = (Button) findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

		bannerImage = (ImageView) findViewById(R.id.imageSubscriptionsAddOnsGala);
		bannerImage.setImageResource(R.drawable.season5);
		
    	titleView = (TextView) findViewById(R.id.titleSubscriptionsAddOnsGala);
		titleView.setText(Html.fromHtml("Choose <i>60th Anniversary Gala Performance</i> Add-On Details"));
    	
		qtyView = (TextView) findViewById(R.id.qtySubscriptionsAddOnsGala); 
		// Concatenating with an empty string turns the int count into display text.
		qtyView.setText(qtyGala+"");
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
        
		// getDimensionPixelSize rounds the padding to whole pixels, and getDimension already
		// returns pixels, so setting the text size with COMPLEX_UNIT_PX avoids scaling it for
		// density a second time.
		int padding = getResources().getDimensionPixelSize(R.dimen.list_padding); 
		textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.list_title_text_size_small));
		textview.setPadding(padding, padding, padding, padding);
       
        // The OK listener does no work; the positive button closes the dialog by itself, and
        // setCanceledOnTouchOutside lets a tap outside close it as well.
        builder.setCustomTitle(textview)
        .setPositiveButton("OK", new GalaErrorOkListener());
                 
        //Creating a AlertDialog object.
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
    class GalaErrorOkListener implements OnClickListener 
    { 
    public void onClick(DialogInterface dialog,int which) 
    { 
        } 
    } 
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Share is the only item handled here; every other item goes to BaseActivity so the menu
    	// entries it handles keep working.
    	boolean result = false; 
        switch (item.getItemId()) {
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Dance Company");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Buy tickets to Example Dance Company's next performance or purchase a subscription using Example Dance Company's Android and iPhone Apps!  #ExampleDanceCompanyAndroidApp  http://www.dance-company.example");
                sendIntent.setType("text/plain");
                // createChooser asks the user which app should receive the plain-text message each
                // time.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                result = true;
                break; 
            default:
            result = super.onOptionsItemSelected(item);
        }
	    return result;
    }
    
    public void onclickContinueSubscriptionsAddOnsGala(View v) {
    	// The checks run in order (date first, then price); the first one that fails shows its
    	// message and nothing is sent.
    	if(showGalaPosition==0) {
			showErrorDialog("INVALID ENTRY<br>The CHOOSE PERFORMANCE DATE & TIME field cannot be left blank. Please select performance date and time.");		
    	} else	if(priceGalaPosition==0) {
    		showErrorDialog("INVALID ENTRY<br>The CHOOSE SEATING SECTION & PRICE field cannot be left blank. Please select seating section and price.");	
		} else {
		 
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
	    	// The gala show position, label and price position are sent as fixed values rather
	    	// than taken from the fields, while qtyGala carries the count the user set.
	    	intent.putExtra("showGalaPosition",1);
	    	intent.putExtra("showGala","Fri, Apr 15, 2016, 6:30 pm");
	    	intent.putExtra("priceGalaPosition",1);
	    	intent.putExtra("qtyGala",qtyGala);

			startActivity(intent);
		}
    }
    
    public void onclickQtyDecreaseSubscriptionsAddOnsGala(View v) {
    	// The count stops at zero; the increase handler has no upper limit.
    	if(qtyGala>0) {
    		qtyGala--;
			qtyView.setText(qtyGala+"");  	
    	}
    }
    
    public void onclickQtyIncreaseSubscriptionsAddOnsGala(View v) {
    	qtyGala++;
		qtyView.setText(qtyGala+"");  	
    }
    
    public void onclickSeatingSubscriptionsAddOnsGala(View v) {
    	// VisitMap.java - seatingchart=1
		Intent intent = new Intent(this.getApplicationContext(),VisitMap.class);
		// VisitMap reads these two extras; this screen always sends the same pair.
		intent.putExtra("page",2);
		intent.putExtra("seatingchart",1);
		startActivity(intent);
    }
}
