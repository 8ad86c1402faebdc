/*
 * Shows the community engagement menu under a fading image slideshow. The activity acts as the
 * ImageSwitcher's view factory, so makeView supplies the switcher's image views. onCreate sets two
 * 2000 ms fades and then posts slideshowTask, which is built with this activity, to the handler.
 * Below the slideshow, a list of four section titles passes clicks to CommunityMenuClickListener,
 * and a contact button opens a dialog whose Call and Cancel buttons get their own listeners.
 * onDestroy removes the pending task.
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
import android.widget.ArrayAdapter;
import android.widget.ImageSwitcher;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class Community extends BaseActivity implements ViewSwitcher.ViewFactory
{
	private ListView sectionList;
	private String [] sectionTitles = new String [] {"Programs",
			"Director of Community Engagement",
			"Community Sponsors",
			"Media Gallery"};

	ImageSwitcher imageSwitcher;
	private CustomResizableImageView switcherImage;
	private TextView headerText;
	
	/**
	 * Six drawables, while the list has only four titles, so these are not tied to list rows.
	 */
	int [] sectionImages = new int [] {R.drawable.header_com_programs_lb,
			R.drawable.header_com_programs_msdc,
			R.drawable.header_com_programs_rp,
			R.drawable.header_com_programs_ess,
			R.drawable.header_com,
			R.drawable.header_com_programs_asm};

	
	/**
	 * Created while the activity is constructed on the main thread, so work posted to it runs on
	 * that thread, where views may be touched.
	 */
	Handler handler=new Handler();
	Runnable slideshowTask = new CommunityImageSlideshow(this);
		int imageIndex=0;

	/**
	 * ImageSwitcher calls this once for each of its two child views; switcherImage keeps only the
	 * last one made.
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
		
		//	Hide the header
		headerText = (TextView) findViewById(R.id.headerimageswitcher);
		// GONE, unlike INVISIBLE, also frees the header's space in the layout.
		headerText.setVisibility(View.GONE);


		imageSwitcher = (ImageSwitcher)findViewById(R.id.imageswitcher);
		// The factory must be set before any image is shown, since the switcher creates its child
		// views through it.
		imageSwitcher.setFactory(this);

		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		// Fade in and fade out both last 2000 ms, so the two images overlap for the whole change.
		in.setDuration(2000);

		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);
		out.setDuration(2000);

		imageSwitcher.setInAnimation(in);
		imageSwitcher.setOutAnimation(out);

		// Posting instead of calling directly runs the first step after onCreate returns, on the
		// handler's thread.
		handler.post(slideshowTask);
		
		//	Click Listener for the menu
		ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), R.layout.list_title, sectionTitles);
		sectionList = (ListView) findViewById(R.id.listimageswitcher);
		sectionList.setAdapter( adapter );
		sectionList.setOnItemClickListener(new CommunityMenuClickListener(this));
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

		// The dialog title is a styled TextView with the same colours, padding and pixel text size
		// as the credits dialog. Its Call and Cancel buttons each get a listener built with this
		// activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Set custom title for dialog
		TextView tv = new TextView(this);
		tv.setText(Html.fromHtml("Contact Lakeshore to start a program at your school or in your community:"));
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		tv.setTextColor(Color.parseColor("#FFFFFF"));
		int mypadding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
		tv.setPadding(mypadding, mypadding, mypadding, mypadding);
		builder.setCustomTitle(tv)
				// Set the action buttons
				.setPositiveButton("Call", new CommunityCallListener(this))
				.setNegativeButton("Cancel", new CommunityDialogListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
	}	
	
	
}
