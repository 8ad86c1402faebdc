/*
 * Shows the auditions screen: a header image and title above a fixed list of three entries, with
 * row taps passed to a separate click listener built with this activity. The options menu adds a
 * share action that sends plain text through the system chooser, and other items fall back to the
 * base activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class AcademyAuditions extends BaseActivity {

	private ImageView headerImage;
	private TextView headerText;
	private ListView listView;

	/**
	 * Row order here is the position order a tap reports, so entries must stay in the order the
	 * click listener expects.
	 */
	private String titles[] = { "Audition Tour", "Academy Programs", "Nutcracker Children's Cast" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);

		headerImage = (ImageView) findViewById(R.id.imagelist);
		headerImage.setImageResource(R.drawable.header_academy_auditions);

		// Set header text
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Larkspur Academy Auditions");

		// Set adapter on list
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(), R.layout.list_title, titles);
		listView = (ListView) findViewById(R.id.list);
		// The list draws nothing until an adapter is set; each title is shown in the list_title
		// row, whose root must be a TextView.
		listView.setAdapter(adapter);

		// Make each list item clickable
		listView.setOnItemClickListener(new AcademyAuditionsItemClickListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Only the share item is consumed here; returning true keeps the base class from also
		// handling it.
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Auditions");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the Larkspur Academy of Dance's auditions on "
					+ "Larkspur's Android and iPhone Apps!  #LarkspurBalletAndroidApp " + " http://www.larkspur.example");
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
