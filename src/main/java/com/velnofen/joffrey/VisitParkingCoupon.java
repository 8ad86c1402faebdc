/*
 * Shows a parking coupon screen made of a coupon image, a header and a body text built from HTML,
 * plus a share action in the options menu.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

public class VisitParkingCoupon extends BaseActivity
{
    private ImageView couponImage;
    private TextView headerText;
    private TextView bodyText;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.screen_visit_parkingcoupon);
  
       couponImage = (ImageView)findViewById(R.id.imageparkingcoupon);
       couponImage.setImageResource(R.drawable.header_parkingcoupon);
       
       headerText = (TextView)findViewById(R.id.headerparkingcoupon);
       headerText.setText("Discounted Parking Coupon");

       bodyText = (TextView)findViewById(R.id.textparkingcoupon);
       // Html.fromHtml turns the bold tags, line breaks and font color into styled text, so they
       // show as formatting rather than as literal tags.
       bodyText.setText(Html.fromHtml("The Meridian Dance Company recommends <b>Loop Auto Parks</b>.  " +
    		   "Located at <b>524 S. Wabash Avenue</b>, the parking lot is kiddy corner to the Auditorium Theatre with entrances on Wabash Avenue and Harrison Street." +
    		   "  We are pleased to offer a coupon for discounted parking*.  " +
    		   "Loop Auto Park offers accessible parking for patrons with special needs.<br> " +
    		   "*restrictions apply<br>For Directions, click the <font color='#4349E7'>blue</font> marker on the map."));

   }
    
    /**
     * The share item sends a plain-text subject and message through the system chooser and returns
     * true; any other item is handled by the base class, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
		case R.id.share: {      		
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Discounted Parking");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Get a Parking Coupon on Meridian's Android and iPhone Apps!  #MeridianDanceAndroidApp  http://www.meridian-dance.example");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			break;
		}
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}


}
