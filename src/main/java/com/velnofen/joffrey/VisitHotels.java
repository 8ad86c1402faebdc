/*
 * Lists preferred hotels under a header, passes row taps to HotelItemClickListener, and adds a
 * share action to the options menu.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class VisitHotels extends BaseActivity
{
    private TextView headerText;

    /**
     * Shown in array order through an ArrayAdapter, so each name's index is the row position
     * reported on click.
     */
    private String[] hotelNames	=	{	"Allegro Chicago, A Kimpton Hotel","Hotel Burnham Chicago","Hotel Felix", 
    						              "Monaco Chicago, A Kimpton Hotel", "JW Marriott",
										   "Palmer House","W - City Center", "W - Lakeshore", "Virgin Hotels Chicago - Coming Soon"};

    private ListView list;

    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_image_header_list);

        headerText = (TextView)findViewById(R.id.headerlist);
        headerText.setText("2014-2015 Preferred Hotels");


        ArrayAdapter adapter	= new ArrayAdapter(
        		getBaseContext(), R.layout.list_title_customcolorprimary, hotelNames);

        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        
        list.setOnItemClickListener(new HotelItemClickListener(this)); 
 
    }
    /**
     * Share puts a plain-text subject and message in an ACTION_SEND intent shown through a chooser
     * and returns true; other items fall through to the base class, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
		case R.id.share: {      		
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Preferred Hotels");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out The Meridian Dance Company's Subscriber Benefits at Preferred Hotels on Meridian's Android and iPhone Apps!  #MeridianDanceAndroidApp  http://www.meridian-dance.example");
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
