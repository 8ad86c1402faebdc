/*
 * Shows the adult division screen: a radio group of tabs over a scrollable text area and a class
 * list, with tab changes going to a separate listener built with this activity. Class names come
 * from a string-array resource, and reload rebuilds the list so each row's heart reflects whether
 * that class is saved as a favorite. onResume always ends with the classes button checked, either
 * calling reload itself or checking the button, which fires the group's change listener.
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

import java.util.ArrayList;
import java.util.List;

public class AcademyProgramsAdult extends BaseActivity {

	ClassFavoritesStore favorites;

	/**
	 * Filled from resources in onCreate; buildItems reads titles.length, so calling reload before
	 * onCreate would throw a NullPointerException.
	 */
	String titles[];
	ListView listView;

	private int heartIcons[];
	private ArrayAdapter adapter;
	private RadioGroup radioGroup;
	TextView textView;
	ScrollView scrollView;
	final Context context = this;

	private List items = new ArrayList();

	/**
	 * Picks a heart per class in one pass and appends one row per class in a second; it does not
	 * clear items, so reload clears the list before calling it.
	 */
	private List buildItems() {

		// A new store is made on every call rather than kept between reloads.
		favorites = new ClassFavoritesStore(this);
		heartIcons = new int[titles.length];

		// walk through classes and get favorites for heart icon
		for (int i = 0; i < titles.length; i++) {

			// The lookup key is the class title string itself.
			if (favorites.hasClass(titles[i])) {

				heartIcons[i] = R.drawable.icon_heart_full;
			}

			else {

				heartIcons[i] = R.drawable.icon_heart_empty;

			}

		}

		for (int i = 0; i < titles.length; i++) {

			// Rows reuse EventItem with an empty date line and the noimage drawable, since these
			// rows carry only a class name and a heart.
			items.add(new EventItem(titles[i], "", R.drawable.noimage, heartIcons[i]));

		}

		return items;
	}

	// rebuilds the class list with the current favorite heart icons
	public void reload() {

		// Clearing first stops repeated reloads from stacking duplicate rows in the shared list.
		items.clear();

		// A new adapter over the rebuilt list replaces the old one, which redraws every heart.
		adapter = new AdultClassAdapter(this, this, buildItems());
		listView.setAdapter(adapter);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_academy_programs_adult);

		// set titles
		titles = getResources().getStringArray(R.array.title_class);

		scrollView = (ScrollView) findViewById(R.id.scrollviewAcademyProgramsAdults);
		textView = (TextView) findViewById(R.id.textAcademyProgramsAdults);
		listView = (ListView) findViewById(R.id.listAcademyProgramsAdults);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroupAcademyProgramsAdults);
		// The listener gets this activity, so it can reach the package-visible views and the
		// public reload method.
		radioGroup.setOnCheckedChangeListener(new AcademyAdultTabListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Adult Classes");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the info on Larkspur Academy's Adult Open Division"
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

		// select the classes tab whenever the screen resumes
		RadioButton radioClasses = (RadioButton) findViewById(R.id.radiobuttonClassesAcademyProgramsAdults);
		// If the classes button is already checked, setChecked fires no change, so the list is
		// rebuilt here to show the hearts changed on the class pages.
		if (radioClasses.isChecked()) {
			reload();
		} else {
			// Checking an unchecked radio button in the group changes the group's checked id and
			// so fires its change listener.
			radioClasses.setChecked(true);
		}

	}

}
