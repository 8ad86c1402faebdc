/*
 * onCreate loads the event titles and the Meet the Artists program titles, and sets up the header
 * pager and the row click listener. onResume rebuilds every row from EventFavoritesStore. The
 * fields are shared with the listeners that get this activity, which write the selection state on
 * a heart tap and read it back after a date is picked.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The events: their header images in a pager over the list of events with their hearts. Rows are
 * in title_event order, the order of the event pages.
 */
public class Events extends BaseFragmentActivity {

	ListView list;
	// The heart of the row last tapped, and the state FavoriteClickListener leaves for
	// DatePickListener
	ImageView selectedHeart;
	EventFavoritesStore favorites;
	boolean mayAdd;
	String selectedTitle;
	String[] selectedDates;
	String[] titles;
	String[] mtaTitles;
	// The dates of each event, as its page lists them
	String[][] eventDates = new EventDetailFragment().eventDateTimes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_main);
		// subtitle_event must match title_event in length and order, since onResume indexes both
		// with the same i.
		titles = getResources().getStringArray(R.array.title_event);
		mtaTitles = getResources().getStringArray(R.array.title_event_mta);
		ViewPager pager = (ViewPager) findViewById(R.id.pagerHome);
		pager.setAdapter(new EventsPagerAdapter(this, getSupportFragmentManager()));
		list = (ListView) findViewById(R.id.listHome);
		list.setOnItemClickListener(new EventsItemClickListener(this));
	}

	// The rows are built on every return, so the hearts follow favorites changed elsewhere
	@Override
	protected void onResume() {
		super.onResume();
		String[] subtitles = getResources().getStringArray(R.array.subtitle_event);
		// favorites is first set here, so the listeners only see a store after the first onResume.
		favorites = new EventFavoritesStore(this);
		List<EventItem> items = new ArrayList<EventItem>();
		for (int i = 0; i < titles.length; i++) {
			// The Meet the Artists heart stands for its four programs, as on its page
			boolean saved = favorites.hasEvent(titles[i]);
			// The inner loop runs only for the row titled Meet the Artists. For example, if just
			// one of its programs is saved, the row still shows a full heart.
			for (int k = 0; titles[i].equals("Meet the Artists") && k < mtaTitles.length; k++) {
				saved |= favorites.hasEvent(mtaTitles[k]);
			}
			// Image resource 0: event rows carry no image of their own.
			items.add(new EventItem(titles[i], subtitles[i], 0, saved ? R.drawable.icon_heart_full : R.drawable.icon_heart_empty));
		}
		list.setAdapter(new EventsAdapter(this, this, items));
		// Posted so that the scroll runs after the new adapter has been laid out.
		list.post(new ScrollToTopRunnable(this));
	}
}
