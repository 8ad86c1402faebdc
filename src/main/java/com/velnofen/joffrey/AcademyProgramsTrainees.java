/*
 * Shows the academy trainee screen: a tab group, a description text and a list of trainee titles.
 * onCreate reads the titles from a string array resource, finds the views and gives the RadioGroup
 * a listener built with this activity. onResume checks the overview button, so a default tab is
 * chosen on every return. populateList binds the titles to the list, and the menu's share item
 * sends plain text through a chooser.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class AcademyProgramsTrainees extends BaseActivity {
	
	ScrollView scrollContainer;
	TextView descriptionText;
	ListView programList;
	private RadioGroup tabGroup;
	private String[] traineeTitles;
	final Context context = this;

	/**
	 * Depends on traineeTitles and programList, both set in onCreate, so it only works after
	 * onCreate. Each array element becomes one row in the list_title layout.
	 */
	public void populateList()
	{
			
		ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), R.layout.list_title, traineeTitles);

		// Update the listview adapter
		programList.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_academy_programs_trainee);

		traineeTitles = getResources().getStringArray(R.array.title_trainees);
		
		scrollContainer = (ScrollView) findViewById(R.id.scrollviewAcademyProgramsTrainees);
		descriptionText = (TextView) findViewById(R.id.textAcademyProgramsTrainees);
		programList = (ListView) findViewById(R.id.listAcademyProgramsTrainees);
		tabGroup = (RadioGroup) findViewById(R.id.radioGroupAcademyProgramsTrainees);
		tabGroup.setOnCheckedChangeListener(new TraineesCheckedChangeListener(this));


	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.share:
	        	Intent sharingIntent = new Intent();

	        	sharingIntent.setAction("android.intent.action.SEND");
	        	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Lakeshore Academy 2013-14 Trainees");
	        	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out the info on Lakeshore Academy's Trainee Program on Lakeshore's Android and iPhone Apps!  #LakeshoreBalletAndroidApp  http://www.lakeshoreballet.example");
	        	sharingIntent.setType("text/plain");
	        	startActivity(Intent.createChooser(sharingIntent, "Share with"));

	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	public void onResume() {
		super.onResume();
		
		//	Set the default view
		RadioButton overviewButton = (RadioButton) findViewById(R.id.radiobuttonOverviewAcademyProgramsTrainees);
		// Runs after onCreate has attached the listener, so this default choice reaches it; a
		// button that is already checked reports no new change.
		overviewButton.setChecked(true);
	}

}
