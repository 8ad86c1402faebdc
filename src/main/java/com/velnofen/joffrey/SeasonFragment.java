/*
 * Builds the detail screen for one season program, chosen by an integer index taken from the
 * fragment arguments. onCreateView inflates the layout, loads three string arrays, picks that
 * program's row of hard-coded performance dates, fills the header and optional body text with HTML
 * built partly from those dates, and attaches five click listeners. The listeners keep a reference
 * to the fragment and read its package-visible fields (index, titles, locations, calendar titles,
 * dates, favorites, heart button, context), so all of these must be set before any tap. onResume
 * and the favorite listener rebuild the favorites store and keep the heart icon in step with it.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class SeasonFragment extends Fragment {
	// Shows one season program: header image, description, sponsor image and performance dates,
	// with buttons for tickets, favorites, calendar and map.
	// The program index is passed in the arguments as "positionPerformance".

	private ImageView headerImage;
	private ImageView bodyImage;
	private TextView headerText;
	private TextView bodyText;
	/**
	 * Package-visible so the favorite listeners and onResume can swap its drawable between the
	 * full and outline heart.
	 */
	ImageButton favoriteButton;

	/**
	 * One header drawable per program, indexed by performanceIndex; ImageClickListener passes the
	 * same entry on to the full-image screen.
	 */
	int[] seasonImages = { R.drawable.season1, R.drawable.season2, R.drawable.season3, R.drawable.season4, R.drawable.season6 };

	/**
	 * Must be 0 to 4: it indexes seasonImages and allPerformanceDates, which have five entries
	 * each, and the resource arrays at the same position.
	 */
	int performanceIndex;

	// Context for the favorites store
	Context context;
	/**
	 * Rebuilt from context in onCreateView, in onResume and at the start of each favorite tap,
	 * rather than kept for the fragment's whole life.
	 */
	EventFavoritesStore favorites;

	// Various performance dates for calendar picker and calendar button
	String[] performanceDates; // "Fri, Apr 3, 2015, 7:30 pm" format
	/**
	 * One row per program in display order, with 5, 10, 24, 10 and 10 entries. Each string must
	 * match the calendar listener's parse pattern (weekday, month, day, year, 12-hour time with
	 * am/pm). A string that fails to parse leaves the calendar begin and end at the moment of the
	 * tap. A row with a single entry makes both the calendar and favorite listeners act directly
	 * instead of opening a date picker.
	 */
	String[][] allPerformanceDates = {
			{ "Wed, Sep 16, 2015, 7:30 pm", "Fri, Sep 18, 2015, 7:30 pm", "Sat, Sep 19, 2015, 2:00 pm", "Sat, Sep 19, 2015, 7:30 pm", "Sun, Sep 20, 2015, 2:00 pm" },
			{ "Wed, Oct 14, 2015, 7:30 pm", "Fri, Oct 16, 2015, 7:30 pm", "Sat, Oct 17, 2015, 2:00 pm", "Sat, Oct 17, 2015, 7:30 pm", "Sun, Oct 18, 2015, 2:00 pm",
					"Thu, Oct 22, 2015, 7:30 pm", "Fri, Oct 23, 2015, 7:30 pm", "Sat, Oct 24, 2015, 2:00 pm", "Sat, Oct 24, 2015, 7:30 pm", "Sun, Oct 25, 2015, 2:00 pm" },
			{ "Fri, Dec 4, 2015, 7:00 pm", "Sat, Dec 5, 2015, 2:00 pm", "Sat, Dec 5, 2015, 7:00 pm", "Sun, Dec 6, 2015, 2:00 pm", "Thu, Dec 10, 2015, 7:00 pm",
					"Fri, Dec 11, 2015, 7:00 pm", "Sat, Dec 12, 2015, 2:00 pm", "Sat, Dec 12, 2015, 7:00 pm", "Sun, Dec 13, 2015, 1:00 pm", "Sun, Dec 13, 2015, 6:00 pm",
					"Thu, Dec 17, 2015, 7:00 pm", "Fri, Dec 18, 2015, 7:00 pm", "Sat, Dec 19, 2015, 2:00 pm", "Sat, Dec 19, 2015, 7:00 pm", "Sun, Dec 20, 2015, 2:00 pm",
					"Sun, Dec 20, 2015, 7:00 pm", "Tue, Dec 22, 2015, 2:00 pm", "Tue, Dec 22, 2015, 7:00 pm", "Wed, Dec 23, 2015, 2:00 pm", "Wed, Dec 23, 2015, 7:00 pm",
					"Thu, Dec 24, 2015, 2:00 pm", "Sat, Dec 26, 2015, 2:00 pm", "Sat, Dec 26, 2015, 7:00 pm", "Sun, Dec 27, 2015, 2:00 pm" },
			{ "Wed, Feb 10, 2016, 7:30 pm", "Fri, Feb 12, 2016, 7:30 pm", "Sat, Feb 13, 2016, 2:00 pm", "Sat, Feb 13, 2016, 7:30 pm", "Sun, Feb 14, 2016, 2:00 pm",
					"Thu, Feb 18, 2016, 7:30 pm", "Fri, Feb 19, 2016, 7:30 pm", "Sat, Feb 20, 2016, 2:00 pm", "Sat, Feb 20, 2016, 7:30 pm", "Sun, Feb 21, 2016, 2:00 pm" },
			{ "Wed, Apr 20, 2016, 7:30 pm", "Fri, Apr 22, 2016, 7:30 pm", "Sat, Apr 23, 2016, 2:00 pm", "Sat, Apr 23, 2016, 7:30 pm", "Sun, Apr 24, 2016, 2:00 pm",
					"Thu, Apr 28, 2016, 7:30 pm", "Fri, Apr 29, 2016, 7:30 pm", "Sat, Apr 30, 2016, 2:00 pm", "Sat, Apr 30, 2016, 7:30 pm", "Sun, May 1, 2016, 2:00 pm" } };
	private String[] selectedNotes;
	private String[][] notesByPerformance = { { "" }, { "" }, { "" }, { "" }, { "" } }; // Any special notes per show
	private String[] extraNotes = { "", "", "", "", "" };
	private String[] extraLabels = { "", "", "", "", "" };
	private String[][] emptyDates = { {}, {}, {}, {}, {} };
	private String[][] emptyTimes = { {}, {}, {}, {}, {} };

	/**
	 * Indexed by performanceIndex; the title is the key the favorites store is checked, added to
	 * and removed by.
	 */
	String[] titles;
	/**
	 * Sent as the event location when a single date is inserted into the calendar.
	 */
	String[] locations;
	String[] calendarTitles; // full precise titles for calendar and sharing

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.screen_image_headerbuttons_text, container, false);
		// The hosting activity, kept for the favorites store and for the dialog title views the
		// listeners create.
		context = getActivity();

		// Receive performance index from the arguments
		// then assign image from index
		performanceIndex = this.getArguments().getInt("positionPerformance");
		// AND load titles, locations and calendar titles
		titles = getResources().getStringArray(R.array.title_show_all);
		// Each of these resource arrays needs an entry at every program index used here, or the
		// listeners and the share action throw on lookup.
		locations = getResources().getStringArray(R.array.location_show_all);
		calendarTitles = getResources().getStringArray(R.array.title_show_all_calendar);

		// Set main image at top of screen
		headerImage = (CustomResizableImageView) root.findViewById(R.id.imageHeaderbuttons);
		// An index outside 0 to 4 throws ArrayIndexOutOfBoundsException here, before any listener
		// is attached.
		headerImage.setImageResource(seasonImages[performanceIndex]);

		// Performance date picker array assignments - descriptions are then assigned below in switch block
		performanceDates = allPerformanceDates[performanceIndex];
		// The calendar listener reassigns performanceDates from this same row on each tap, so the
		// value stays the same while the index is fixed.
		selectedNotes = notesByPerformance[performanceIndex];

		// Set fields in HeaderButton Screen top block
		headerText = (TextView) root.findViewById(R.id.textbodyheaderbuttons);
		// Cases 1 and 4 append their ten dates to the header; cases 0, 2 and 3 put the date list
		// in the body text instead. Any other index leaves the header text as the layout defines
		// it.
		switch (performanceIndex) {
		case 0:
			headerText.setText(Html
					.fromHtml("<b><big><font color='#808080'>Millennials</font></big></b><br>September 16-20, 2015<br><i>* Special non-subscription performance - subscribers save 50%!</i><br><br><font color='#3E5FCC'>Only 5 Performances!</font><br><i>* Single tickets go on sale June 2, 2015!</i><br><br><b><font color='#808080'>Thatcher World Premiere</font></b><br><b>Choreography - </b><i>Myles Thatcher</i><br><b>Music - </b><i>Steve Reich</i><br>A current dancer with the San Francisco Ballet, Thatcher creates ballets that resonate with feeling and atmosphere. &#34;There is a fearlessness to Thatcher's eye-catching and dynamic choreography.&#34; - <i>SFGate</i><br><br><b><font color='#808080'>Lopez Ochoa World Premiere</font></b><br><b>Choreography - </b><i>Annabelle Lopez Ochoa</i><br><b>Music - </b><i>Michael Gordon</i><br>A rising star of choreography, Lopez Ochoa collaborates closely with her dancers and has a fierce improvisational talent. <i>Dance Magazine</i> says &#34;one of her trademarks is the ability to suggest powerful emotions through abstract movement.&#34;<br><b>Production Sponsors - </b><i>Laura Fenwick and Daniel Ostrow</i><br><br><b><font color='#808080'>Fool's Paradise</font></b><br><b>Choreography - </b><i>Christopher Wheeldon</i><br><b>Music - </b><i>Joby Talbot</i><br><font color='#3E5FCC'>Meridian Premiere</font><br>Golden lighting captures falling glittery petals as the dancers' bodies form a series of living sculptures. This display of beauty and strength follows closely to the score's mysterious turns.<br><b>Production Sponsor - </b><i>Harwood Family Foundation</i><br><br><b><font color='#808080'>Presenting Sponsor</font></b>"));
			break;
		// Reads dates 0 to 9 by position, so row 1 needs at least ten entries; a shorter row
		// throws and any extra entry is not shown.
		case 1:
			headerText
					.setText(Html
							.fromHtml("<b><big><font color='#808080'>Sylvia</font></big></b><br>October 14-25, 2015<br><br>Renew your subscription <a href=\"https://tickets.meridianballet.example/subscriptions/renew\">here</a>.<br>Purchase a new subscription <a href=\"my-scheme://ticketsactivity\">here</a>.<br><i>* Single tickets go on sale August 1, 2015!</i><br><br><font color='#3E5FCC'>U.S. Premiere</font><br><br><b>Choreography - </b><i>John Neumeier</i><br><b>Music - </b><i>L&#233;o Delibes</i><br>Sylvia's coming-of-age vulnerability clashes with her youthful aggression. True love will balance these opposing forces, but loss of that love will test her newfound purpose in this magnificent female-powered ballet. Neumeier's brilliantly choreographed <i>Sylvia</i> will have you on your feet.<br><br><b><font color='#808080'>Pictured</font></b><i> The Hamburg Ballet</i><br>Photo by Holger Badekow<br><br><b><big><font color='#808080'>Performances</font></big></b><br>"
									+ performanceDates[0] + "<br>" + performanceDates[1] + "<br>" + performanceDates[2] + "<br>" + performanceDates[3] + "<br>" + performanceDates[4] + "<br>"
									+ performanceDates[5] + "<br>" + performanceDates[6] + "<br>" + performanceDates[7] + "<br>" + performanceDates[8] + "<br>"
									+ performanceDates[9]));
			break;
		// Header only; this program's 24 dates are listed in the body text further down.
		case 2:
			headerText
					.setText(Html
							.fromHtml("<b><big><font color='#808080'>The Nutcracker</font></big></b><br>December 4-27, 2015<br><i>* Subscription Add-on!  Single tickets go on sale August 1, 2015!</i><br><br><b>Collaboration conceived and directed - </b><i>Arthur Meridian</i><br><b>Music - </b><i>Peter llyich Tchaikovsky</i><br>Chicago's beloved holiday tradition. See Arthur Meridian's <i>Nutcracker</i> for the last time. Don't miss this lavish, must-see holiday tradition with Tchaikovsky's famous score performed by the <b>Chicago Philharmonic</b>. In 2016, look for the world premiere of a new <i>Nutcracker</i>.<br><br><b>&#34;A theatrical event of irresistible power!&#34;</b> - <i>Washington Post</i><br><b>&#34;...majestic and intoxicating&#34;</b> - <i>Chicago Tribune</i><br><br><b><font color='#808080'>Corporate Presenting Sponsor</font></b>"));
			break;
		case 3:
			headerText.setText(Html
					.fromHtml("<b><big><font color='#808080'>Bold Moves</font></big></b><br>February 10-21, 2016<br><br>Renew your subscription <a href=\"https://tickets.meridianballet.example/subscriptions/renew\">here</a>.<br>Purchase a new subscription <a href=\"my-scheme://ticketsactivity\">here</a>.<br><i>* Single tickets go on sale August 1, 2015!</i><br><br><b><font color='#808080'>Forgotten Land</font></b><br><b>Choreography - </b><i>Jir&#237; Kyli&#225;n</i><br><b>Music - </b><i>Benjamin Britten</i><br>Stirring and beautiful, <i>Forgotten Land</i> was inspired by a painting of women on a beach by the Norwegian expressionist Edvard Munch. The sea, with its giant waves, is a metaphor for constant motion; for erosion and renewal.<br><br><b><font color='#808080'>World Premiere</font></b><br><b>Choreography - </b><i>Ashley Page</i><br><b>Music - </b><i>Thomas Ad&#232;s</i><br>A winner of many prestigious dance awards, Page is known for his daring collaborations with visual artists and contemporary composers. Though drawn from the discipline of ballet, his bold choreography explores new avenues for dance.<br><b>World Premiere Sponsor</b>"));
			break;
		// Like case 1, reads exactly dates 0 to 9, so row 4 must keep at least ten entries.
		case 4:
			headerText
					.setText(Html
							.fromHtml("<b><big><font color='#808080'>Cinderella</font></big></b><br>April 20 - May 1, 2016<br><br>Renew your subscription <a href=\"https://tickets.meridianballet.example/subscriptions/renew\">here</a>.<br>Purchase a new subscription <a href=\"my-scheme://ticketsactivity\">here</a>.<br><i>* Single tickets go on sale August 1, 2015!</i><br><br><b>Choreography - </b><i>Frederick Ashton</i><br><b>Music - </b><i>Sergei Prokofiev</i><br>The classic fairy tale comes to life in this dazzling ballet. Cinderella's Fairy Godmother and the Fairies of the Four Seasons help her overcome her mean-spirited step sisters and find her Prince. Grand sets and costumes add beauty to this family favorite production.<br><br><b><font color='#808080'>Presenting Sponsors</font></b><br><center><b>Helen and Peter Varga</b></center><br><br><b><font color='#808080'>Pictured</font></b><i>  Christine Rocas & Temur Suluashvili</i><br>Photo by Herbert Migdoll<br><br><b><big><font color='#808080'>Performances</font></big></b><br>"
									+ performanceDates[0] + "<br>" + performanceDates[1] + "<br>" + performanceDates[2] + "<br>" + performanceDates[3] + "<br>" + performanceDates[4] + "<br>"
									+ performanceDates[5] + "<br>" + performanceDates[6] + "<br>" + performanceDates[7] + "<br>" + performanceDates[8] + "<br>"
									+ performanceDates[9]));
			break;
		default:
			break;
		}
		// Without LinkMovementMethod, the anchor tags show as styled text but tapping them opens
		// nothing.
		headerText.setMovementMethod(LinkMovementMethod.getInstance());

		// Set bottom body image - if any - and then bottom body text
		bodyImage = (ImageView) root.findViewById(R.id.imagebodyheaderbuttons);
		// Line up images with text sponsors if available

		if (performanceIndex == 0 | performanceIndex == 2 | performanceIndex == 3) {
			// Only programs 0, 2 and 3 have a sponsor image; for the others the image keeps
			// whatever visibility the layout declares.
			bodyImage.setVisibility(View.VISIBLE);
			switch (performanceIndex) {
			case 0:
				bodyImage.setImageResource(R.drawable.seasonsponsorprogram1);
				break;
			case 2:
				bodyImage.setImageResource(R.drawable.seasonsponsorprogram3);
				break;
			case 3:
				bodyImage.setImageResource(R.drawable.seasonsponsorprogram4);
				break;
			}
		}
		// Set text for all temporary sponsors and special notes according to performanceIndex
		bodyText = (TextView) root.findViewById(R.id.text2bodyheaderbuttons);
		// The non-short-circuit | evaluates all three comparisons, which gives the same result as
		// || for plain int comparisons. Programs 1 and 4 skip this block because their dates are
		// already in the header.
		if (performanceIndex == 0 | performanceIndex == 2 | performanceIndex == 3) {
			bodyText.setVisibility(View.VISIBLE);
			switch (performanceIndex) {
			// Lists dates 0 to 4, which matches the five entries of row 0.
			case 0:
				bodyText.setText(Html
						.fromHtml("<br><b><font color='#808080'>Pictured</font></b><i> Andrej Uspenski/Royal Opera House/ArenaPAL</i><br><br><b><big><font color='#808080'>Performances</font></big></b><br>"
								+ performanceDates[0] + "<br>" + performanceDates[1] + "<br>" + performanceDates[2] + "<br>" + performanceDates[3] + "<br>" + performanceDates[4]));
				break;
			// Lists all 24 entries of row 2 by index 0 to 23; removing a date from that row makes
			// this throw, and adding one leaves it unlisted.
			case 2:
				bodyText.setText(Html
						.fromHtml("<br><b><font color='#808080'>Pictured</font></b><i> The Meridian Ballet</i><br>Photo by Cheryl Mann<br><br><b><big><font color='#808080'>Performances</font></big></b><br>"
								+ performanceDates[0]
								+ "<br>"
								+ performanceDates[1]
								+ "<br>"
								+ performanceDates[2]
								+ "<br>"
								+ performanceDates[3]
								+ "<br>"
								+ performanceDates[4]
								+ "<br>"
								+ performanceDates[5]
								+ "<br>"
								+ performanceDates[6]
								+ "<br>"
								+ performanceDates[7]
								+ "<br>"
								+ performanceDates[8]
								+ "<br>"
								+ performanceDates[9]
								+ "<br>"
								+ performanceDates[10]
								+ "<br>"
								+ performanceDates[11]
								+ "<br>"
								+ performanceDates[12]
								+ "<br>"
								+ performanceDates[13]
								+ "<br>"
								+ performanceDates[14]
								+ "<br>"
								+ performanceDates[15]
								+ "<br>"
								+ performanceDates[16]
								+ "<br>"
								+ performanceDates[17]
								+ "<br>"
								+ performanceDates[18]
								+ "<br>"
								+ performanceDates[19]
								+ "<br>"
								+ performanceDates[20]
								+ "<br>"
								+ performanceDates[21] + "<br>" + performanceDates[22] + "<br>" + performanceDates[23]));
				break;
			// Lists dates 0 to 9 of row 3 under a second piece's description.
			case 3:
				bodyText.setText(Html
						.fromHtml("<br><b><font color='#808080'>RAkU</font></b><br><b>Choreography - </b><i>Yuri Possokhov</i><br><b>Music - </b><i>Shinji Eshima</i><br>Possokhov uses the burning of the Golden Pavilion in Kyoto, Japan, as the point of departure for a story of love, treachery, separation and tragedy. Set in Japan's past, a warrior and his beloved princess are pulled apart by the schemes of a jealousy-crazed monk.<br><br><b><font color='#808080'>Pictured</font></b><i> Fabrice Calmels & Victoria Jaiani</i><br>Photo by Cheryl Mann<br><br><b><big><font color='#808080'>Performances</font></big></b><br>"
								+ performanceDates[0] + "<br>" + performanceDates[1] + "<br>" + performanceDates[2] + "<br>" + performanceDates[3] + "<br>" + performanceDates[4] + "<br>"
								+ performanceDates[5] + "<br>" + performanceDates[6] + "<br>" + performanceDates[7] + "<br>" + performanceDates[8] + "<br>"
								+ performanceDates[9]));
				break;
			}
			// Keeps any anchor in the body HTML tappable, the same way as for the header.
			bodyText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		// Click the main image to open SeasonDetailImage with the image to show
		headerImage.setOnClickListener(new ImageClickListener(this));

		// Set button listeners and favorite button
		Button buyTicketsButton = (Button) root.findViewById(R.id.headerbuttonTickets);
		// The tickets listener ignores the program, so every program opens the same Tickets
		// screen.
		buyTicketsButton.setOnClickListener(new TicketsClickListener(this));

		// Assigned before the favorites check because onResume and both favorite listeners later
		// change this button's drawable through the field.
		favoriteButton = (ImageButton) root.findViewById(R.id.headerbuttonAddFav);
		// First set correct drawable background depending upon whether already favorited or not
		// Reload favorites in case they have been edited elsewhere
		favorites = new EventFavoritesStore(context);
		// Full heart if the show's title is already stored, outline heart otherwise; the favorite
		// listener switches between the same two drawables when it toggles.
		if (favorites.hasEvent(titles[performanceIndex])) {
			favoriteButton.setImageResource(R.drawable.icon_heart_full);
		} else {
			favoriteButton.setImageResource(R.drawable.menu_heart);
		}
		// On tap it removes the title if stored; otherwise it adds the only date directly, or
		// opens a picker when the row has two or more dates.
		favoriteButton.setOnClickListener(new FavoriteClickListener2(this));

		ImageButton calendarButton = (ImageButton) root.findViewById(R.id.headerbuttonAddCalendar);
		// The calendar listener reads performanceDates, calendarTitles and locations at this
		// index; one date opens the calendar insert screen directly, two or more open a date
		// picker first.
		calendarButton.setOnClickListener(new CalendarClickListener(this));

		ImageButton mapButton = (ImageButton) root.findViewById(R.id.headerbuttonMap);
		mapButton.setOnClickListener(new MapClickListener(this));

		return root;
	}

	/**
	 * Handles only the share item and returns true for it; any other item goes to the superclass,
	 * and its result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		if (item.getItemId() == R.id.share) {
			String special;
			// Indexes 5 to 11 drop the company prefix from the share text; every other index,
			// including programs 0 to 4, gets it.
			if (performanceIndex > 4 && performanceIndex < 12) {
				special = "";
			} else {
				special = "The Meridian Ballet's ";
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			// Subject and body both use the full calendar title at this index, so with the prefix
			// the body reads "Check out ", then the prefix, then calendarTitles[performanceIndex],
			// then the fixed tag line.
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, calendarTitles[performanceIndex]);
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + special + calendarTitles[performanceIndex] + " on Meridian's Android and iPhone Apps!  #MeridianBalletAndroidApp  http://www.meridianballet.example");
			shareIntent.setType("text/plain");
			// createChooser shows the app picker on every share instead of letting a remembered
			// default app handle it.
			startActivity(Intent.createChooser(shareIntent, "Share with"));
		} else {
			// let the superclass handle any other menu items
			handled = super.onOptionsItemSelected(item);
		}
		return handled;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment adds no menu items and never receives onOptionsItemSelected
		// for the share entry.
		setHasOptionsMenu(true);
	}

	// Refresh favorites and retoggle the favorite button when the fragment resumes
	@Override
	public void onResume() {
		// onResume runs after onCreateView, so favoriteButton, titles and context are already set
		// when this refresh reads them.
		super.onResume();
		// Reload favorites in case they have been edited elsewhere
		favorites = new EventFavoritesStore(context);
		// Redraws the heart on return from any screen that may have added or removed this title,
		// using the same test as onCreateView.
		if (favorites.hasEvent(titles[performanceIndex])) {
			favoriteButton.setImageResource(R.drawable.icon_heart_full);
		} else {
			favoriteButton.setImageResource(R.drawable.menu_heart);
		}
	}
}
