/*
 * Builds the home screen in onCreate. The pager gets a HomePagerAdapter, and the list gets one
 * ConnectItem per entry of titles through ConnectAdapter, with HomeItemClickListener mapping taps
 * back to screens by position. The two static arrays are the only place sections are defined, so
 * adding a section means adding to both at the same index.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the season's images over the list of the app's sections.
 */
public class MainActivity extends BaseFragmentActivity {

	/**
	 * titles and screens are parallel: row i shows titles[i] and opens screens[i]. The "Connect!"
	 * row also shows the five social icons.
	 */
	static String[] titles = {
			"Events",
			"Company",
			"Academy",
			"Community",
			"Plan Your Visit",
			"Media Gallery",
			"News",
			"Season Sponsors",
			"Connect!",
			"Settings",
			"App Credits",
	};
	/**
	 * Must match titles in length and order, because HomeItemClickListener indexes this array by
	 * the tapped row.
	 */
	static Class<?>[] screens = {
			Events.class,
			Company.class,
			Academy.class,
			Community.class,
			Visit.class,
			MediaGallery.class,
			News.class,
			SeasonSponsors.class,
			Connect.class,
			Settings.class,
			AppCredits.class,
	};

	ViewPager pager;
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_main);

		pager = (ViewPager) findViewById(R.id.pagerHome);
		pager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager()));

		List<ConnectItem> items = new ArrayList<ConnectItem>();
		for (String title : titles) {
			// Matched by text, so renaming this title drops the icons from its row.
			if (title.equals("Connect!")) {
				items.add(new ConnectItem(title, R.drawable.social_facebook, R.drawable.social_twitter,
						R.drawable.social_youtube, R.drawable.social_jblog, R.drawable.social_pinterest));
			} else {
				items.add(new ConnectItem(title));
			}
		}
		list = (ListView) findViewById(R.id.listHome);
		list.setAdapter(new ConnectAdapter(this, this, items));
		list.setOnItemClickListener(new HomeItemClickListener(this));
	}
}
