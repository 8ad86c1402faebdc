/*
 * Shows a screen of academy summer program information with a tab group, a description text and a
 * program list. onCreate loads the layout, three string arrays from resources and the views, then
 * gives the RadioGroup a listener built with this activity. onResume then checks the audition
 * button, so a tab is selected each time the screen comes back. populateList fills the list from
 * two parallel arrays, and the menu's share item sends a plain-text message through a chooser.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AcademyProgramsSI extends BaseActivity {
	
	ScrollView scrollContainer;
	TextView descriptionText;
	ListView programList;
	private RadioGroup tabGroup;
	String[] cities;
	String[] dates;
	String[] ageRanges;
	/**
	 * Parallel to programSubtitles: row i shows programTitles[i] over programSubtitles[i], so both
	 * arrays must keep the same length and order.
	 */
	private String[] programTitles = new String[]{"Los Angeles Summer Dance Intensive",
			"Junior Summer Dance Intensive",
			"International Summer Dance Intensive",
			"Dance Lab"};
	private String[] programSubtitles = new String[]{"3 week program",
			"2 & 3 week programs",
			"5 week program",
			"3 week program"};
	
	/**
	 * Needs programList, which onCreate sets, so it must not run before onCreate. Each pass builds
	 * one map: i=0 gives title "Los Angeles Summer Dance Intensive" and subtitle "3 week program".
	 * SimpleAdapter pairs the from and to arrays by position, so "title" goes into R.id.title2 and
	 * "subtitle" into R.id.subtitle2.
	 */
	public void populateList()
	{
		
		List list;
		HashMap map;

		// Each row in the list stores programTitle and programSubtitle
		list = new ArrayList();

		// Put in the program info
		for (int i=0; i<programTitles.length; i++)
		{
			map = new HashMap();
			map.put("title", programTitles[i]);
			map.put("subtitle", programSubtitles[i]);
			list.add(map);
		}

		// Keys used in Hashmap
		String[] from = {"title","subtitle"};

		// Ids of views in listview_layout
		int[] to = {R.id.title2,R.id.subtitle2};

		// Instantiating an adapter to store each items
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list, R.layout.list_title_sub, from, to);

		// Update the listview adapter
		programList.setAdapter(adapter);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_academy_programs_si);
		
		cities = getResources().getStringArray(R.array.academy_audition_tour_city);
		dates = getResources().getStringArray(R.array.academy_audition_tour_date);
		ageRanges = getResources().getStringArray(R.array.academy_audition_tour_agerange);

		scrollContainer = (ScrollView) findViewById(R.id.scrollviewAcademyProgramsSI);
		descriptionText = (TextView) findViewById(R.id.textAcademyProgramsSI);
		programList = (ListView) findViewById(R.id.listAcademyProgramsSI);
		tabGroup = (RadioGroup) findViewById(R.id.radioGroupAcademyProgramsSI);
		// Registered here, before onResume checks a button, so the first default selection already
		// reaches the listener.
		tabGroup.setOnCheckedChangeListener(new SICheckedChangeListener(this));

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.share:
	        	Intent sharingIntent = new Intent();

	        	// This literal is the value of Intent.ACTION_SEND; the chooser lets the user pick
	        	// any app that accepts text/plain.
	        	sharingIntent.setAction("android.intent.action.SEND");
	        	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Lakeshore Academy Summer Intensive Programs");
	        	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out the info on Lakeshore Academy's Summer Intensives on Lakeshore's Android and iPhone Apps!  #LakeshoreBalletAndroidApp  http://www.lakeshoreballet.example");
	        	sharingIntent.setType("text/plain");
	        	startActivity(Intent.createChooser(sharingIntent, "Share with"));

	            // Returning true marks the item as handled; every other id falls through to the
	            // base activity.
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	public void onResume() {
		super.onResume();
		
		//	Set the default view
		RadioButton auditionbutton = (RadioButton) findViewById(R.id.radiobuttonAuditionsAcademyProgramsSI);
		// If the button is already checked, setChecked(true) changes nothing and no new change is
		// reported.
		auditionbutton.setChecked(true);
	}
}
