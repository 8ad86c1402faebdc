/*
 * Shows one subscription series as a page of the host activity's ViewPager, chosen by the "series"
 * argument. onCreateView fills in the series title, the same three show names on every page, and
 * this series' three dates. It then wires the previous, next, visit, calendar and favorite buttons
 * to listeners that read this fragment's package-visible fields, so onCreateView must run before
 * any of them fires. The heart is set from the favorites store on create and again in every
 * onResume.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class SeriesDetailFragment extends Fragment
{
	
	private TextView titleView;
	private TextView show1View;
	private TextView show2View;
	private TextView show3View;
	private TextView date1View;
	private TextView date2View;
	private TextView date3View;
	private TextView nextSeriesTextView;
	/**
	 * Replaced with a new store on each check, here and in FavoriteClickListener3.
	 */
	EventFavoritesStore favorites;
	private String[] shows;
	private String[] dates1;
	private String[] dates2;
	private String[] dates3;

	ImageButton favoriteButton;
	String[] titles;
	/**
	 * Position of this page, treated as 0 for the first and 9 for the last, indexing titles, the
	 * dates arrays and the columns of performanceDates.
	 */
	int seriesIndex;
	/**
	 * Set only in the branches that wire a previous or next button, so both pager listeners find
	 * it assigned.
	 */
	ViewPager viewPager;
	Context context;
	private ImageButton previousSeriesButton;
	private ImageButton nextSeriesButton;
    /**
     * Android recreates fragments through a public no-argument constructor, so the series is
     * passed in the arguments Bundle instead.
     */
    public  SeriesDetailFragment()
    {
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_subscriptionsdetail, container, false);
        
        // Bundle.getInt gives 0 when the key is missing, which shows the first series.
        seriesIndex = getArguments().getInt("series");
        context = getActivity();
        
        titles = getResources().getStringArray(R.array.title_series);
        shows = getResources().getStringArray(R.array.shows_series);
        dates1 = getResources().getStringArray(R.array.date1_series);
        dates2 = getResources().getStringArray(R.array.date2_series);
        dates3 = getResources().getStringArray(R.array.date3_series);
       
        titleView = (TextView) rootView.findViewById(R.id.titleSubscriptionsDetail);
        show1View = (TextView) rootView.findViewById(R.id.show1SubscriptionsDetail);
        show2View = (TextView) rootView.findViewById(R.id.show2SubscriptionsDetail);
        show3View = (TextView) rootView.findViewById(R.id.show3SubscriptionsDetail);
        date1View = (TextView) rootView.findViewById(R.id.date1SubscriptionsDetail);
        date2View = (TextView) rootView.findViewById(R.id.date2SubscriptionsDetail);
        date3View = (TextView) rootView.findViewById(R.id.date3SubscriptionsDetail);
       
        titleView.setText(titles[seriesIndex]);
        // Show names are fixed by position, not by series; only the title and dates vary from page
        // to page.
        show1View.setText(shows[0]);
        show2View.setText(shows[1]);
        show3View.setText(shows[2]);
        date1View.setText(dates1[seriesIndex]);
        date2View.setText(dates2[seriesIndex]);
        date3View.setText(dates3[seriesIndex]);

        nextSeriesButton     = (ImageButton) rootView.findViewById(R.id.nextSeriesSubscriptionsDetail);
        
        // Index 9 is the last series, the final column of each performanceDates row, so its next
        // button and label are hidden.
        if (seriesIndex == 9)
		{
			nextSeriesButton.setVisibility(View.GONE);
			nextSeriesTextView = (TextView) rootView.findViewById(R.id.textnextSeriesSubscriptionsDetail);
			nextSeriesTextView.setVisibility(View.GONE);
		}
        else
        {
        	// The pager lives in the activity's layout, not in this page's view, so it is looked
        	// up on the activity.
        	viewPager = (ViewPager) getActivity().findViewById(R.id.pagerSubscriptions);
        	nextSeriesButton.setOnClickListener(new NextSeriesClickListener(this));
        }
        
		previousSeriesButton = (ImageButton) rootView.findViewById(R.id.previousSeriesSubscriptionsDetail);
		if (seriesIndex == 0)
		{
			previousSeriesButton.setVisibility(View.GONE);
		}
		else
		{
			viewPager = (ViewPager) getActivity().findViewById(R.id.pagerSubscriptions);
			previousSeriesButton.setOnClickListener(new PreviousSeriesClickListener(this));
		}

        Button visitButton = (Button) rootView.findViewById(R.id.buttonVisitSubscriptions);
		visitButton.setOnClickListener(new VisitClickListener(this));
        
		ImageButton calendarButton = (ImageButton) rootView.findViewById(R.id.buttonAddCalSubscriptions);
		calendarButton.setOnClickListener(new AddCalendarClickListener(this));
			 	 		
		favoriteButton = (ImageButton) rootView.findViewById(R.id.buttonFavSubscriptions);
		
		favorites  = new EventFavoritesStore(context);
		// Favorites are keyed by the series title, the same key FavoriteClickListener3 uses.
		if (favorites.hasEvent(titles[seriesIndex]))
		{
			favoriteButton.setImageResource(R.drawable.icon_heart_full);
		}
		else
		{
			favoriteButton.setImageResource(R.drawable.icon_heart_empty);
		}
		favoriteButton.setOnClickListener(new FavoriteClickListener3(this));

		return rootView;
	}
    
    /**
     * Three rows, one per show in the order of the calendar events, each with ten columns indexed
     * by seriesIndex. Every string must parse with the pattern used in AddCalendarClickListener.
     */
    String[][] performanceDates = {{"Wed, Oct 14, 2015, 7:30 pm", "Fri, Oct 16, 2015, 7:30 pm", "Sat, Oct 17, 2015, 2:00 pm", "Sat, Oct 17, 2015, 7:30 pm", 
		"Sun, Oct 18, 2015, 2:00 pm",  "Thu, Oct 22, 2015, 7:30 pm", "Fri, Oct 23, 2015, 7:30 pm", 
		"Sat, Oct 24, 2015, 2:00 pm", "Sat, Oct 24, 2015, 7:30 pm", "Sun, Oct 25, 2015, 2:00 pm" },
	
	{"Wed, Feb 10, 2016, 7:30 pm", "Fri, Feb 12, 2016, 7:30 pm", "Sat, Feb 13, 2016, 2:00 pm", "Sat, Feb 13, 2016, 7:30 pm", 
		"Sun, Feb 14, 2016, 2:00 pm",  "Thu, Feb 18, 2016, 7:30 pm", "Fri, Feb 19, 2016, 7:30 pm", 
		"Sat, Feb 20, 2016, 2:00 pm", "Sat, Feb 20, 2016, 7:30 pm", "Sun, Feb 21, 2016, 2:00 pm" },
	
	{"Wed, Apr 20, 2016, 7:30 pm", "Fri, Apr 22, 2016, 7:30 pm", "Sat, Apr 23, 2016, 2:00 pm", "Sat, Apr 23, 2016, 7:30 pm", 
		"Sun, Apr 24, 2016, 2:00 pm",  "Thu, Apr 28, 2016, 7:30 pm", "Fri, Apr 29, 2016, 7:30 pm", 
		"Sat, Apr 30, 2016, 2:00 pm", "Sat, Apr 30, 2016, 7:30 pm", "Sun, May 1, 2016, 2:00 pm" }};

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	int id = item.getItemId();
    	boolean success = false;
    	
    	// The share item sends a plain-text subject and message through a chooser and reports the
    	// item as handled; any other item goes to the base class.
    	if (id == R.id.share) 
    	{
    	 	String shareBody = "Buy tickets to Northfield's next performance or purchase a subscription using Northfield's Android and iPhone Apps!  #NorthfieldDanceAndroidApp  http://www.northfield.example";
    	 	Intent sharingIntent = new Intent();
    	 	sharingIntent.setAction(Intent.ACTION_SEND);
    	 	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Northfield Dance Company");
	        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	        sharingIntent.setType("text/plain");
	        startActivity(Intent.createChooser(sharingIntent, "Share with"));
	        success = true;
	    }
	    else
	    {
	    	success = super.onOptionsItemSelected(item);
	    }
    	
    	return success;
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
 
    	// Marks the fragment as having menu items, so the host passes selections to its
    	// onOptionsItemSelected.
    	setHasOptionsMenu(true);
    }
    
    @Override
	public void onResume() 
    {
    	super.onResume();
      
    	// onResume runs each time the page returns to the foreground, so the heart is redrawn from
    	// the store's current contents.
    	favorites = new EventFavoritesStore(context);
		if (favorites.hasEvent(titles[seriesIndex]))
		{
			favoriteButton.setImageResource(R.drawable.icon_heart_full);
		}
		else
		{
			favoriteButton.setImageResource(R.drawable.icon_heart_empty);
		}
	}
}
