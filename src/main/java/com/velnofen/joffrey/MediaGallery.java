/*
 * Shows a fixed list of gallery categories, each a title with a header image, and passes row taps
 * to GalleryItemClickListener and radio-group changes to GalleryCheckedListener. onCreate builds
 * one map per category from the parallel titles and images arrays and binds the maps through a
 * SimpleAdapter. onResume re-checks the images radio button each time the screen returns to the
 * front, and the share action sends a plain-text message through a chooser.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaGallery extends BaseActivity {
	/**
	 * Parallel to images: entry i of titles is shown with entry i of images, and the build loop
	 * runs over titles.length, so images must have at least as many entries.
	 */
	private String[] titles = {"Performance Photos", "Event Photos", "Academy Photos", "Community Photos"};
	private int[] images = {R.drawable.season4, R.drawable.header_events_sr, R.drawable.header_academy_about, R.drawable.header_com_programs_asm};
	
	private ListView listView;
	final Context context = this;
	private RadioGroup radioGroup;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.screen_gallery);
		
		//  Build list of gallery titles and images

		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
  
		for(int i=0;i<titles.length;i++) {
    
		    Map<String, String> item = new HashMap<String, String>();
		    item.put( "title", this.titles[i] );
		    // SimpleAdapter binds a String to an ImageView by first trying it as an integer
		    // resource id, so the drawable id is stored as its decimal text rather than as the
		    // int.
		    item.put( "img", Integer.toString( this.images[i] ));
		    data.add(item);
		}
		// Keys and view ids pair by position, so img goes to imgmaingallery and title goes to
		// titlemaingallery.
		String[] from = {"img","title"};
		int[] to = {R.id.imgmaingallery, R.id.titlemaingallery};
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), data, R.layout.list_image_title, from, to);
		
		listView = (ListView) findViewById(R.id.listGallery);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GalleryItemClickListener(MediaGallery.this));

		// Setup Listener for radio group changes
		radioGroup = (RadioGroup) findViewById(R.id.radioGroupGallery);
		radioGroup.setOnCheckedChangeListener(new GalleryCheckedListener(MediaGallery.this));
}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


			boolean result = false;
	      // Handle presses on the action bar items
	      switch (item.getItemId()) {
	          case R.id.share:
	        		Intent sendIntent = new Intent();
	        		sendIntent.setAction(Intent.ACTION_SEND);
	        		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Ballet Images");
	        		sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the latest images from The Example Ballet on Example's Android and iPhone Apps!  #ExampleBalletAndroidApp  http://www.exampleballet.example");
	        		sendIntent.setType("text/plain");
	        		startActivity(Intent.createChooser(sendIntent, "Share with"));		             
	              result = true;
	              break;
	          default:
	              result = super.onOptionsItemSelected(item);
	              break;
		}
	    return result;
	}
	@Override
	public void onResume() {
		
		super.onResume();			

			// Auto select the Images Radio Button

		RadioButton radButton = (RadioButton) findViewById(R.id.radiobuttonImagesGallery);
		radButton.setChecked(true);
	}
}
