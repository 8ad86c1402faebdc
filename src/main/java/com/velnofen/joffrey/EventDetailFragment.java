/*
 * Shows the detail page for one of five events and keeps its favorite hearts in step with the
 * saved favorites. onCreateView reads the page index from the "positionEvent" argument. It fills
 * the header image and HTML body for that page, then shows, hides or wires each header button by
 * that same index. Every per-page array below is indexed by it. Position 1 also shows four program
 * schedules, each with its own heart. onResume builds a new favorites store each time the page
 * comes back, so hearts changed on another screen show their current state.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class EventDetailFragment extends Fragment {

    /**
     * Set from getActivity() in onCreateView and reused in onResume to build a fresh favorites
     * store.
     */
    Context context;
    /**
     * Replaced by a newly built store on each refresh, so it reflects the favorites as saved at
     * that moment.
     */
    EventFavoritesStore favoritesStore;
    /**
     * One header drawable per page, indexed by position, so it needs an entry for each of the five
     * pages the pager creates.
     */
    private int headerImages[] = {
        R.drawable.header_events_sll, R.drawable.header_events_mta, R.drawable.header_events_nfd, R.drawable.header_events_sg, R.drawable.header_events_sr
    };
    /**
     * Program titles loaded from resources. onResume reads entries 0 to 3 at position 1, so the
     * array needs at least four entries.
     */
    String mtaTitles[];
    /**
     * The four program hearts are looked up only at position 1 and stay null at every other
     * position.
     */
    ImageButton mtaFavButton1;
    ImageButton mtaFavButton2;
    ImageButton mtaFavButton3;
    ImageButton mtaFavButton4;
    /**
     * Schedule text views for the four programs, filled from rows 0 to 3 of mtaDateTimes in that
     * order.
     */
    private TextView mtaDates1;
    private TextView mtaDates2;
    private TextView mtaDates3;
    private TextView mtaDates4;
    private ImageView headerImage;
    private TextView headerText;
    private LinearLayout mtaDetail;
    String eventTitles[];
    String eventLocations[];
    String eventTimes[];
    String contactChoices[];
    String selectedMtaDates[];
    String selectedMtaTitle;
    /**
     * Page index, 0 to 4, taken from the arguments. Every per-page array and every button rule
     * keys on it.
     */
    int position;
    /**
     * Dates per page. Row 1 lists the four rows of mtaDateTimes end to end, 2 + 3 + 3 + 3 = 11
     * entries, so index 2 is the first date of the second program. The last row holds a single
     * empty string.
     */
    String eventDateTimes[][] = {
{"Wed, Oct 1, 2014, 11:00 am"}, {"Fri, Sep 19, 2014, 6:30 pm", "Sat, Sep 20, 2014, 1:00 pm", "Sat, Oct 18, 2014, 1:00 pm", "Thu, Oct 23, 2014, 6:30 pm", "Sat, Oct 25, 2014, 6:30 pm", "Sat, Feb 14, 2015, 1:00 pm", "Thu, Feb 19, 2015, 6:30 pm", "Sat, Feb 21, 2015, 6:30 pm", "Sat, April 25, 2015, 1:00 pm", "Thu, April 30, 2015, 6:30 pm", "Sat, May 2, 2015, 6:30 pm"}, {"Sun, Dec 7, 2014, 2:00 pm"}, {"Fri, Apr 17, 2015, 6:30 pm"}, {
""
}
    };
    /**
     * Dates per program, one row for each of the four entries of mtaTitles. Rows hold two, three,
     * three and three dates.
     */
    String mtaDateTimes[][] = {
{"Fri, Sep 19, 2014, 6:30 pm", "Sat, Sep 20, 2014, 1:00 pm"}, {"Sat, Oct 18, 2014, 1:00 pm", "Thu, Oct 23, 2014, 6:30 pm", "Sat, Oct 25, 2014, 6:30 pm"}, {"Sat, Feb 14, 2015, 1:00 pm", "Thu, Feb 19, 2015, 6:30 pm", "Sat, Feb 21, 2015, 6:30 pm"}, {"Sat, April 25, 2015, 1:00 pm", "Thu, April 30, 2015, 6:30 pm", "Sat, May 2, 2015, 6:30 pm"}
    };
    /**
     * Five values, one per page, in the same order as the other per-page arrays.
     */
    int durationHours[] = {
3, 1, 6, 5, 1
    };
    /**
     * Per-page phone links. An empty string marks a page with none, which here is pages 0 to 2.
     */
    String contactLinks[] = {
"", "", "", "tel:5550100199", "tel:5550100199"
    };
    /**
     * Per-page notice text as HTML, one entry for each of the five pages.
     */
    String eventNotices[] = {
"<big>This event has already occurred!</big>", "<big>Free for Ticket Holders!</big><br><br>This event is open to all season subscribers as well as patrons with tickets to that same evening's show.<br><br>Simply bring your ticket or subscriber card for free admission.", "<big>This event has already occurred!</big>", "<big>Reserve your table now!</big>", "If you would like to rent any of the available Meridian spaces, contact Meridian via:"
    };
    /**
     * Per-page labels. Page 3 offers three choices and page 4 two, while the first three pages
     * hold a single empty label.
     */
    String contactLabels[][] = {
{
""
}, {
""
}, {
""
}, {
"Contact Meridian via Phone", "Contact Meridian via Email", "Reserve Online"
}, {
"Phone", "Email"
}
    };
    /**
     * Per-page email addresses, empty for pages 0 to 2.
     */
    String contactEmails[] = {
"", "", "", "gala@meridian-dance.example", "eventspace@meridian-dance.example"
    };
    /**
     * Per-page ticket link. Only page 3 has a non-empty one.
     */
    String ticketUrls[] = {
"", "", "", "https://tickets.meridian-dance.example/run_module.php?__module__=3913", ""
    };
    /**
     * The page-level heart, hidden at positions 1 and 4. On other pages its image is set both in
     * onCreateView and in onResume.
     */
    ImageButton favoriteButton;

    /**
     * No-argument constructor, so the framework can recreate the fragment. The page index arrives
     * through the arguments bundle instead.
     */
    public EventDetailFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the returned view is attached by the framework; the
        // container only supplies layout parameters.
        ViewGroup view = (ViewGroup)inflater.inflate(R.layout.screen_eventsdetail, container, false);
        context = getActivity();
        // Throws if the fragment has no arguments. EventDetailPagerAdapter sets this key on every
        // fragment it builds.
        position = getArguments().getInt("positionEvent");
        // eventTitles[position] is the name checked in the favorites store and placed in the share
        // text.
        eventTitles = getResources().getStringArray(R.array.title_event);
        eventLocations = getResources().getStringArray(R.array.location_event);
        mtaTitles = getResources().getStringArray(R.array.title_event_mta);
        // The layout's header view is a CustomResizableImageView and is kept here through its
        // ImageView type.
        headerImage = (CustomResizableImageView)view.findViewById(R.id.imageHeaderbuttonsEvents);
        // headerImages is the first array indexed by position, so an index outside 0 to 4 fails
        // here.
        headerImage.setImageResource(headerImages[position]);
        headerText = (TextView)view.findViewById(R.id.textbodyheaderbuttonsEvents);
        // Each page gets its own fixed HTML body. Any other position leaves the layout's text
        // unchanged.
        switch(position)
        {
        default:
            break;

        case 0:
            headerText.setText(Html.fromHtml("<b>Wednesday, October 1, 2014</b><br>11:30 am - 2:00 pm<br><br><b><font color='#808080'>RPM Steak</font></b><br>66 West Kinzie Street<br>Chicago IL, 60654<br><br><b><font color='#808080'><i>Stories of a Leading Swan</i>: An Intimate Conversation with Meridian dancer Elena Vance and Artistic Director Martin Calloway</font></b><br><br><b>Presenting Sponsor</b><br><b><big><font color='#FF0000'>Walgreens</font></big></b><br><br>A special gift from <b>Burberry</b><br>Floral design by <b>A Perfect Event</b><br>A special thank you to <b>Jewelry by Camille</b><br>Plus, chances to win luxurious experiences.<br><br>To process your reservation with our online form, click <a href=\"https://tickets.meridian-dance.example/run_module.php?__module__=3839\">here</a>. To view a printable form, click <a href=\"http://www.meridian-dance.example/sites/default/files/private/swan_lake_luncheon_order_form.pdf\">here</a>.<br><br>For additional information, please contact <a href=\"tel:5550100199\">555.010.0199</a> or <a href=\"mailto:luncheon@meridian-dance.example\">luncheon@meridian-dance.example</a>."));
            break;

        case 1:
            headerText.setText(Html.fromHtml("Meridian Dance Theatre is pleased to offer &#34;Meet the Artists,&#34; a pre-performance lecture series during which you will have the opportunity to meet dancers, visiting choreographers and members of the creative te am. Meet the Artists occur during the run of every Meridian program (except <i>The Nutcracker</i>) in the 2014-2015 season. <i>See below for specific dates and times.</i><br><br>Meet the Artists is open to all ticket holders the day of your performance, and subscribers regardless of your performance night. We ask that you please bring your ticket or subscriber card to the event. This event will take place at the Auditorium Theatre, right off of aisle 1 (house right). Doors open one hour and fifteen minutes before curtain. Meet the Artists will begin one hour prior to curtain and conclude when the house opens."));
            break;

        case 2:
            headerText.setText(Html.fromHtml("<b><font color='#808080'>Save the Date!</font></b><br><b>Sunday, December 7, 2014</b><br><br>With creative activities for kids of all ages, a family-style dinner, grown-up treats, and a performance of Daniel Harlow's <i>The Nutcracker</i>, the Nutcracker Family Dinner is Chicago's magical holiday tradition that is not to be missed! Trolleys will transport guests from the theater to the dinner.<br><br>2:00 pm<br><b>Performance of <i>The Nutcracker</i></b><br>Auditorium Theatre of Roosevelt University<br>50 East Congress Parkway<br><br>4:30 pm<br><b>Activity Stations, Dinner and Dessert</b><br>Radisson Blu Aqua<br>221 North Columbus Drive<br><br>To process your reservation with our online form, click <a href=\"https://tickets.meridian-dance.example/run_module.php?__module__=3840\">here</a>.<br><br>For additional information, please contact <a href=\"tel:5550100199\">555.010.0199</a> or <a href=\"mailto:nutdinner@meridian-dance.example\">nutdinner@meridian-dance.example</a>."));
            break;

        case 3:
            headerText.setText(Html.fromHtml("<b><font color='#808080'>The Women&#39;s Board of Meridian Dance Theatre</font></b><br>Invites you to Save the Date<br><br><b>Friday, April 17, 2015</b><br><br><b><font color='#808080'>Spring Gala Performance</font></b><br>6:30 PM<br>Cadillac Palace Theatre<br>151 West Randolph Street<br><br><b><font color='#808080'>Spring Gala Cocktails, Dinner and Dancing</font></b><br>8:00 PM<br>Hilton Chicago<br>720 South Michigan Avenue<br><br><b><font color='#808080'>SPRING GALA CO-CHAIRS</b> Ruth Ashby and Claire Donnelly</font><br><br>For additional information, please contact <a href=\"tel:5550100199\">555.010.0199</a> or <a href=\"mailto:gala@meridian-dance.example\">gala@meridian-dance.example</a>.<br><br>To purchase tickets, click <a href=\"https://tickets.meridian-dance.example/run_module.php?__module__=3913\">here</a>.<br>To print and mail in the reservation form, click <a href=\"http://meridian-dance.example/sites/default/files/2015_spring_gala_reservation_form.pdf\">here</a>."));
            break;

        case 4:
            headerText.setText(Html.fromHtml("<b><big><font color='#808080'>Studio Rental in Meridian Tower</font></big></b><br>Meridian Studios are available to rent for receptions, performances, meetings, and other special events.<br><br><b><big><font color='#808080'>Rental and Staffing Fees</font></big></b><br>$3,000* per studio<br>$250 Administrative and Facility Coordinator<br>*Eight hour rental - each additional hour is $500<br><br><b><big><font color='#808080'>Capacity</font></big></b><br><b>Walter Greene Black Box Theatre (Studio A)</b>: 170 seated/200 reception (150 with dance floor)<br><b>Harwood Studio (B)</b>: 150 seated/175 reception (130 with dance floor)<br><b>Helen & Thomas Brandt Studio (C)</b>: 120 seated/150 reception (100 with dance floor)<br><b>Floor Capacity</b>: 300<br><br><b><big><font color='#808080'>General Information</font></big></b><br>&#183; Rental fees subject to change<br>&#183; Time restrictions may apply to all studio rentals<br>&#183; Additional staff labor, cleaning and security charges may apply<br>&#183; 50% of rental fee due with signed contract<br>&#183; Balance, refundable security deposit and Facility Coordinator fee due 90 days prior to event date<br>&#183; 20% Discount for Non-Profit Organizations<br><br><b><big><font color='#808080'>Weddings at Meridian Tower</font></big></b><br>Weddings at Meridian Dance Theatre can be coordinated according to your own specific style and catered to your needs. Click each wedding below to see examples of the personalized weddings we have held at Meridian Tower.<br>&#183; <b>Fun + Beautiful</b>: <a href=\"http://weddings-one.example/2013/05/chicago-ballet-wedding\">Anna & Paul's Wedding</a><br>&#183; <b>Sweet + Serene</b>: <a href=\"http://photos-two.example/2012/09/tower-wedding/\">Laura & Mark's Wedding</a><br>&#183; <b>Simple + Perfect</b>: <a href=\"http://photos-two.example/2012/10/studios-wedding/\">Nina & Owen's Wedding</a><br>&#183; <b>Classic + Elegant</b>: <a href=\"http://photos-three.example/wedding-photography-chicago-il/\">Jane & Eric's Wedding</a><br><br><b><big><font color='#808080'>Contact</font></big></b><br>If you would like to rent any of the available Meridian spaces, please contact: <a href=\"mailto:eventspace@meridian-dance.example\">eventspace@meridian-dance.example</a> or <a href=\"tel:5550100199\">555.010.0199</a>"));
            break;
        }
        // Needed for the anchors in the HTML bodies to respond to taps. Without it the links
        // render but do nothing.
        headerText.setMovementMethod(LinkMovementMethod.getInstance());
        Button ticketsButton = (Button)view.findViewById(R.id.headerbuttonTicketsEvents);
        // At position 4 the ticket button is swapped for the extra contact button.
        if(position == 4)
            ticketsButton.setVisibility(View.GONE);
        else
            ticketsButton.setOnClickListener(new ContactMenuClickListener(this));
        if(position == 4)
        {
            ImageButton contactButton = (ImageButton)view.findViewById(R.id.headerbuttonContactEvents);
            contactButton.setVisibility(View.VISIBLE);
            contactButton.setOnClickListener(new ExtraContactMenuClickListener(this));
        }
        favoriteButton = (ImageButton)view.findViewById(R.id.headerbuttonAddFavEvents);
        // Pages 1 and 4 carry no page-level heart; page 1 uses its four program hearts instead.
        // The non-short-circuit | gives the same result as || here, since both sides are plain
        // comparisons.
        if(position == 1 | position == 4)
        {
            favoriteButton.setVisibility(View.GONE);
        } else
        {
            // Built only on pages that show this heart, because the store is needed for nothing
            // else here.
            favoritesStore = new EventFavoritesStore(context);
            // Sets the heart from the stored state when the view is built; onResume() repeats the same
            // check.
            if(favoritesStore.hasEvent(eventTitles[position]))
                favoriteButton.setImageResource(R.drawable.icon_heart_full);
            else
                favoriteButton.setImageResource(R.drawable.menu_heart);
            // On a page titled "Meet the Artists", saving any one program also fills the page
            // heart. The loop only ever fills, never empties. For example, with only mtaTitles[2]
            // saved, hasEvent(title) fails and menu_heart is set, then the third pass switches the
            // image to icon_heart_full.
            if(eventTitles[position].equals("Meet the Artists"))
            {
                for(int i = 0; i < mtaTitles.length; i++)
                    if(favoritesStore.hasEvent(mtaTitles[i]))
                        favoriteButton.setImageResource(R.drawable.icon_heart_full);

            }
            favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this));
        }
        // Page 4 hides both the calendar and photos buttons, while the map button is wired on
        // every page.
        ImageButton calendarButton = (ImageButton)view.findViewById(R.id.headerbuttonAddCalendarEvents);
        if(position == 4)
            calendarButton.setVisibility(View.GONE);
        else
            calendarButton.setOnClickListener(new CalendarAddClickListener(this));
        ((ImageButton)view.findViewById(R.id.headerbuttonMapEvents)).setOnClickListener(new MapOpenClickListener(this));
        ImageButton photosButton = (ImageButton)view.findViewById(R.id.headerbuttonPhotosEvents);
        if(position == 4)
            photosButton.setVisibility(View.GONE);
        else
            photosButton.setOnClickListener(new GalleryOpenClickListener(this));
        // The MTAdetail block and its four hearts exist only at position 1. onResume() guards on the same
        // condition because the mtaFavButton fields stay null at every other position.
        if(position == 1)
        {
            mtaDetail = (LinearLayout)view.findViewById(R.id.MTAdetail);
            mtaDetail.setVisibility(View.VISIBLE);
            mtaFavButton1 = (ImageButton)view.findViewById(R.id.buttonMTAAddFav1);
            mtaFavButton2 = (ImageButton)view.findViewById(R.id.buttonMTAAddFav2);
            mtaFavButton3 = (ImageButton)view.findViewById(R.id.buttonMTAAddFav3);
            mtaFavButton4 = (ImageButton)view.findViewById(R.id.buttonMTAAddFav4);
            mtaDates1 = (TextView)view.findViewById(R.id.textMTADates1);
            mtaDates2 = (TextView)view.findViewById(R.id.textMTADates2);
            mtaDates3 = (TextView)view.findViewById(R.id.textMTADates3);
            mtaDates4 = (TextView)view.findViewById(R.id.textMTADates4);
            // Only the first schedule contains anchors, so only mtaDates1 gets a link movement
            // method. The other three are plain text joined with line breaks.
            mtaDates1.setText(Html.fromHtml((new StringBuilder(String.valueOf(mtaDateTimes[0][0]))).append(" - <font color='#3E5FCC'><a href=\"my-scheme://companydancersdetailactivity?dancerstring=39\">Martin Calloway</a></font> and <font color='#3E5FCC'>Henry Lowell</font><br>").append(mtaDateTimes[0][1]).append(" - <font color='#3E5FCC'><a href=\"my-scheme://companydancersdetailactivity?dancerstring=39\">Martin Calloway</a></font> and <font color='#3E5FCC'>Henry Lowell</font>").toString()));
            mtaDates1.setMovementMethod(LinkMovementMethod.getInstance());
            mtaDates2.setText(Html.fromHtml((new StringBuilder(String.valueOf(mtaDateTimes[1][0]))).append("<br>").append(mtaDateTimes[1][1]).append("<br>").append(mtaDateTimes[1][2]).toString()));
            mtaDates3.setText(Html.fromHtml((new StringBuilder(String.valueOf(mtaDateTimes[2][0]))).append("<br>").append(mtaDateTimes[2][1]).append("<br>").append(mtaDateTimes[2][2]).toString()));
            // The fourth schedule ends with a note placed after a blank line.
            mtaDates4.setText(Html.fromHtml((new StringBuilder(String.valueOf(mtaDateTimes[3][0]))).append("<br>").append(mtaDateTimes[3][1]).append("<br>").append(mtaDateTimes[3][2]).append("<br><br>").append("*Artists to be announced").toString()));
            // Button k shows the heart for mtaTitles[k-1], as onResume() refreshes it.
            mtaFavButton1.setOnClickListener(new FavoriteToggleClickListener0(this));
            mtaFavButton2.setOnClickListener(new FavoriteToggleClickListener1(this));
            mtaFavButton3.setOnClickListener(new FavoriteToggleClickListener2(this));
            mtaFavButton4.setOnClickListener(new FavoriteToggleClickListener3(this));
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Shares the page title as plain text through a chooser. Any other menu item falls through
        // to the default handling.
        if(item.getItemId() == R.id.share)
        {
            // ACTION_SEND with type text/plain lets any app that accepts shared text handle it.
            // createChooser shows the picker every time instead of using a remembered default.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, eventTitles[position]);
            intent.putExtra(Intent.EXTRA_TEXT, (new StringBuilder("Check out Meridian Dance Theatre's ")).append(eventTitles[position]).append(" on Meridian's Android and iPhone Apps!  #MeridianDanceAndroidApp  http://www.meridian-dance.example").toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Makes this fragment take part in the options menu, so it receives onOptionsItemSelected
        // calls for the share item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Unlike in onCreateView, this else branch also runs at position 1, where the heart was
        // hidden there, so only its image changes.
        if(position == 4)
        {
            favoriteButton.setVisibility(View.GONE);
        } else
        {
            // A new store is built so that favorites changed while the page was away are read
            // again.
            favoritesStore = new EventFavoritesStore(context);
            if(favoritesStore.hasEvent(eventTitles[position]))
                favoriteButton.setImageResource(R.drawable.icon_heart_full);
            else
                favoriteButton.setImageResource(R.drawable.menu_heart);
            if(eventTitles[position].equals("Meet the Artists"))
            {
                for(int i = 0; i < mtaTitles.length; i++)
                    if(favoritesStore.hasEvent(mtaTitles[i]))
                        favoriteButton.setImageResource(R.drawable.icon_heart_full);

            }
        }
        // The program hearts use icon_heart_empty for the unsaved state, where the page heart uses
        // menu_heart. Each heart checks only its own program title.
        if(position == 1)
        {
            favoritesStore = new EventFavoritesStore(context);
            if(favoritesStore.hasEvent(mtaTitles[0]))
                mtaFavButton1.setImageResource(R.drawable.icon_heart_full);
            else
                mtaFavButton1.setImageResource(R.drawable.icon_heart_empty);
            if(favoritesStore.hasEvent(mtaTitles[1]))
                mtaFavButton2.setImageResource(R.drawable.icon_heart_full);
            else
                mtaFavButton2.setImageResource(R.drawable.icon_heart_empty);
            if(favoritesStore.hasEvent(mtaTitles[2]))
                mtaFavButton3.setImageResource(R.drawable.icon_heart_full);
            else
                mtaFavButton3.setImageResource(R.drawable.icon_heart_empty);
            if(favoritesStore.hasEvent(mtaTitles[3]))
                mtaFavButton4.setImageResource(R.drawable.icon_heart_full);
            else
                mtaFavButton4.setImageResource(R.drawable.icon_heart_empty);
        }
    }

}
