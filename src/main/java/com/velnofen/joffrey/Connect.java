/*
 * Lists the company's social and contact links as rows of icon, name and description, and passes
 * taps to ConnectItemClickListener. names, subtitles, icons and urls are parallel arrays with one
 * position per row. onCreate packs the first three into per-row maps for a SimpleAdapter bound to
 * the social row layout.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//=============  Class:  Connect  ==================================================

public class Connect extends BaseActivity {
	
	private ListView list;
	private TextView header;
	
	/**
	 * Static, so it can be read through the class without an instance; position i belongs to row
	 * i.
	 */
	static String[] urls = {"https://m.facebook.com/thelarkspurballet?ref=ts", "https://twitter.com/larkspurballet", "http://www.youtube.com/user/TheLarkspurBallet", "http://barrenotes.example", "http://www.pinterest.com/larkspurballet/", "", "https://m.facebook.com/larkspuracademyofdance", "https://m.facebook.com/larkspurauxiliaryboard", "https://m.facebook.com/larkspurCE" };
	
	/**
	 * Several rows share the same title; only their subtitles tell them apart on screen.
	 */
	String[] names = { "Facebook", "Twitter", "YouTube", "Barre Notes", "Pinterest", "Contact Larkspur", "Facebook", "Facebook", "Facebook" };
	
	private String[] subtitles = { "The Larkspur Ballet", "Follow The Larkspur Ballet on Twitter", "The Larkspur Ballet YouTube Channel!", "The Official Blog of The Larkspur Ballet", "Check out Larkspur's latest pins", "Call, email, directions, website", "Larkspur Academy of Dance, Official School of The Larkspur Ballet", "Larkspur Auxiliary Board", "Larkspur Community Engagement Program"};
	
	private int[] icons = { R.drawable.social_facebook, R.drawable.social_twitter, R.drawable.social_youtube, R.drawable.social_jblog, R.drawable.social_pinterest, R.drawable.ic_launcher_joff, R.drawable.social_facebook, R.drawable.social_facebook, R.drawable.social_facebook };
	
	//=============  Method:  onCreate  ==================================================
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// This is the same generic layout the sponsors screen uses, so the headerlist and list ids
		// below come from it.
		setContentView(R.layout.screen_image_header_list);
		
		//	Wire up TextView
		header = (TextView) findViewById(R.id.headerlist);
		header.setText("Connect with Larkspur Ballet");
				
		//=======  Build the list and pass it to an adapter  =======================================
		
		//	One HashMap per list row
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// The row count comes from names, so every other array needs at least names.length
		// entries; all four currently hold nine.
		for (int i = 0; i < names.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("title", names[i]);
			hm.put("subtitle", subtitles[i]);
			// Icon resource ids go in as strings; SimpleAdapter parses a String bound to an
			// ImageView back into a resource id.
			hm.put("img", Integer.toString(icons[i]));
			aList.add(hm);
		}

		//	Keys used in the HashMap
		String[] keys = { "img", "title", "subtitle" };

		//	IDs for corresponding XML entries
		int[] ids = { R.id.imgsocial, R.id.titlesocial, R.id.subtitlesocial };

		//	Make an adapter
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.list_image_title_sub_social, keys, ids);
		
		//	Find the ListView resource
		list = (ListView) findViewById(R.id.list);
		//	Set the adapter to the list
		list.setAdapter(adapter);
			
		//	Handle taps on list items
		list.setOnItemClickListener(new ConnectItemClickListener(this));

	}

}
