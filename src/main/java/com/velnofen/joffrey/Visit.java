/*
 * Shows a visit menu: a header image and title above a list of five entries, each with a title and
 * subtitle. onCreate turns the two parallel string arrays into maps keyed "title" and "subtitle",
 * which VisitSimpleAdapter binds to the row views. Taps go to VisitMenuClickListener, and the
 * options menu adds a share action.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Visit extends BaseActivity
{
    private ImageView headerImage;
    private TextView headerText;

    /**
     * Parallel with menuSubtitles: entry i of each forms row i, so both need the same length; an
     * empty subtitle leaves that line blank.
     */
    private String[] menuTitles= {"Directions & Parking", "Auditorium Theatre", "Preferred Restaurants", "Preferred Hotels", "FAQ's"};
    private String[] menuSubtitles= {"Parking Discount!", "", "Offering Discounts to Subscribers", "Offering Preferred Rates to Subscribers", ""};

    private ListView list;

    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_image_header_list);
        
        headerImage = (ImageView)findViewById(R.id.imagelist);
        headerImage.setImageResource(R.drawable.visit);

        headerText = (TextView)findViewById(R.id.headerlist);
        headerText.setText("Plan Your Visit");

        List<Map<String, String>> data =	new ArrayList<Map<String, String>>();

        for(int i=0	;i<menuTitles.length;i++){
        	Map<String, String> m	=	new HashMap<String, String>();
        	m.put("title",	menuTitles[i]);
        	m.put("subtitle", menuSubtitles[i]);
        	data.add(m);
        }

        // Keys match view ids by position: "title" fills title2 and "subtitle" fills subtitle2.
        String[]	fields =	new String[]	{"title",	"subtitle"};
        VisitSimpleAdapter adapter =	new VisitSimpleAdapter(this, getBaseContext(), data,	R.layout.list_title_sub, 
                fields,	
                new int[]	{R.id.title2,	R.id.subtitle2});
        list = (ListView)	findViewById(R.id.list);
        list.setAdapter(adapter);
        
        list.setOnItemClickListener(new VisitMenuClickListener(this));
        
    }
    
    /**
     * Share sends a plain-text subject and message through the chooser and returns true; other
     * items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
		case R.id.share: {      		
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Discounted Parking, Preferred Hotels & Restaurants");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Get a Parking Discount and check out The Meridian Dance Company's Subscriber Benefits at Preferred Hotels & Resaurants on Meridian's Android and iPhone Apps!  #MeridianDanceAndroidApp  http://www.meridian-dance.example");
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
