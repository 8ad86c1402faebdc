/*
 * Shows the academy's landing screen: a header image and title above a fixed list of seven section
 * names, with row taps passed to a separate click listener built with this activity. The options
 * menu adds a share action that sends a plain-text message through the system chooser, and any
 * other menu item falls back to the base activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Academy extends BaseActivity {

	private ImageView headerImage;
	private TextView headerText;
	private ListView listView;
	/**
	 * Row labels in display order; the position an item click reports is this array's index, so
	 * reordering these entries changes which row sits at each position.
	 */
	private String titles[] = { "About Us", "Artistic Directors", "Programs", "Auditions", "Media Gallery",
			"Performances", "Sponsors" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);

		headerImage = (ImageView) findViewById(R.id.imagelist);
		headerImage.setImageResource(R.drawable.header_academy_si);

		// Set header text
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Larkspur Academy of Dance");

		// Set adapter on list
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(), R.layout.list_title, titles);
		// ArrayAdapter with only a row layout id needs that layout's root to be a TextView, since
		// it writes each title string straight into it.
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		// Make each list item clickable
		listView.setOnItemClickListener(new AcademyItemClickListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Only the share item is handled here; returning true marks the selection as consumed, so
		// the base class does not also act on it.
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy of Dance");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Learn more about the Larkspur Academy of Dance on Larkspur's "
					+ "Android and iPhone Apps!  #LarkspurBalletAndroidApp  http://www.larkspur.example");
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

}
