/*
 * Lists the season's sponsors and partners with a logo, a name and a role, and hands taps to
 * CompanySponsorsItemClickListener. Four arrays are aligned by index: names, subtitles, logos and
 * urls each describe the same sponsor at the same position. onCreate turns the first three into
 * one map per row for a SimpleAdapter.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//=============  Class:  CompanySponsors  ==================================================

public class CompanySponsors extends BaseActivity {
	
	private ListView list;
	private TextView header;
	
	private String[] names = {"Abbott Fund", "Alphawood Foundation Chicago", "NIB Foundation", "The Harlow Charitable Trust", "Athletico", "United Airlines", "JW Marriott", "Allstate", "Chicago Athletic Clubs", "Kryolan" };
	private String[] subtitles = {"2014-2015 Season Sponsor", "2014-2015 Season Sponsor", "2014-2015 Season Sponsor", "New Work Presenting Partner", "Official Provider of Physical Therapy", "Official Airline", "Official Hotel", "Season Partner", "Season Partner", "Official Cosmetic" };
	/**
	 * The drawable order is set by names, not by the numbers in the resource names.
	 */
	private int[] logos = { R.drawable.co_sponsor1,  R.drawable.co_sponsor3,  R.drawable.co_sponsor2, R.drawable.noimage, R.drawable.co_sponsor6, R.drawable.co_sponsor5, R.drawable.co_sponsor7, R.drawable.co_sponsor9, R.drawable.co_sponsor10, R.drawable.co_sponsor8 };
	
	/**
	 * Static and package-visible, unlike the other arrays, so it can be read through the class
	 * without an instance; its order matches names.
	 */
	static String[] urls = {"http://www.abbottfund.org", "http://alphawoodfoundation.org", "", "http://harlowtrust.example/site/", "http://www.athletico.com", "http://www.united.com/web/en-US/default.aspx?root=1", "http://www.marriott.com/jw-marriott/travel.mi", "http://www.allstate.com", "http://chicagoathleticclubs.com", "https://us.kryolan.com" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_image_header_list);
		
		//	Wire up TextView
		header = (TextView) findViewById(R.id.headerlist);
		header.setText("2014-2015 Season\nSponsors & Partners");
		
		//=======  Build the list and pass it to an adapter  =======================================
		
		//	One HashMap per list row
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// The loop bound is names.length, so subtitles and logos must have at least as many
		// entries or indexing throws.
		for (int i = 0; i < names.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("title", names[i]);
			hm.put("subtitle", subtitles[i]);
			// Stored as a decimal string because SimpleAdapter, given a String for an ImageView,
			// parses it as a resource id and calls setImageResource.
			hm.put("img", Integer.toString(logos[i]));
			aList.add(hm);
		}

		//	Keys used in the HashMap
		String[] keys = { "img", "title", "subtitle" };

		//	IDs for corresponding XML entries
		int[] ids = { R.id.img3, R.id.title3, R.id.subtitle3 };

		//	Make an adapter
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.list_image_title_sub, keys, ids);

		//	Find the ListView resource
		list = (ListView) findViewById(R.id.list);
		//	Set the adapter to the list
		list.setAdapter(adapter);
		//	Handle taps on list items
		list.setOnItemClickListener(new CompanySponsorsItemClickListener(this));
		
	}
	
}
