/*
 * Shows the app settings menu as a list of fixed entries under a header and passes row taps to
 * SettingsItemClickListener.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Settings extends BaseActivity {
	
	private TextView headerView;
	/**
	 * Row positions follow this array, so App Registration is position 0 and My Profile is
	 * position 1 in the click listener.
	 */
	private String[] menuItems = {"App Registration","My Profile"};
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.screen_header_list_rounded);

		// Set the header
		
		headerView = (TextView) findViewById(R.id.headerrounded);
		headerView.setText("App Settings");
		  
		// Instantiate an ArrayAdapter to bind the array to the listview

		ArrayAdapter< String > arrayAdapter = new ArrayAdapter< String >( getBaseContext(), R.layout.list_title, menuItems );
		listView = (ListView) findViewById(R.id.listrounded);
		listView.setAdapter(arrayAdapter);
		listView.setOnItemClickListener(new SettingsItemClickListener(Settings.this));
		
	}
}
