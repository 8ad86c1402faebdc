/*
 * Lets the user pick a seating section with its price, and a quantity, for one subscription series
 * before moving on to the series summary. The spinner listener keeps pricePosition current, and
 * the plus and minus handlers keep qty and its label in step. The continue handler refuses to
 * proceed while the spinner is on its first entry. The series index is only passed through, and
 * the heading shows it as a 1-based number.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class TicketsSubscriptionsSeating extends BaseActivity implements OnItemSelectedListener{
	
	private int seriesPosition = 0;
	private int pricePosition = 0;
	private int qty = 0;
	
	private Button menuTicketsButton;
	private TextView seriesTitleText;
	private TextView qtyText;
	
	/**
	 * Shows message, rendered as HTML, as a centered custom title over an OK button. The OK
	 * listener does nothing, so the button only dismisses the dialog, and a touch outside also
	 * closes it.
	 */
	public void showDialog(String message)
    {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		TextView title = new TextView(this);
		title.setText(Html.fromHtml(message));
		title.setGravity(Gravity.CENTER);
		title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		title.setTextColor(Color.parseColor("#FFFFFF"));
		int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);						
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
		title.setPadding(padding, padding, padding, padding);
		
		builder.setCustomTitle(title)
    		   .setPositiveButton("OK", new DialogInterface.OnClickListener() {
    			   public void onClick(DialogInterface dialog, int id) {

    			   }
    		   });
		
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
   }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.screen_subscriptionsseating);
       
        Intent intent = getIntent();
        seriesPosition = intent.getIntExtra("seriesPosition", 0);
        pricePosition = intent.getIntExtra("pricePosition", 0);
        // Quantity defaults to 1 here, while the later screens use 0, so a fresh visit starts with
        // one subscription.
        qty = intent.getIntExtra("qty", 1);
        // Turns the 0-based index into the heading number, so position 2 shows "Subscription
        // Series 3".
        int seriesNumber = seriesPosition + 1;
       	               
		menuTicketsButton = (Button)findViewById(R.id.menu_tickets);
		menuTicketsButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);
		
	    seriesTitleText = (TextView)findViewById(R.id.seriesSubscriptionsSeating);
	    seriesTitleText.setText(Html.fromHtml(" Subscription Series "+seriesNumber));  
	    
	    qtyText = (TextView)findViewById(R.id.qtySubscriptionsSeating);
	    qtyText.setText(""+qty);
	    
	    Spinner spinnerSectionPrice = (Spinner)findViewById(R.id.spinnerSectionPriceSubscriptionsSeating);
	    // The spinner lists a combined pricing-and-seating array. Its selected index becomes
	    // pricePosition, which the series summary uses to read separate pricing and seating
	    // arrays, so all three must stay aligned.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.subscription_pricingandseating_choices,android.R.layout.simple_spinner_item);
  	  	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  	  	spinnerSectionPrice.setAdapter(adapter);
  	  	// Starts at the price index passed in, or the first entry by default, which the continue
  	  	// handler treats as no choice.
  	  	spinnerSectionPrice.setSelection(pricePosition);  
  	  	spinnerSectionPrice.setOnItemSelectedListener(this);
    
    }
    
    @Override
	public void onItemSelected(AdapterView parentView, View childView, int position,long rowNumber) 
    {
    	// Only the index is kept; the text of the chosen entry is never read here.
    	pricePosition = position;
    }

	@Override
	public void onNothingSelected(AdapterView parentView) 
    {
    }
    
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
	
    public void onclickContinueSubscriptionsSeating(View view)
    {
    	// Index 0 counts as not chosen and only shows the dialog. The quantity is not checked
    	// here.
    	if (pricePosition == 0)
		{
			showDialog("INVALID ENTRY<br>The CHOOSE SEATING SECTION & PRICE field cannot be left blank. Please select seating section and price.");
		}
		else
		{
    		Intent intent = new Intent(getApplicationContext(), TicketsSubscriptionsOrderSummarySeries.class);
	    	intent.putExtra("seriesPosition", seriesPosition);
	    	intent.putExtra("pricePosition", pricePosition);
	    	intent.putExtra("qty", qty);
	    	startActivity(intent);
		}
    }
    
    public void onclickQtyDecreaseSubscriptionsSeating(View view)
    {
    	// Stops at 0, so the count never goes negative. The increase handler below has no upper
    	// limit.
    	if(qty>0)
      	{
      		qty--;
      		qtyText.setText(""+qty);
      	}
    }
    
    public void onclickQtyIncreaseSubscriptionsSeating(View view)
    {
    	qty++;
		qtyText.setText(""+qty);
    }
    
    
    /**
     * Opens VisitMap with a "page" extra of 2. It is started with startActivity rather than for a
     * result, so the selections here stay as they were.
     */
    public void onclickSeatingSubscriptionsSeating(View view)
    {
    	Intent intent = new Intent(getApplicationContext(), VisitMap.class);
    	intent.putExtra("page", 2);
    	startActivity(intent);
    }
   
}
