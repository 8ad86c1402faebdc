/*
 * Builds the detail page for one of three academy performances, chosen by the
 * "positionPerformance" argument. The page has a header image, an HTML description with the
 * schedule spliced in, and header buttons for tickets, favorites, calendar and map. Every
 * per-performance array is indexed by that same position, and the button listeners are handed this
 * fragment rather than the data. The favorite icon comes from an EventFavoritesStore lookup keyed
 * by the performance title, and onResume repeats it so the icon matches the store when the page
 * comes back into view. The share menu item sends the title as plain text through a chooser.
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

public class PerformanceDetailFragment extends Fragment
{

    private ImageView headerImage;
    private TextView bodyText;
    /**
     * The hosting activity, captured in onCreateView and reused by onResume to build the favorites
     * store.
     */
    Context context;
    /**
     * Assigned in onCreateView, which runs before onResume, so onResume can update its icon.
     */
    ImageButton favoriteButton;
    /**
     * Index into every per-performance array below, 0 to 2, read from the arguments in
     * onCreateView.
     */
    int position;
    /**
     * Replaced on each onCreateView and onResume; here it is only used for the hasEvent lookup.
     */
    EventFavoritesStore favorites;
    
    // Per-performance data, indexed by the "positionPerformance" argument.
    // Titles and performanceSchedules need to match in order.
    
    String[] performanceTimes;
    String[] ticketOptions;
    /**
     * Also serves as the favorites key and the share subject, so renaming an entry makes a
     * favorite saved under the old title stop matching.
     */
    String[] titles = {
    		"The Nutcracker Suite",
    		"Winning Works",
    		"Sleeping Beauty"
    };
    
    private int[] headerImages = {
    		R.drawable.header_academy_performances1,
    		R.drawable.header_academy_performances2,
    		 R.drawable.header_academy_performances3
    }; 
    
            
    /**
     * Fields without a private modifier are package-private, so other classes in this package,
     * such as the listeners given this fragment, can read them.
     */
    String[] venues = {
    		"Lakeshore Ballet, 100 E Example St,  Chicago, IL 60601",
    		"Museum of Contemporary Art Chicago, 220 East Chicago Ave, Chicago, IL 60611",
    		"Lakeshore Ballet, 100 E Example St,  Chicago, IL 60601"
    		};
    
    /**
     * Show times by position. Case 0 and case 2 of the body switch read indices 0 to 5 and case 1
     * reads 0 to 2, so these rows need at least six, three and six entries.
     */
    String[][] performanceSchedules = {
    		{
    			"Thu, Dec 11, 2014, 5:30 pm",
    			"Fri, Dec 12, 2014, 5:30 pm",
    			"Sat, Dec 13, 2014, 12:00 pm",
    			"Sat, Dec 13, 2014, 5:00 pm",
    			"Sun, Dec 14, 2014, 11:00 am",
    			"Sun, Dec 14, 2014, 4:00 pm"
    			},
    		{
    			"Sat, Mar 7, 2015, 3:00 pm",
    			"Sat, Mar 7, 2015, 7:30 pm",
    			"Sun, Mar 8, 2015, 3:00 pm"
    			},
    		{	
    			"Thu, May 14, 2015, 7:00 pm",
    			"Fri, May 15, 2015, 7:00 pm",
    			"Sat, May 16, 2015, 2:00 pm",
    			"Sat, May 16, 2015, 7:00 pm",
    			"Sun, May 17, 2015, 12:00 pm",
    			"Sun, May 17, 2015, 4:00 pm"	
    			}
    		};
    
    
    /**
     * Dial URIs in tel: form, one per position.
     */
    String[] phoneLinks = {
    		"tel:3125550100",
    		"tel:3123974010",
    		"tel:3125550100"
    		};
    
    /**
     * Text shown before the ticket actions; entries carry font markup, so wherever they are
     * displayed they need HTML parsing or the tags show literally.
     */
    String[] ticketNotices = {
    		"Ticket information will become available in the <font color=\'#000000\'>Fall</font>. For more information, contact the Lakeshore Academy of Dance via:",
    		"To purchase tickets:",
    		"Tickets will become available for purchase in the <font color=\'#000000\'>Spring</font>. For more information, contact the Lakeshore Academy of Dance via:"
    		};
    
    /**
     * Two labels per performance, in the same position order as phoneLinks and ticketUrls.
     */
    String[][] ticketActions = {
    		{"Phone", "Email"},
    		{"Call the MCA Box Office","Buy Online"},
    		{"Phone", "Email"}
    		};
    
    /**
     * Positions 0 and 2 hold a bare e-mail address with no mailto: prefix, while position 1 holds
     * an http web address.
     */
    String[] ticketUrls = {
    		"reception@lakeshoreballet.example",
    		"http://experience.mcachicago.org/single/PSDetail.aspx?psn=551",
    		"reception@lakeshoreballet.example"
	    		};
        
    
    

    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container itself.
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_image_headerbuttons_text, container, false);
		   
		// Read here rather than in a field initializer because the activity is only available once
		// the fragment is attached.
		context = this.getActivity();
		// A missing key yields 0, which selects the first performance.
		position = this.getArguments().getInt("positionPerformance");

		// The layout's view must be a CustomResizableImageView or the cast throws; the field only
		// keeps it as an ImageView.
		headerImage = (CustomResizableImageView) rootView.findViewById(R.id.imageHeaderbuttons);
		headerImage.setImageResource(headerImages[position]);
			     
		// Takes the row from performanceSchedules, and the switch below splices its entries into
		// the HTML.
		performanceTimes = performanceSchedules[position];
		
		bodyText = (TextView) rootView.findViewById(R.id.textbodyheaderbuttons);
		    
		
		// Each case joins the schedule entries with <br> tags before parsing so they appear one
		// per line: position 1 adds three lines, and positions 0 and 2 add six each.
		switch (position) {
			case 0:
				bodyText.setText(Html.fromHtml("Treat yourself to the Lakeshore Academy of Dance, Official School of The Lakeshore Ballet\'s annual production of <i><b><font color=\'#808080\'>The Nutcracker Suite</font></b></i>! This 45-minute production will include enchanting choreography by Academy Artistic Director, Mikhail Orlov and all of your favorite characters from the classic <i>Nutcracker</i> story. Get a close-up view of the dancers and beautiful costumes created by Thomas Reed in the intimate setting of the Lakeshore Tower Black Box Theater.<br><br>Audience members will also have the opportunity to take pictures with the Sugar Plum Fairy and the Nutcracker before the performance. Enter a raffle for a chance to win tickets for the Lakeshore Academy\'s performances and the opportunity to watch an in-studio rehearsal with the Academy Trainees.<br><br><b>Choreography - </b><i>Mikhail Orlov</i><br><b>Music - </b><i>Peter llyich Tchaikovsky</i><br><b>Costumes - </b><i>Thomas Reed</i><br><br><b><big><font color=\'#808080\'>Performances</font></big></b><br>" 
						+ performanceTimes[0] + "<br>"
						+ performanceTimes[1] + "<br>"
						+ performanceTimes[2] + "<br>"
						+ performanceTimes[3] + "<br>"  
						+ performanceTimes[4] + "<br>"
						+ performanceTimes[5] + "<br>"
						+"<br><b><big><font color=\'#808080\'>Ticket Information</font></big></b><br>Ticket information will become available in the Fall."));
			
				break;
				
			case 1:
				// This body alone contains anchor tags, which fromHtml turns into link spans.
				bodyText.setText(Html.fromHtml("<b><big><font color=\'#808080\'>The Lakeshore Academy\'s 2014-2015 <i>Winning Works: Choreographers of Color Awards</i></font></big></b><br>Three winners will receive a $2,500 stipend and will have the opportunity to work directly with Academy Artistic Directors, Mikhail Orlov and Elena Marsh. The choreographers\' world premiere works will be showcased on The Lakeshore Academy Trainees and Lakeshore Studio Company at the Museum of Contemporary Art Chicago and other venues throughout the year.<br><br><b><font color=\'#808080\'>Details:</font></b><br>The choreographers\' finished pieces must be a minimum of 10 minutes and maximum of 12 minutes long. Selected choreographers will be given a minimum of 30 rehearsal hours to set their pieces on the Lakeshore Academy Trainees and Lakeshore Studio Company. Choreographers whose permanent residence is more than 100 miles from Lakeshore Tower will be provided with accommodations for the duration of their residency (two weeks in January/February 2015; schedule TBD).<br><br><b><font color=\'#808080\'>Eligibility:</font></b><br>The Lakeshore Ballet is looking for talented choreographers with 2+ years of experience setting work on classically trained dancers. Applicants must be from a minority ethnic group, 21 years of age or older, and must be United States residents.<br><br><b><big><font color=\'#808080\'>Apply Today!</font></big></b><br>Applicants must submit the following by mail or by email:<br>&#183; DVD or video clip with a five-minute or less excerpt of your choreography along with a brief written description<br>&#183; A letter of intent describing your interest in the competition and the kind of work you will create in 500-1,000 words<br>&#183; Headshot<br>&#183; Curriculum vitae<br>&#183; General application with three references<br><br>Download application <a href=\"http://www.lakeshoreballet.example/sites/default/files/tlb_ww_coc_application_sept2014_2_0.pdf\">here</a>.<br>There is no submission fee. Application materials will not be returned.<br><br><b><font color=\'#808080\'>Submission deadline:</font></b><br>All materials must be postmarked by October 1, 2014.<br><br>Send completed application to:<br><br>The Lakeshore Ballet<br>Attention: Choreographers of Color<br>Competition Selection Committee<br>100 East Example Street<br>Chicago, IL 60601<br><br>Or email application to: <a href=\"mailto:choreographersofcolor@lakeshoreballet.example\">choreographersofcolor@lakeshoreballet.example</a><br><br><b><big><font color=\'#808080\'>Performances</font></big></b><br><i>Winning Works: Choreographers of Color Awards</i> will be held March 7-8, 2015 at the <b><big>Museum of Contemporary Art Chicago</b></big>. Tickets for the performance will go on sale July 8.<br><br>"
						+ performanceTimes[0] + "<br>"
						+ performanceTimes[1] + "<br>"
						+ performanceTimes[2] + "<br><br><b><big><font color=\'#808080\'>Audience Testimonials</font></big></b><br><i>&#34;Truly wonderful to get to see works by such talented creative people. Especially loved getting to see the piece that Mikhail Orlov did - really let his sense of humor shine through!&#34;<br><br>&#34;I don\'t know very much about ballet but I was impressed by the athleticism of the dancers and the complexity of the choreography.&#34;<br><br>&#34;So impressed with both the choreography and the quality of the performance. The dancers looked so comfortable on stage -- really &#34sold&#34 the choreography to the audience. Impressive &#39;stage presence&#39; for dancers at the beginning of their careers!&#34;<br><br>&#34;Terrific! We loved it; very talented choreographers and dancers.&#34;<br><br>&#34;I was shocked at the caliber of talent and energy of the dancers. It was a wonderful evening. I so enjoyed meeting the dancers and being able to put a face to the performers.&#34;<br><br>&#34;I really thought the program was wonderful. It was much higher caliber than I would have expected from a group of students. They really are  amazing and talented dancers. My friends and I really enjoyed the costumes and the way they added visual interest to the dances. Can\'t wait for next year!&#34;<br><br>&#34;The performances were original and beautifully articulated. The dancers were perfection in motion. We thoroughly enjoyed the show and hope to see more like it.&#34;</i>"));
			
				break;
				
			case 2:
				bodyText.setText(Html.fromHtml("Featuring the Lakeshore Studio Company, the Academy Trainees, and students from the Academy\'s Pre-Professional and Children Divisions, the Spring Production of <i><b><font color=\'#808080\'>Sleeping Beauty</font></b></i> will be performed May 14 - May 17, 2015 in the Lakeshore Tower Black Box Theater. Experience a new, innovative version of the beloved fairy-tale classic with choreography by Mikhail Orlov and Elena Marsh created after the legendary Marius Petipa. Set to the mesmerizing music of Tchaikovsky, audiences will be transported into the enchanting story of <i>Sleeping Beauty</i>.<br><br><b><big><font color=\'#808080\'>Performances</font></big></b><br>"
						+ performanceTimes[0] + "<br>" 
						+ performanceTimes[1] + "<br>"
						+ performanceTimes[2] + "<br>" 
						+ performanceTimes[3] + "<br>" 
						+ performanceTimes[4] + "<br>" 
						+ performanceTimes[5] + "<br>"
						+ "<br><b><big><font color=\'#808080\'>Ticket Information</font></big></b><br>Tickets will become available in the Spring."));

				break;
 
			// An out-of-range position never reaches this branch, because headerImages and
			// performanceSchedules are indexed first and would already have thrown.
			default: 
	 
		}	 

		// Without LinkMovementMethod the link spans from fromHtml are drawn as links but ignore
		// taps.
		bodyText.setMovementMethod(LinkMovementMethod.getInstance());  
							
		 Button ticketsButton = (Button) rootView.findViewById(R.id.headerbuttonTickets);
		 // Each button listener takes this fragment, through which it can read position and the
		 // package-private arrays.
		 ticketsButton.setOnClickListener(new ShowOptionsClickListener(this));	    
		 	   
	   favoriteButton = (ImageButton) rootView.findViewById(R.id.headerbuttonAddFav);
	        // hasEvent is checked against the title, the same key onResume uses: a full heart when
	        // the title is stored, the outline menu heart otherwise.
	        favorites = new EventFavoritesStore(this.context);       
	        // check event in favorites
	        if (favorites.hasEvent(titles[position])) 
	        {
	        	favoriteButton.setImageResource(R.drawable.icon_heart_full);
	        }
	        else
	        {
	        	favoriteButton.setImageResource(R.drawable.menu_heart);
	        }
	        // The listener receives the fragment, so it can reach favoriteButton and favorites.
	        favoriteButton.setOnClickListener(new FavoriteButtonListener(this));
		
	        ImageButton calendarButton = (ImageButton) rootView.findViewById(R.id.headerbuttonAddCalendar);
			calendarButton.setOnClickListener(new CalendarButtonListener(this));	    

		    ImageButton mapButton = (ImageButton) rootView.findViewById(R.id.headerbuttonMap);
		    mapButton.setOnClickListener(new MapButtonListener(this));
		    
			    return rootView;			
	}	 


