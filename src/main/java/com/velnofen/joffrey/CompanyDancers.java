/*
 * Shows the company dancers as a list under a slowly scrolling header image, with a share action
 * in the options menu. onCreate loads the title and subtitle string arrays and wires up the views
 * and the tap listener. onResume, which the framework always runs after onCreate, restarts the
 * scroll and rebuilds the rows. buildDancerList creates a new favorites store on each call and
 * appends rows to the dancers field, so onResume empties that list first.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

//=============  Class:  CompanyDancers  ==================================================

public class CompanyDancers extends BaseActivity {
	
	private ListView list;
	private TextView header;
	private ImageView image;
	String[] titles;
	private String[] subtitles;
	private int[] heartIcons;
	DancerFavoritesStore favorites;
	private ArrayAdapter adapter;
	/**
	 * Row pictures by position: entry i is shown with titles[i] and subtitles[i].
	 */
	private int[] dancerImages = {
			R.drawable.dancer1, R.drawable.dancer2, R.drawable.dancer3, R.drawable.dancer4, R.drawable.dancer5, R.drawable.dancer6, R.drawable.dancer7,
			R.drawable.dancer8, R.drawable.dancer9, R.drawable.dancer10, R.drawable.dancer11, R.drawable.dancer12, R.drawable.dancer13, R.drawable.dancer14,
			R.drawable.dancer15, R.drawable.dancer17, R.drawable.dancer18, R.drawable.dancer19, R.drawable.dancer20, R.drawable.dancer21, R.drawable.dancer22,
			R.drawable.dancer23, R.drawable.dancer24, R.drawable.dancer25, R.drawable.dancer26, R.drawable.dancer27, R.drawable.dancer28, R.drawable.dancer29,
			R.drawable.dancer30, R.drawable.dancer31, R.drawable.dancer32, R.drawable.dancer33, R.drawable.dancer34, R.drawable.dancer35, R.drawable.dancer36,
			R.drawable.dancer_wang, R.drawable.dancer37, R.drawable.dancer38, R.drawable.dancer39 };
	private List dancers = new ArrayList();	
	
	private List buildDancerList() {
		
		//	Mark each dancer with a full or empty heart depending on the stored favorites
		favorites = new DancerFavoritesStore(this);
		heartIcons = new int[titles.length];
		
		for (int i = 0; i < titles.length - 5; i++) {
			// Favorites are looked up by the title text itself, not by position.
			if (favorites.hasDancer(titles[i]))
				heartIcons[i] = R.drawable.icon_heart_full;
			else
				heartIcons[i] = R.drawable.icon_heart_empty;
		}
		
		//	Compile and return the list; the last five titles are left out
		for (int i = 0; i < titles.length - 5; i++) {
			// Each row takes the same index from four arrays; for i = 0 it pairs the first title
			// and subtitle with dancer1 and the first heart.
			dancers.add(new ClassListItem(titles[i], subtitles[i], dancerImages[i], heartIcons[i]));	
		}
			
		return dancers;
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_company_dancers);
		
		titles = getResources().getStringArray(R.array.title_dancer);
		subtitles = getResources().getStringArray(R.array.subtitle_dancer);
		
		// Wire up Image
		image = (ImageView) findViewById(R.id.imageviewdancers);
		
		// Wire up header
		header = (TextView) findViewById(R.id.headerdancers);
		header.setText("Company Dancers");
		
		// Find the ListView resource 
		list = (ListView) findViewById(R.id.listdancers);
		
		// When item is tapped, launch corresponding page
		list.setOnItemClickListener(new CompanyDancersItemClickListener(this));
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		
		boolean result;
		
        switch (item.getItemId()) {
        
	        case R.id.share:
	        	
	        	// A plain-text ACTION_SEND wrapped in a chooser lets the user pick the sharing app
	        	// each time.
	        	Intent share = new Intent();
	        	share.setAction(Intent.ACTION_SEND);
	        	share.putExtra(Intent.EXTRA_SUBJECT, "Larkspur's Dancers");
	        	share.putExtra(Intent.EXTRA_TEXT, "Check out The Larkspur Ballet's Dancers on Larkspur's Android and iPhone Apps!  #LarkspurBalletAndroidApp  http://www.larkspurballet.example");
	        	share.setType("text/plain");
	            startActivity(Intent.createChooser(share, "Share with"));
	        	
	        	// True marks the item as handled; other ids fall through to BaseActivity.
	        	result = true;
	            break;
	        default:
	            result = super.onOptionsItemSelected(item);
        }
        
        return result;
        
    }
	
	@Override
	public void onResume() {
		
		super.onResume();
			
		//	Animate Image
		int start = getResources().getDimensionPixelSize(R.dimen.dancerscroll_start);
		int stop = getResources().getDimensionPixelSize(R.dimen.dancerscroll_stop);
		// Moves only along X, from the start dimension to the stop dimension in pixels; fill-after
		// holds the image at the stop position when the single 20-second run ends.
		TranslateAnimation scroll = new TranslateAnimation(start, stop, 0, 0);
		scroll.setFillAfter(true);
		scroll.setRepeatCount(0);
	    scroll.setDuration(20000);
	    image.startAnimation(scroll);
		
	    // Clear out the cached dancer info when this page reappears
	    dancers.clear();
				
		// Without the clear above, buildDancerList would append a second copy of every row;
		// building a new adapter on each resume shows the current hearts.
		adapter = new CompanyDancersAdapter(this,  this, buildDancerList());
		list.setAdapter(adapter);
		
	}
}
