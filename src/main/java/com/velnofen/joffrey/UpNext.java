/*
 * Shows a list of upcoming events, or only the season's shows, with a full or empty heart for each
 * favorite, and scrolls to the first entry still ahead. onCreate wires the list and the filter
 * radio group. onResume then calls refreshSeasonList, which chooses the title, subtitle, image,
 * showtime and favorite-key arrays for the checked filter. It then computes upcomingIndex from
 * each row's last showtime and rebuilds the adapter through buildItems. The chosen arrays are
 * shared fields that buildItems reads, so refreshSeasonList must set them before it calls
 * buildItems.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UpNext extends BaseActivity
{
	private Button menuNextButton;

    String[] eventTitles;
    String[] allShowTitles;

    /**
     * Titles for the current filter. Their length sets how many rows buildItems creates, and
     * subtitles, seasonImages, favoriteTitles and showtimes are read at the same positions.
     */
    String[] titles;
    private String[] subtitles;
    /**
     * Keys looked up in the favorites store, one per row; in the season-only filter this is the
     * very same array as titles.
     */
    String[] favoriteTitles;

  private int[] heartIcons;
    ImageView selectedHeart;
    String[] selectedShowtimes;
    ListView seasonList;
    private ArrayAdapter adapter;
    private RadioGroup filterGroup;
    private int[] seasonImages;
    String selectedName;

    /**
     * Row images for the all-events filter, one per position in titles.
     */
    private int [] allSeasonImages =
            new int[]	{
                        R.drawable.season1,
                        R.drawable.season2,
                        R.drawable.season3,
                        R.drawable.season4,
                        R.drawable.season6,
                        };
    private int [] seasonOnlyImages =
            new int[]	{
                        R.drawable.season1,
                        R.drawable.season2,
                        R.drawable.season3,
                        R.drawable.season4,
                        R.drawable.season6,
                        };
    /**
     * One row of showtime strings per title, in the pattern refreshSeasonList parses; only the
     * last entry of each row is read, as the end of that title's run.
     */
    private String[][] allShowtimes = {
            {"Wed, Sep 16, 2015, 7:30 pm",
                    "Fri, Sep 18, 2015, 7:30 pm",
                    "Sat, Sep 19, 2015, 2:00 pm",
                    "Sat, Sep 19, 2015, 7:30 pm",
                    "Sun, Sep 20, 2015, 2:00 pm"
            },
            {"Wed, Oct 14, 2015, 7:30 pm",
                    "Fri, Oct 16, 2015, 7:30 pm",
                    "Sat, Oct 17, 2015, 2:00 pm",
                    "Sat, Oct 17, 2015, 7:30 pm",
                    "Sun, Oct 18, 2015, 2:00 pm",
                    "Thu, Oct 22, 2015, 7:30 pm",
                    "Fri, Oct 23, 2015, 7:30 pm",
                    "Sat, Oct 24, 2015, 2:00 pm",
                    "Sat, Oct 24, 2015, 7:30 pm",
                    "Sun, Oct 25, 2015, 2:00 pm"
            },
            {"Fri, Dec 4, 2015, 7:00 pm",
                    "Sat, Dec 5, 2015, 2:00 pm",
                    "Sat, Dec 5, 2015, 7:00 pm",
                    "Sun, Dec 6, 2015, 2:00 pm",
                    "Thu, Dec 10, 2015, 7:00 pm",
                    "Fri, Dec 11, 2015, 7:00 pm",
                    "Sat, Dec 12, 2015, 2:00 pm",
                    "Sat, Dec 12, 2015, 7:00 pm",
                    "Sun, Dec 13, 2015, 1:00 pm",
                    "Sun, Dec 13, 2015, 6:00 pm",
                    "Thu, Dec 17, 2015, 7:00 pm",
                    "Fri, Dec 18, 2015, 7:00 pm",
                    "Sat, Dec 19, 2015, 2:00 pm",
                    "Sat, Dec 19, 2015, 7:00 pm",
                    "Sun, Dec 20, 2015, 2:00 pm",
                    "Sun, Dec 20, 2015, 7:00 pm",
                    "Tue, Dec 22, 2015, 2:00 pm",
                    "Tue, Dec 22, 2015, 7:00 pm",
                    "Wed, Dec 23, 2015, 2:00 pm",
                    "Wed, Dec 23, 2015, 7:00 pm",
                    "Thu, Dec 24, 2015, 2:00 pm",
                    "Sat, Dec 26, 2015, 2:00 pm",
                    "Sat, Dec 26, 2015, 7:00 pm",
                    "Sun, Dec 27, 2015, 2:00 pm"
            },
            {"Wed, Feb 10, 2016, 7:30 pm",
                    "Fri, Feb 12, 2016, 7:30 pm",
                    "Sat, Feb 13, 2016, 2:00 pm",
                    "Sat, Feb 13, 2016, 7:30 pm",
                    "Sun, Feb 14, 2016, 2:00 pm",
                    "Thu, Feb 18, 2016, 7:30 pm",
                    "Fri, Feb 19, 2016, 7:30 pm",
                    "Sat, Feb 20, 2016, 2:00 pm",
                    "Sat, Feb 20, 2016, 7:30 pm",
                    "Sun, Feb 21, 2016, 2:00 pm"
            },
            {"Wed, Apr 20, 2016, 7:30 pm",
                    "Fri, Apr 22, 2016, 7:30 pm",
                    "Sat, Apr 23, 2016, 2:00 pm",
                    "Sat, Apr 23, 2016, 7:30 pm",
                    "Sun, Apr 24, 2016, 2:00 pm",
                    "Thu, Apr 28, 2016, 7:30 pm",
                    "Fri, Apr 29, 2016, 7:30 pm",
                    "Sat, Apr 30, 2016, 2:00 pm",
                    "Sat, Apr 30, 2016, 7:30 pm",
                    "Sun, May 1, 2016, 2:00 pm"
            }};

    private String[][]seasonShowtimes = {
            {"Wed, Sep 16, 2015, 7:30 pm",
                    "Fri, Sep 18, 2015, 7:30 pm",
                    "Sat, Sep 19, 2015, 2:00 pm",
                    "Sat, Sep 19, 2015, 7:30 pm",
                    "Sun, Sep 20, 2015, 2:00 pm"
            },
            {"Wed, Oct 14, 2015, 7:30 pm",
                    "Fri, Oct 16, 2015, 7:30 pm",
                    "Sat, Oct 17, 2015, 2:00 pm",
                    "Sat, Oct 17, 2015, 7:30 pm",
                    "Sun, Oct 18, 2015, 2:00 pm",
                    "Thu, Oct 22, 2015, 7:30 pm",
                    "Fri, Oct 23, 2015, 7:30 pm",
                    "Sat, Oct 24, 2015, 2:00 pm",
                    "Sat, Oct 24, 2015, 7:30 pm",
                    "Sun, Oct 25, 2015, 2:00 pm"
            },
            {"Fri, Dec 4, 2015, 7:00 pm",
                    "Sat, Dec 5, 2015, 2:00 pm",
                    "Sat, Dec 5, 2015, 7:00 pm",
                    "Sun, Dec 6, 2015, 2:00 pm",
                    "Thu, Dec 10, 2015, 7:00 pm",
                    "Fri, Dec 11, 2015, 7:00 pm",
                    "Sat, Dec 12, 2015, 2:00 pm",
                    "Sat, Dec 12, 2015, 7:00 pm",
                    "Sun, Dec 13, 2015, 1:00 pm",
                    "Sun, Dec 13, 2015, 6:00 pm",
                    "Thu, Dec 17, 2015, 7:00 pm",
                    "Fri, Dec 18, 2015, 7:00 pm",
                    "Sat, Dec 19, 2015, 2:00 pm",
                    "Sat, Dec 19, 2015, 7:00 pm",
                    "Sun, Dec 20, 2015, 2:00 pm",
                    "Sun, Dec 20, 2015, 7:00 pm",
                    "Tue, Dec 22, 2015, 2:00 pm",
                    "Tue, Dec 22, 2015, 7:00 pm",
                    "Wed, Dec 23, 2015, 2:00 pm",
                    "Wed, Dec 23, 2015, 7:00 pm",
                    "Thu, Dec 24, 2015, 2:00 pm",
                    "Sat, Dec 26, 2015, 2:00 pm",
                    "Sat, Dec 26, 2015, 7:00 pm",
                    "Sun, Dec 27, 2015, 2:00 pm"
            },
            {"Wed, Feb 10, 2016, 7:30 pm",
                    "Fri, Feb 12, 2016, 7:30 pm",
                    "Sat, Feb 13, 2016, 2:00 pm",
                    "Sat, Feb 13, 2016, 7:30 pm",
                    "Sun, Feb 14, 2016, 2:00 pm",
                    "Thu, Feb 18, 2016, 7:30 pm",
                    "Fri, Feb 19, 2016, 7:30 pm",
                    "Sat, Feb 20, 2016, 2:00 pm",
                    "Sat, Feb 20, 2016, 7:30 pm",
                    "Sun, Feb 21, 2016, 2:00 pm"
            },
            {"Wed, Apr 20, 2016, 7:30 pm",
                    "Fri, Apr 22, 2016, 7:30 pm",
                    "Sat, Apr 23, 2016, 2:00 pm",
                    "Sat, Apr 23, 2016, 7:30 pm",
                    "Sun, Apr 24, 2016, 2:00 pm",
                    "Thu, Apr 28, 2016, 7:30 pm",
                    "Fri, Apr 29, 2016, 7:30 pm",
                    "Sat, Apr 30, 2016, 2:00 pm",
                    "Sat, Apr 30, 2016, 7:30 pm",
                    "Sun, May 1, 2016, 2:00 pm"
            }};

    String [][] showtimes;

    final Context context = this;

    /**
     * Row to scroll to: one past the latest row whose final showtime has passed, or 0 if none has.
     */
    int upcomingIndex;
    /**
     * Backing list for the adapter; refreshSeasonList clears it before buildItems appends, so rows
     * are not duplicated across refreshes.
     */
    private List	seasonItems	=	new ArrayList<>();
	EventFavoritesStore favorites;
    
    /**
     * Sets up views only; the list is filled in onResume, which runs after this and reads
     * filterGroup and seasonList, so both must be assigned here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_season);

        allShowTitles = getResources().getStringArray(R.array.title_show_all);
        eventTitles= getResources().getStringArray(R.array.title_event);

        menuNextButton =  (Button)findViewById(R.id.menu_next);
		menuNextButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

	    seasonList  = (ListView)findViewById(R.id.listViewSeason);
	    seasonList.setOnItemClickListener(new UpNextItemClickListener(this));

	    filterGroup = (RadioGroup)findViewById(R.id.radioGroupSeason);
	    // A missing extra defaults to 0, so the all-events filter is the default.
	    int whichlist = getIntent().getIntExtra("whichlist",0); //0=all events, otherwise just season
	    if(whichlist==0){
			filterGroup.check(R.id.radiobuttonAllEvents);
	    }
	    else{
			filterGroup.check(R.id.radiobuttonJustSeason);
	    }
        // The listener is attached after the initial check() call, so that programmatic selection
        // does not reach it.
        filterGroup.setOnCheckedChangeListener(new UpNextCheckedChangeListener(this));


    }
	
	/**
	 * Builds one UpNextListItem per title, pairing it with the subtitle, image and heart icon at
	 * the same index; a heart is full when favorites.hasEvent reports the favoriteTitles entry at
	 * that index. Items are appended to seasonItems and that same list is returned, so the caller
	 * clears it first. With three titles where only the middle one is a favorite, the icons come
	 * out empty, full, empty.
	 */
	private List buildItems() {
        int	index	=	0;

		favorites = new EventFavoritesStore(this);
	    
	    // Sized from favoriteTitles but filled for each index of titles, so favoriteTitles must be
	    // at least as long as titles.
	    heartIcons = new int[favoriteTitles.length];
	    for(int i=0; i<titles.length; i++){
	    	if( favorites.hasEvent(favoriteTitles[i])){
            heartIcons[i] = R.drawable.icon_heart_full;	    		
	    	}
	    	else
            heartIcons[i] = R.drawable.icon_heart_empty;	    		
	    }
      while	(index	<	titles.length)	{
    	  seasonItems.add(new UpNextListItem(titles[index],subtitles[index],seasonImages[index],heartIcons[index]));
          index++;
      }
      return	seasonItems;
}
	
    /**
     * Share offers a plain-text subject and message through the system chooser and returns true;
     * every other item goes to the base class, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
		case R.id.share: {      		
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Meridian's 2015-16 Season");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out The Meridian Dance Company's 2015-16 Season on Meridian's Android and iPhone Apps!  #MeridianDanceAndroidApp  http://www.meridian-dance.example");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			break;
		}
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

    /**
     * Reloads the list for the checked filter in a fixed order: pick the arrays, compute
     * upcomingIndex from them, clear and rebuild seasonItems into a new adapter, then post the
     * scroll.
     */
    public void refreshSeasonList() {
        int whichlist = filterGroup.getCheckedRadioButtonId();
        switch(whichlist){
            case R.id.radiobuttonAllEvents: //all events
                        titles = getResources().getStringArray(R.array.title_upnext);
                        subtitles = getResources().getStringArray(R.array.subtitle_upnext);
                        seasonImages = allSeasonImages;
                        showtimes = allShowtimes;
                        favoriteTitles = getResources().getStringArray(R.array.title_upnext_fav);
                        break;

            case R.id.radiobuttonJustSeason:   //  just season

                        titles = getResources().getStringArray(R.array.title_show);
                        subtitles = getResources().getStringArray(R.array.subtitle_show);
                        seasonImages = seasonOnlyImages;
                        showtimes = seasonShowtimes;
                        favoriteTitles = titles;
                        break;
        }

        // Parser and current time share the America/Chicago zone, so showtime strings are read as
        // local times there whatever the device zone is.
        TimeZone tzChicago = TimeZone.getTimeZone("America/Chicago");
        // Locale.US lets the English day, month and am/pm names in the strings parse.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
        sdf.setTimeZone(tzChicago);
        Calendar now = Calendar.getInstance(tzChicago,Locale.US);

        /**
         * find index of the title whose upnext date has not yet passed
         */
        upcomingIndex	=	0;
        if(now.getTime()!=null){
            // Scans from the second-to-last row back to the first and stops at the first row whose
            // final showtime is before now, setting upcomingIndex to the next row. With five
            // titles the scan checks rows 3, 2, 1 and 0. If row 3 has passed, the result is 4; if
            // only rows 0 and 1 have passed, it stops at 1 and gives 2; if none has passed, it
            // stays 0.
            for(int i = titles.length-2; i>-1; i--){
                try {
                    // A string that fails to parse throws ParseException, which the empty catch
                    // absorbs, so that row is skipped and the scan moves to the earlier row.
                    if(sdf.parse(showtimes[i][showtimes[i].length-1])!=null){
                        if(now.getTime().after(sdf.parse(showtimes[i][showtimes[i].length-1]))){
                            upcomingIndex = i+1;
                            break;
                        }
                    }
                } catch (ParseException e) {
                }
            }
        }

        // Cleared first so the new adapter does not also receive the previous refresh's rows.
        seasonItems.clear();
        adapter = new UpNextAdapter(UpNext.this, this, buildItems());
        seasonList.setAdapter(adapter);
        seasonList.clearFocus();

        // move to upcoming index
        seasonList.post(new ScrollToSelectionRunnable(this));
    }

	/**
	 * Refreshing on every resume re-reads the favorites store and the current time, so changed
	 * hearts and newly passed showtimes show when the screen returns.
	 */
	@Override
	public void onResume() 
	{
	    super.onResume();
        refreshSeasonList();
	}

	/**
	 * Empty override: a click on this screen's own menu button does nothing here.
	 */
	@Override
	public void onclickMenuNext(View v) {

	}

}
