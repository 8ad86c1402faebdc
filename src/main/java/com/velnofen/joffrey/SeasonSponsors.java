/*
 * Shows sponsor logos in an expandable list grouped by sponsorship category, with every group
 * expanded at start. buildGroups turns groupTitles and logoIds into ExpandableGroup objects
 * holding DetailImageItem children. ExpandableDetailsAdapter displays them, and
 * SponsorChildClickListener handles taps on a logo.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class SeasonSponsors extends BaseActivity {

	private ExpandableListView listView;
	private ArrayList groups;
	private String[] groupTitles = { "2015-16 Season Sponsors", "2014-15 Season Partners", "Official Hotel", "Official Healthclub", "Official Provider of Physical Therapy" };

	/**
	 * Row i holds the logos of group i, in display order. A row must exist for every title, since
	 * buildGroups indexes this array by group position.
	 */
	private int[][] logoIds = {

			{ R.drawable.seasonsponsor1, R.drawable.seasonsponsorprogram1, R.drawable.seasonsponsor3, R.drawable.seasonsponsor4,
			},

			{ R.drawable.seasonpartner1, R.drawable.seasonpartner2
			},

			{ R.drawable.seasonofficialhotel
			},

			{ R.drawable.seasonofficialhealthclub
			},
			
			{ R.drawable.seasonofficialphysicaltherapy
			} 
			
	};
	
	/**
	 * Has the same shape as logoIds, with four, two, one, one and one entries, so a group and
	 * child position address a logo and its entry here alike.
	 */
	static String[][] websiteUrls = {
		
			// 2015-16 Season
			
			{ "http://www.abbottfund.org", "http://alphawoodfoundation.org", "", "http://www.dpdevosfoundation.org"
			},

			// Season Partners
		
			{ "http://www.foxfordchicago.com", "http://www.pamellaroland.com" 
			},

			// Hotel
			
			{ "http://www.marriott.com/jw-marriott/travel.mi"
			},

			// Health Club
			
		{ "http://chicagoathleticclubs.com"
			},
			
			// PT
			
		{ "http://www.athletico.com"
			},
	};
		
	
	public ArrayList buildGroups() {

		ArrayList masterList = new ArrayList();
		// i tracks the group index alongside the for-each loop, keeping each title paired with
		// logoIds[i].
		int i = 0;

		for (String s : this.groupTitles) {
			ExpandableGroup group = new ExpandableGroup();
			group.setTitle(s);
			ArrayList childrenList = new ArrayList();

			for (int k=0; k < logoIds[i].length; k++) {
				DetailImageItem child = new DetailImageItem();
				child.setImageResource(logoIds[i][k]);
				childrenList.add(child);
			}

			group.setChildren(childrenList);
			masterList.add(group);
			i++;
		}

		return masterList;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.screen_expandablelist);

		listView = (ExpandableListView) findViewById(R.id.expandablelist);
		
		groups = buildGroups();
		
		ExpandableDetailsAdapter expandListAdapter = new ExpandableDetailsAdapter(SeasonSponsors.this, groups);
		
		listView.setAdapter(expandListAdapter);
		
		// Open everything up initially
		
		for (int i=0; i < expandListAdapter.getGroupCount(); i++) {
			
			listView.expandGroup(i);
			
		}

		listView.setOnChildClickListener(new SponsorChildClickListener(SeasonSponsors.this));

	}

}
