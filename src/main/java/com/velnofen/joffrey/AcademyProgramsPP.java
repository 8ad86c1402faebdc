/*
 * Shows pre-professional division information behind a radio group of tabs, with changes handled
 * by a separate listener built with this activity. onResume checks the overview button each time
 * the screen returns, and the share menu item sends plain text through the system chooser.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class AcademyProgramsPP extends BaseActivity {

	private RadioGroup radioGroup;
	TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_academy_programs_pp);

		textView = (TextView) findViewById(R.id.textAcademyProgramsPP);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroupAcademyProgramsPP);
		// The listener gets this activity, so it can reach the package-visible textView.
		radioGroup.setOnCheckedChangeListener(new PPCheckedChangeListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Pre-Professional Division");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the info on Larkspur Academy's"
					+ " Pre-Professional Division on Larkspur's Android and iPhone Apps!  #LarkspurBalletAndroidApp "
					+ " http://www.larkspur.example");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with")); // standard
																			// Android
																			// sharing
																			// dialog
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {

		super.onResume();

		RadioButton radioOverview = (RadioButton) findViewById(R.id.radiobuttonOverviewAcademyProgramsPP);
		// The first resume after onCreate fires the group's change listener; if the overview
		// button is already checked, setChecked(true) changes nothing and no event fires.
		radioOverview.setChecked(true);

	}

}
