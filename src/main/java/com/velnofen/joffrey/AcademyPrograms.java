/*
 * Lists nine academy programs, each row showing a title over an age or audience line, with taps
 * passed to a separate listener built with this activity. Rows are built as maps from two parallel
 * arrays and bound to a two-line row layout by SimpleAdapter. The share menu item sends a
 * plain-text message through the system chooser, and other items fall back to the base activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AcademyPrograms extends BaseActivity {

	private ImageView headerImage;
	private TextView headerText;
	private ListView listView;

	private String titles[] = {

	"Trainee Program", "Pre-Professional Division", "Summer Intensives", "Summer Camps", "Children's Division",
			"Youth Division", "Adult Open Division", "Master Classes", "Lemonis Bridge Program" };

	/**
	 * Must line up with titles index for index and be at least as long, since the loop reads
	 * subtitles[i] for every title.
	 */
	private String subtitles[] = {

	"Age: Approximately 17-21", "Age: Approximately 10-18", "Age: approximately 7-21", "Children, Youth & Teens",
			"Age: Approximately 3-9", "Age: Approximately 9-16", "Age: 15 and up", "All Ages", "Age: Grades 1-2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_list);

		headerImage = (ImageView) findViewById(R.id.imagelist);
		headerImage.setImageResource(R.drawable.header_academy_programs);

		// Set header text
		headerText = (TextView) findViewById(R.id.headerlist);
		headerText.setText("Academy of Dance - Programs");

		// Put titles and subtitles in array, set adapter rows on list
		List list = new ArrayList();

		// Each row becomes a map. Its "title" and "subtitle" keys must match the names in the
		// keys array below.
		for (int i = 0; i < titles.length; i++) {

			// One map per row; SimpleAdapter looks up each key in it and, for a TextView target,
			// shows the value as that view's text.
			HashMap info = new HashMap();

			info.put("title", titles[i]);
			info.put("subtitle", subtitles[i]);
			list.add(info);

		}

		// keys[i] is bound to the view id at the same index in the int array, so "title" fills
		// title2 and "subtitle" fills subtitle2; both arrays must keep the same order and length.
		// Example: row 6 shows "Adult Open Division" over "Age: 15 and up".
		String[] keys = new String[] { "title", "subtitle" };

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list, R.layout.list_title_sub, keys,

		new int[] { R.id.title2, R.id.subtitle2 });

		// Set adapter on list
		listView = (ListView) findViewById(R.id.list);
		// Row positions follow the titles array, so the click listener sees position 0 for the
		// first program and 8 for the last.
		listView.setAdapter(adapter);

		// Make each list item clickable
		listView.setOnItemClickListener(new AcademyProgramsItemListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Only the share item is consumed here; any other item goes to the base activity.
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Academy Programs");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the Larkspur Academy of Dance's programs and divisions"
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

}
