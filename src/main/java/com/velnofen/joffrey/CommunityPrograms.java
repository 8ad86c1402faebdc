/*
 * Shows the community programs as a list under a fading image slideshow. As in Community, the
 * activity is the ImageSwitcher's view factory, and onCreate sets 2000 ms fades and posts
 * slideshowTask, built with this activity, to the handler. onCreate then turns two parallel arrays
 * into one map per row for a SimpleAdapter and sends row clicks to
 * CommunityProgramsItemClickListener. A contact button opens a call dialog, the menu shares plain
 * text, and onDestroy removes the pending slideshow task.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityPrograms extends BaseActivity implements ViewSwitcher.ViewFactory
{
	private ListView programList;
	/**
	 * Parallel to programSubtitles: row i shows programTitles[i] over programSubtitles[i]. Both
	 * hold six entries and must stay aligned.
	 */
	private String[] programTitles = new String[]{"Lemonis Bridge Program",
			"Middle School Dance Clubs",
			"Residency Programs",
			"Exelon Strobel Step-Up Program",
			"Advanced Arts @ Gallery 37 (AAEP)",
			"After School Matters Summer Intensive"
	};

	private String[] programSubtitles= new String[]{"Age: Grades 1-2",
			"Age: Grades 5-8",
			"Age: Grades Pre-K - 12",
			"Age: Advanced high school students",
			"Age: High school juniors and seniors",
			"Age: High school students"
	};

	/**
	 * Six drawables, as many as there are programs, but the code here does not bind them to the
	 * list.
	 */
	int [] programImages = new int [] {R.drawable.header_com_programs_lb,
			R.drawable.header_com_programs_msdc,
			R.drawable.header_com_programs_rp,
			R.drawable.header_com_programs_ess,
			R.drawable.header_com,
			R.drawable.header_com_programs_asm};
	ImageSwitcher imageSwitcher;
	private CustomResizableImageView switcherImage;
	private TextView headerText;

	/**
	 * Built on the main thread during construction, so the posted slideshow runs where views may
	 * be changed.
	 */
	Handler handler=new Handler();
	Runnable slideshowTask = new CommunityProgramsSlideshow(this);
	int imageIndex=0;

	/**
	 * Called by the ImageSwitcher once per child view; the field keeps only the most recent view.
	 */
	public View makeView()
	{
		switcherImage = new CustomResizableImageView(this);

		return (switcherImage);
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_imageswitcher_header_list);

		//	Header text
		headerText = (TextView) findViewById(R.id.headerimageswitcher);
		// Unlike Community, which hides this header, this screen shows it with its own title.
		headerText.setText("Community Programs");
		
		imageSwitcher = (ImageSwitcher)findViewById(R.id.imageswitcher);
		// Must come before the first image is shown, since the switcher builds its views through
		// this factory.
		imageSwitcher.setFactory(this);

		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		in.setDuration(2000);

		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);
		out.setDuration(2000);

		imageSwitcher.setInAnimation(in);
		imageSwitcher.setOutAnimation(out);

		// The task runs after onCreate returns. onDestroy must remove it, or it stays queued on
		// the handler.
		handler.post(slideshowTask);


		List list;
		HashMap map;

		// Each row in the list stores programTitle and programSubtitle
		list = new ArrayList();

		// Put in the program info
		for (int i=0; i<programTitles.length; i++)
		{
			// One map per row: i=1 gives title "Middle School Dance Clubs" and subtitle "Age:
			// Grades 5-8". These fill R.id.title2 and R.id.subtitle2, because the from and to
			// arrays pair by position.
			map = new HashMap();
			map.put("title", programTitles[i]);
			map.put("subtitle", programSubtitles[i]);
			list.add(map);
		}

		// Keys used in Hashmap
		String[] from = {"title","subtitle"};

		// Ids of views in listview_layout
		int[] to = {R.id.title2,R.id.subtitle2};

		// Instantiating an adapter to store each items
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list, R.layout.list_title_sub, from, to);

		// Update the listview adapter
		programList = (ListView) findViewById(R.id.listimageswitcher);
		// Row positions match array indexes, because the rows were added in array order.
		programList.setAdapter(adapter);
		
		//	Set up the Item Click Listener
		programList.setOnItemClickListener(new CommunityProgramsItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// The slideshow re-posts itself, so it is removed when the screen closes.
		handler.removeCallbacks(slideshowTask);
		super.onDestroy();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.share:
	        	Intent sharingIntent = new Intent();

	        	sharingIntent.setAction("android.intent.action.SEND");
	        	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Lakeshore Ballet's Community Engagement ");
	        	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out The Lakeshore Ballet's community engagement programs on Lakeshore's Android and iPhone Apps!  #LakeshoreBalletAndroidApp  http://www.lakeshoreballet.example");
	        	sharingIntent.setType("text/plain");
	        	startActivity(Intent.createChooser(sharingIntent, "Share with"));

	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	//	Listener for the contact button click
	public void onclickButtonImageSwitcher(View v) {

		// The custom title TextView lets the dialog header carry a background colour, white text
		// and padding. Call and Cancel each get a listener built with this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Set custom title for dialog
		TextView tv = new TextView(this);
		tv.setText(Html.fromHtml("Contact Lakeshore to start a program at your school or in your community:"));
		// An eight-digit colour is ARGB, so ff makes it fully opaque.
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		tv.setTextColor(Color.parseColor("#FFFFFF"));
		int mypadding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so COMPLEX_UNIT_PX keeps it from being scaled
		// twice.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
		tv.setPadding(mypadding, mypadding, mypadding, mypadding);
		builder.setCustomTitle(tv)
				// Set the action buttons
				.setPositiveButton("Call", new CommunityProgramsCallListener(this))
				.setNegativeButton("Cancel", new CommunityProgramsDialogListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
	}	
}
