/*
 * Lists the user's saved favorites for one of four tabs, chosen by the "object" argument: 0
 * events, 1 dancers, 2 classes, 3 store. onCreate loads the known title arrays from resources.
 * Each onResume clears the item list and calls loadItems, which reads the matching favorites store
 * and maps each saved title to a display title, image and heart icon before wrapping the rows in
 * an ItemAdapter. onListItemClick matches the tapped row's title against the same arrays to choose
 * a detail screen and its index extra. For a placeholder row it opens a screen where favorites can
 * be added. The titles and displayTitles arrays written by loadItems are the state the click
 * handler reads, so a row position is only meaningful against the most recent load.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@SuppressWarnings("unused")
public class FavoritesFragment extends ListFragment {

    private Context context;
    /**
     * Picks the branch taken in loadItems. Set once in onCreate from the pager's "object"
     * argument.
     */
    int tabIndex;
	private int[] images;
	private int[] heartIcons;
	/**
	 * Names as returned by the favorites store, in row order. onListItemClick looks them up by
	 * position.
	 */
	String[] titles;
	String[] subtitles;
	String[] showAllTitles;
	private String[] showAllTitlesShort;
	/**
	 * The text the rows show. For events it is a separate array of short titles; for the other
	 * tabs it is the same array object as titles.
	 */
	private String[] displayTitles;
	private String[] eventTitles;
	private String[] dancerTitles;
	private String[] dancerSubtitles;
	private String[] classTitles;
	private String[] storeTitles;
	private ArrayAdapter adapter;
	private int count;
	/**
	 * Reused across reloads; onResume() clears it before loadItems appends, or rows would repeat.
	 */
	private List items = new ArrayList();
    /**
     * Parallel to showAllTitles by index. Indices 12 to 14 hold the academy headers and 15 onward
     * a generic image, which lines up with the index ranges onListItemClick routes to
     * AcademyPerformancesDetail and Tickets.
     */
    private int[] seasonImageIds = {R.drawable.season1,R.drawable.season2,R.drawable.season3,R.drawable.season4,R.drawable.season6,R.drawable.header_events_sll,R.drawable.header_events_mta,R.drawable.header_events_mta,R.drawable.header_events_mta,R.drawable.header_events_mta,R.drawable.header_events_nfd,R.drawable.header_events_sg,R.drawable.header_academy_performances1,R.drawable.header_academy_performances2,R.drawable.header_academy_performances3,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season,R.drawable.season};
    /**
     * Parallel to dancerTitles and dancerSubtitles. All three must keep the same order, or a
     * dancer gets another dancer's subtitle and image.
     */
    private int[] dancerImageIds = {R.drawable.dancer1,R.drawable.dancer2,R.drawable.dancer3,R.drawable.dancer4,R.drawable.dancer5,R.drawable.dancer6,R.drawable.dancer7,R.drawable.dancer8,R.drawable.dancer9,R.drawable.dancer10,R.drawable.dancer11,R.drawable.dancer12,R.drawable.dancer13,R.drawable.dancer14,R.drawable.dancer15,R.drawable.dancer17,R.drawable.dancer18,R.drawable.dancer19,R.drawable.dancer20,R.drawable.dancer21,R.drawable.dancer22,R.drawable.dancer23,R.drawable.dancer24,R.drawable.dancer25,R.drawable.dancer26,R.drawable.dancer27,R.drawable.dancer28,R.drawable.dancer29,R.drawable.dancer30,R.drawable.dancer31,R.drawable.dancer32,R.drawable.dancer33,R.drawable.dancer34,R.drawable.dancer35,R.drawable.dancer36,R.drawable.dancer_wang,R.drawable.dancer37,R.drawable.dancer38,R.drawable.dancer39};
    /**
     * Indexed by a title's position in storeTitles.
     */
    private int[] storeImageIds = {R.drawable.dancer39};
    
    /**
     * A fresh store for the current tab is created on each loadItems call, so saved changes are
     * read again on each resume.
     */
    EventFavoritesStore seasonData;
    DancerFavoritesStore dancerData;
    ClassFavoritesStore classData;
    FavoritesStore storeData;
	
    /**
     * Fills the four parallel arrays for the current tab and then turns them into EventItem rows,
     * so every branch must size its arrays to count. Rows are appended to the items field, which
     * the caller must clear first.
     */
    private List loadItems() {
    	
    	switch (tabIndex) {
    	
    		case 0: //SEASON
    			seasonData = new EventFavoritesStore(context);
    			count = seasonData.getCount();
    			titles = seasonData.getNames();
    			subtitles = seasonData.getSubtitles();
    			// Events need their own display array because they show the short title from
    			// showAllTitlesShort, while the lookups below still use the full title.
    			displayTitles = new String[count];
    			images = new int[count];
    			heartIcons = new int[count];
    			// an unknown first title means nothing is favorited: only the placeholder row is shown
    			if(Arrays.asList(showAllTitles).indexOf(titles[0]) < 0){
    				displayTitles[0] = titles[0]; 
        			subtitles[0] = ""; 
        			images[0] = R.drawable.noimage;
    				heartIcons[0] = R.drawable.noimage;
    			}
    			else	{
        			// Each stored title is mapped to its index in showAllTitles. If it is the
        			// fifth entry, titleIndex is 4 and the row gets showAllTitlesShort[4] and
        			// seasonImageIds[4]. An unknown title gives -1 and throws.
        			for(int i = 0; i < count; i++)	{
        					int titleIndex = Arrays.asList(showAllTitles).indexOf(titles[i]);
        					displayTitles[i] = showAllTitlesShort[titleIndex];
        					images[i] = seasonImageIds[titleIndex];
        					heartIcons[i] = R.drawable.icon_heart_full;
        					}
    			}
    			break;
    		
    		case 1: //DANCERS
    			dancerData = new DancerFavoritesStore(context);
    			count = dancerData.getCount();
    			titles = dancerData.getDancers();
    			subtitles = new String[count];
    			// Dancer rows show the stored names unchanged; only the subtitle and image are
    			// looked up.
    			displayTitles = titles;
    			images = new int[count];
    			heartIcons = new int[count];
    			if(Arrays.asList(dancerTitles).indexOf(titles[0]) < 0){
        			subtitles[0] = ""; 
        			images[0] = R.drawable.noimage;
    				heartIcons[0] = R.drawable.noimage;
    			}
    			else {
        			for(int i = 0; i < count; i++)	{
        					int titleIndex = Arrays.asList(dancerTitles).indexOf(titles[i]);
        					// If titles[i] equals dancerTitles[2], titleIndex is 2 and the row
        					// gets dancerSubtitles[2] and dancerImageIds[2].
        					subtitles[i] = dancerSubtitles[titleIndex];
        					images[i] = dancerImageIds[titleIndex];
        					heartIcons[i] = R.drawable.icon_heart_full;
        					}
    			}
    			break;
    			
    		case 2: //CLASSES
    			classData = new ClassFavoritesStore(context);
    			count = classData.getCount();
    			titles = classData.getClasses();
    			subtitles = new String[count];
    			displayTitles = titles;
    			images = new int[count];
    			heartIcons = new int[count];
    			if(Arrays.asList(classTitles).indexOf(titles[0]) < 0){
    				heartIcons[0] = R.drawable.noimage;
        			subtitles[0] = ""; 
        			images[0] = R.drawable.noimage;
    			}
    			else {
        			// Class favorites carry no image or subtitle, so after the first-title check
        			// no per-title lookup is needed.
        			for(int i = 0; i < count; i++)	{
        					subtitles[i] = "";
        					images[i] = R.drawable.noimage;
        					heartIcons[i] = R.drawable.icon_heart_full;
        					}
    			}
    			break;
    			
    		case 3: //STORE
    			storeData = new FavoritesStore(context);
    			count = storeData.getCount();
    			titles = storeData.getFavorites();
    			subtitles = new String[count];
    			displayTitles = titles;
    			images = new int[count];
    			heartIcons = new int[count];
    			if(Arrays.asList(storeTitles).indexOf(titles[0]) < 0){
        			subtitles[0] = ""; 
        			images[0] = R.drawable.noimage;
    				heartIcons[0] = R.drawable.noimage;
    			}
    			else {
        			for(int i = 0; i < count; i++)	{
        					// Only the image is looked up here; the row text stays the stored
        					// store title.
        					int titleIndex = Arrays.asList(storeTitles).indexOf(titles[i]);
        					subtitles[i] = "";
        					images[i] = storeImageIds[titleIndex];
        					heartIcons[i] = R.drawable.icon_heart_full;
        					}
    			}
    			break;
    	}

        // Rows are built from index 0 to count - 1, so each array filled above must hold count
        // entries.
        for (int i = 0;i < count;i++)	{
        	 items.add(new EventItem(displayTitles[i] , subtitles[i], images[i],heartIcons[i] ));
        }
    return items;
    }
    
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
	super.onListItemClick(l, v, position, id);
	
	// The checks run from showAllTitles down to the placeholder texts, and the first match wins.
	// Inside the events group, eventTitles is compared with displayTitles because that array holds
	// the short title for event rows.
	if(Arrays.asList(showAllTitles).contains(titles[position]))	{	
		if(Arrays.asList(eventTitles).contains(displayTitles[position]))	{	
    		Intent intent = new Intent(context, EventsDetail.class);
    		intent.putExtra("event", Arrays.asList(eventTitles).indexOf(displayTitles[position]));
    		startActivity(intent);
  		}
    	else if((Arrays.asList(showAllTitles).indexOf(titles[position])) > 14)	{
    		Intent intent = new Intent(context, Tickets.class);
      		intent.putExtra("page", (Arrays.asList(showAllTitles).indexOf(titles[position])-15));
      		startActivity(intent);
    		}  
	 	else if((Arrays.asList(showAllTitles).indexOf(titles[position])) > 11)	{
    		Intent intent = new Intent(context, AcademyPerformancesDetail.class);
      		intent.putExtra("AcademyPerformance", (Arrays.asList(showAllTitles).indexOf(titles[position])-12));
      		startActivity(intent);
    		}    	
	 	else	{
    		Intent intent = new Intent(context, SeasonDetail.class);
	    		intent.putExtra("performance", Arrays.asList(showAllTitles).indexOf(titles[position]));
	    		startActivity(intent);
	    	}
	 	}
	
	else if(Arrays.asList(dancerTitles).contains(titles[position])) {
		Intent intent = new Intent(context, CompanyDancersDetail.class);
		intent.putExtra("dancer", Arrays.asList(dancerTitles).indexOf(titles[position]));
		startActivity(intent);
		}

	else if(Arrays.asList(classTitles).contains(titles[position])) {
		Intent intent = new Intent(context, AcademyProgramsAdultDetail.class);
		intent.putExtra("class", Arrays.asList(classTitles).indexOf(titles[position]));
		startActivity(intent);
		}

	else if(Arrays.asList(storeTitles).contains(titles[position])) {
		// store favorites open nothing
		}
		
	else	if(titles[position].equals("You haven't favorited any events yet. Click here to do so."))	{
		final Intent intent = new Intent(context, UpNext.class);
		startActivity(intent);
		}

	else	if(titles[position].equals("You haven't favorited any items in Joffrey's store yet. Click here to do so."))	{
		// ACTION_VIEW with a web URI hands the page to whichever app handles it, such as a
		// browser.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("http://shop.acmedance.example"));
		startActivity(intent);
		}

	else	if(titles[position].equals("You haven't favorited any dancers yet. Click here to do so."))	{
		final Intent intent = new Intent(context, CompanyDancers.class);
		startActivity(intent);
		}

	else	if(titles[position].equals("You haven't favorited any Adult Open Division classes yet. Click here to do so."))	{
		final Intent intent = new Intent(context, AcademyProgramsAdult.class);
		startActivity(intent);
		}
	
	}
	
    /**
     * The share item builds a plain-text SEND intent and returns true to mark the event handled.
     * Any other item goes to the superclass, whose result is passed back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
      boolean consume;
      if (menuItem.getItemId() == R.id.share) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT","Acme Dance's Dancers, Events and Performances");
        intent.putExtra("android.intent.extra.TEXT", "Favorite Acme Dance's Dancers, Events and more on Acme Dance's Android and iPhone Apps!  #AcmeDanceAndroidApp  http://www.acmedance.example");
        intent.setType("text/plain");
        // Wrapping the intent in a chooser shows the app picker each time instead of reusing a
        // remembered default.
        startActivity(Intent.createChooser(intent, "Share with"));
        consume = true;
      }
      else {
        consume = super.onOptionsItemSelected(menuItem);
      }
      return consume;
    }
    
    /**
     * Loads once the lookup arrays that loadItems and onListItemClick read. onCreate runs before
     * onResume, so they exist before the first load. getArguments() is expected to carry "object",
     * as MainPagerAdapter sets it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Without this call the fragment does not receive onOptionsItemSelected, and the share item
	// would not reach it.
	setHasOptionsMenu(true);
    context = getActivity();
	tabIndex = getArguments().getInt("object");
	showAllTitles = getResources().getStringArray(R.array.title_show_all);
	showAllTitlesShort = getResources().getStringArray(R.array.title_show_all_short);
	eventTitles = getResources().getStringArray(R.array.title_event);
	dancerTitles = getResources().getStringArray(R.array.title_dancer);
	dancerSubtitles = getResources().getStringArray(R.array.subtitle_dancer);
	classTitles = getResources().getStringArray(R.array.title_class);
	storeTitles = getResources().getStringArray(R.array.title_store);

    }

	@Override
	public void onResume() {
	super.onResume();
	// Clearing first keeps rows from repeating, since loadItems appends to the same list each
	// time.
	items.clear();
	// Rebuilding on every resume shows favorites added or removed on other screens while this tab
	// was hidden.
	adapter = new ItemAdapter(this, getActivity(), loadItems());
	setListAdapter(adapter);
	}
}
