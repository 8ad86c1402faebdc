/*
 * Lists the academy's sponsors under a text header, each row showing a logo, a name and a
 * subtitle. onCreate builds one map per sponsor from parallel arrays and binds them through
 * SponsorsAdapter, which is given this activity. It then attaches a click listener that also gets
 * this activity.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AcademySponsors extends BaseActivity {
	
	private ListView sponsorList;
	private String [] sponsorNames = new String [] {"Exelon",
			"Athletico", 
			"National Endowment for the Arts",
			"Illinois Arts Council",
			"Left Brain/ Right Brain Productions"};
	/**
	 * Static, so it belongs to the class rather than to one screen. Entry i lines up with
	 * sponsorNames[i], so all four arrays must keep five entries in one order.
	 */
	static String [] sponsorUrls = new String [] {"http://www.exeloncorp.com/Pages/home.aspx", 
		"http://www.athletico.com",
		"http://www.nea.gov",
		"http://www.arts.illinois.gov",
		"http://lbrbproductions.com"};
	private String [] sponsorSubtitles = new String [] {"", "", "", "", ""};
	private int [] sponsorImages = new int [] {R.drawable.com_sponsor1,
											R.drawable.co_sponsor6,
											R.drawable.com_sponsor14,
											R.drawable.com_sponsor15,
											R.drawable.ac_sponsor5};
	private TextView headerText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);
		
		//	Code the header
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Lakeshore Academy of Dance Sponsors\n2013-2014 Masters of Dance Season");

		// For populating list data
		List list;
		HashMap map;

		// Each row in the list stores the sponsor name, subtitle and image
		list = new ArrayList();

		// Put in the sponsor info
		for (int i=0; i<sponsorNames.length; i++)
		{
			map = new HashMap();
			map.put("title", sponsorNames[i]);
			map.put("subtitle", sponsorSubtitles[i]);
			// The drawable id is stored as its decimal string under "img", which the from and to
			// arrays bind to R.id.img3.
			map.put("img", Integer.toString(sponsorImages[i]));
			list.add(map);
		}

		// Keys used in Hashmap
		String[] from = {"img", "title","subtitle"};

		// Ids of views in listview_layout
		int[] to = {R.id.img3, R.id.title3,R.id.subtitle3};

		// Instantiating an adapter to store each items
		SponsorsAdapter adapter = new SponsorsAdapter(this, getBaseContext(), list, R.layout.list_image_title_sub, from, to);
		// Row positions in this list equal indexes into the arrays above, since the rows were
		// added in array order.
		sponsorList = (ListView) findViewById(R.id.list);
		sponsorList.setAdapter(adapter);
		sponsorList.setOnItemClickListener(new AcademySponsorClickListener(this));
		
	}

}
