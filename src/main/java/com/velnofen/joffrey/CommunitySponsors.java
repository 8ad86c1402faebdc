/*
 * Lists community engagement sponsors under a text header, each row with a logo, a name and a
 * subtitle. onCreate turns parallel arrays into one map per sponsor and binds them through
 * CommunitySponsorsAdapter, which is built with this activity. It then attaches a click listener
 * that is also given this activity.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunitySponsors extends BaseActivity {
	
	private ListView sponsorList;
	private String [] sponsorNames = new String [] {"Exelon", 
			"Athletico", 
			"Walgreens",
			"Polk Bros Foundation",
			"The Chicago Community Trust",
			"Lloyd A. Fry Foundation",
			"The Elizabeth Morse Charitable Trust",
			"Field Foundation of Illinois",
			"The Siragusa Foundation",
			"The Edward and Lucy Minor Family Foundation",
			"Mr. and Mrs. Sam Hollister",
			"The Women's Board of The Lakeshore Ballet's Tribute Fund",
			"National Endowment for the Arts",
			"Illinois Arts Council"};
	/**
	 * Static, so it is shared at class level, and entry i matches sponsorNames[i]. Entries 9 and
	 * 10 hold no URL, and entries 9 to 11 use the noimage drawable. Names, links and images only
	 * stay matched while all four arrays keep 14 entries in one order.
	 */
	static String [] sponsorUrls = new String [] {"http://www.exeloncorp.com/Pages/home.aspx", 
		"http://www.athletico.com",
		"http://www.walgreens.com",
		"http://www.polkbrosfdn.org",
		"http://www.cct.org",
		"http://www.fryfoundation.org",
		"http://www.morsetrust.org",
		"http://www.fieldfoundation.org",
		"http://www.siragusa.org",
		"",
		"",
		"http://lakeshoreballet.example/company/womensboard",
		"http://www.nea.gov",
		"http://www.arts.illinois.gov"};
	private String [] sponsorSubtitles = new String [] {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private int [] sponsorImages = new int [] {R.drawable.com_sponsor1,
											R.drawable.co_sponsor6,
											R.drawable.com_sponsor4,
											R.drawable.com_sponsor5,
											R.drawable.com_sponsor6,
											R.drawable.com_sponsor7,
											R.drawable.com_sponsor8,
											R.drawable.com_sponsor9,
											R.drawable.com_sponsor10,
											R.drawable.noimage,
											R.drawable.noimage,
											R.drawable.noimage,
											R.drawable.com_sponsor14,
											R.drawable.com_sponsor15};
	private TextView headerText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);
		
		//	Code the header
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Community Engagement Sponsors\n2013-2014 Masters of Dance Season");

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
			// The drawable id goes in as a decimal string under "img", which the from and to
			// arrays bind to R.id.img3.
			map.put("img", Integer.toString(sponsorImages[i]));
			list.add(map);
		}

		// Keys used in Hashmap
		String[] from = {"img", "title","subtitle"};

		// Ids of views in listview_layout
		int[] to = {R.id.img3, R.id.title3,R.id.subtitle3};

		// Instantiating an adapter to store each items
		CommunitySponsorsAdapter adapter = new CommunitySponsorsAdapter(this, getBaseContext(), list, R.layout.list_image_title_sub, from, to);
		// Row positions in this list equal indexes into the arrays above, since the rows were
		// added in array order.
		sponsorList = (ListView) findViewById(R.id.list);
		sponsorList.setAdapter(adapter);
		sponsorList.setOnItemClickListener(new CommunitySponsorsItemClickListener(this));
		
	}

}
