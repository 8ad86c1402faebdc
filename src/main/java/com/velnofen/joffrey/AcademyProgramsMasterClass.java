/*
 * Shows master class information behind a radio group of tabs, with tab changes handled by a
 * separate listener built with this activity. onResume checks the overview button each time the
 * screen returns, and the progress bar starts hidden. showDialog is a public helper that pops up
 * an alert whose HTML-formatted text is shown as a styled custom title, with its OK button handled
 * by another listener. The share menu item sends plain text through the system chooser.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class AcademyProgramsMasterClass extends BaseActivity {

	private RadioGroup radioGroup;
	RadioButton overviewButton;
	TextView textView;
	ProgressBar progressBar;

	/**
	 * Uses a TextView as the dialog's custom title instead of a plain title or message, so the
	 * text can carry HTML styling, centering, colors and padding.
	 */
	public void showDialog(String text) {

		AlertDialog.Builder builder = new AlertDialog.Builder(AcademyProgramsMasterClass.this);

		TextView dialogText = new TextView(this);
		dialogText.setText(Html.fromHtml(text));
		dialogText.setGravity(Gravity.CENTER);
		dialogText.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		dialogText.setTextColor(Color.parseColor("#FFFFFF"));

		// Padding comes from a dimension resource already converted to whole pixels and is applied
		// on all four sides.
		int padding = getResources().getDimensionPixelSize((R.dimen.list_padding));
		// getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; the default sp
		// unit would scale the size a second time.
		dialogText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
		dialogText.setPadding(padding, padding, padding, padding);

		builder.setCustomTitle(dialogText).setPositiveButton("OK", new MasterClassDialogListener(this));

		AlertDialog dialog = builder.create();
		// The dialog can be dismissed by tapping outside it as well as by OK.
		dialog.setCanceledOnTouchOutside(true);

		dialog.show();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_academy_programs_masterclasses);

		progressBar = (ProgressBar) findViewById(R.id.progressBarMasterClass);
		// GONE keeps the bar from taking any space until something makes it visible.
		progressBar.setVisibility(View.GONE);
		textView = (TextView) findViewById(R.id.textAcademyProgramsMasterClass);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroupAcademyProgramsMasterClass);
		radioGroup.setOnCheckedChangeListener(new MasterClassRadioListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Master Classes");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the info on Larkspur Academy's Master Classes"
					+ " on Larkspur's Android and iPhone Apps!  #LarkspurBalletAndroidApp "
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

		overviewButton = (RadioButton) findViewById(R.id.radiobuttonOverviewAcademyProgramsMasterClass);
		// setChecked(true) fires the group's change listener only when this button was not already
		// checked; if it already was, nothing is re-run on resume.
		overviewButton.setChecked(true);

	}

}