/**
 * Handles only the share item and returns true for it. Every other item goes to super.onOptionsItemSelected, and that
 * result is returned.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    
    // Every path below reassigns this before it is returned.
    boolean result = false;
    
    switch (item.getItemId()) {
	    case R.id.share:	    	
	    			
	    			// An implicit ACTION_SEND intent, so any app that accepts text/plain can
	    			// receive the title as subject and the promotional line as body.
	    			Intent sendIntent = new Intent();
			        sendIntent.setAction(Intent.ACTION_SEND);	
			        sendIntent.putExtra(Intent.EXTRA_SUBJECT, titles[position]);
			        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the Lakeshore Academy of Dance\'s " + titles[position] +" on Lakeshore\'s Android and iPhone Apps!  #LakeshoreBalletAndroidApp  http://www.lakeshoreballet.example");
			        sendIntent.setType("text/plain");
			        // createChooser shows the picker every time, even if the user has set a
			        // default app for sending text.
			        startActivity(Intent.createChooser(sendIntent, "Share with"));
			       
			        result = true;
	            
		            break;

	    default:
	        // The base Fragment returns false for items it does not handle, which leaves them for
	        // the activity or other fragments.
	        result = super.onOptionsItemSelected(item);
    }

    return result;
	}
	
	@Override 
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this flag the host never calls onOptionsItemSelected on this fragment, and the
		// share item would not reach it.
		setHasOptionsMenu(true);
		
	}


	@Override
	public void onResume() 
	{      
		super.onResume();
		
		  // A new EventFavoritesStore is built here instead of reusing the one from onCreateView. The
		  // icon check repeats that method's logic, so the two must change together.
		  favorites = new EventFavoritesStore(context); 
	        
	        // check event in favorites
	        if (favorites.hasEvent(titles[position])) 
	        {
	        	favoriteButton.setImageResource(R.drawable.icon_heart_full);
	        }
	        else
	        {
	        	favoriteButton.setImageResource(R.drawable.menu_heart);
	        }
		}
	
	
}
