/*
 * Lists three academy performances, each row built from parallel arrays of title, date line and
 * image plus a heart icon showing whether that title is stored as a favorite. The adapter is built
 * in onResume, not onCreate, so hearts changed on another screen are redrawn when the user comes
 * back. buildItems reads the favorites store and appends to the shared items list, which onResume
 * empties first. Row taps go to a separate listener built with this activity.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AcademyPerformances extends BaseActivity {

	EventFavoritesStore favorites;

	private TextView headerText;
	private ImageView headerImage;
	String[] showtimes;
	String label;
	ImageView imageView;
	/**
	 * titles, dates and images are parallel: buildItems indexes all three by titles.length, so a
	 * shorter dates or images array would throw ArrayIndexOutOfBoundsException.
	 */
	String[] titles = { "The Nutcracker Suite", "Winning Works", "Sleeping Beauty" };
	private String[] dates = { "December 11-14, 2014", "March 7-8, 2015", "May 14-17, 2015" };

	private int heartIcons[];
	private int[] images = { R.drawable.header_academy_performances1, R.drawable.header_academy_performances2,
			R.drawable.header_academy_performances3 };

	String[][] times = {
			{ "Thu, Dec 11, 2014, 5:30 pm", "Fri, Dec 12, 2014, 5:30 pm", "Sat, Dec 13, 2014, 12:00 pm",
					"Sat, Dec 13, 2014, 5:00 pm", "Sun, Dec 14, 2014, 11:00 am", "Sun, Dec 14, 2014, 4:00 pm", },
			{ "Sat, Mar 7, 2015, 3:00 pm", "Sat, Mar 7, 2015, 7:30 pm", "Sun, Mar 8, 2015, 3:00 pm" },
			{ "Thu, May 14, 2015, 7:00 pm", "Fri, May 15, 2015, 7:00 pm", "Sat, May 16, 2015, 2:00 pm",
					"Sat, May 16, 2015, 7:00 pm", "Sun, May 17, 2015, 12:00 pm", "Sun, May 17, 2015, 4:00 pm" } };

	private ListView listView;
	private ArrayAdapter adapter;

	final Context context = this;

	private List items = new ArrayList();

	/**
	 * Works in two passes: the first picks a full or empty heart drawable for each title, the
	 * second appends one EventItem per title to items. It never clears items itself, so each
	 * caller must clear the list first or rows repeat.
	 */
	private List buildItems() {

		// A new store is made on every call rather than kept from onCreate.
		favorites = new EventFavoritesStore(this);
		heartIcons = new int[titles.length];

		// walk through events and get favorites for heart icon
		for (int i = 0; i < titles.length; i++) {

			// The lookup key is the title string itself, so the heart for row i depends only on
			// titles[i].
			if (favorites.hasEvent(titles[i])) {

				heartIcons[i] = R.drawable.icon_heart_full;
			}

			else {

				heartIcons[i] = R.drawable.icon_heart_empty;

			}

		}

		// walk through events and put in list
		for (int i = 0; i < titles.length; i++) {

			// Example: i = 1 builds the "Winning Works" row with the second date line, the second
			// image and the heart chosen for it in the first pass.
			items.add(new EventItem(titles[i], dates[i], images[i], heartIcons[i]));

		}

		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);

		headerImage = (ImageView) findViewById(R.id.imagelist);
		headerImage.setImageResource(R.drawable.header_academy_performances);

		// Set header text
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Larkspur Academy Performances");

		// Get list; its adapter is set in onResume
		listView = (ListView) findViewById(R.id.list);

		// Make each list item clickable
		listView.setOnItemClickListener(new AcademyPerformancesItemClickListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Performances");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the Larkspur Academy of Dance's performances on "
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

	@Override
	public void onResume() {

		super.onResume();

		// Without this, each resume would append another three rows, since buildItems adds to the
		// same list every time.
		items.clear();

		// A fresh adapter over the rebuilt list replaces the old one, which is what makes changed
		// hearts appear.
		adapter = new ImageTitleAdapter(this, this, buildItems());
		listView.setAdapter(adapter);

		listView.clearFocus();

	}
}
