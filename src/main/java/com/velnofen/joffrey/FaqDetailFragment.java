/*
 * Shows one FAQ entry as a page. The position argument picks a question from the questions array
 * and an answer from the switch in onCreateView, both rendered as HTML, and then links in the
 * answer are made tappable. FaqPagerAdapter creates one fragment per position and passes the index
 * under "positionFAQ". The array, the switch cases and that adapter's page count of eight
 * therefore have to stay in step.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FaqDetailFragment extends Fragment{
	
	private TextView headerText; 
	private TextView questionText;
	private TextView bodyText;
	/**
	 * Index of the entry shown, read from the arguments each time the view is created; valid
	 * values are 0 to 7.
	 */
	private int position;
	
	/**
	 * Question text by position; index i here belongs with case i of the answer switch, so
	 * inserting an entry means renumbering every case after it.
	 */
	private String[] questions = { 
		"What is the difference between a full-length story ballet and a mixed repertory ballet program?",
		"Are there discounted ticket prices for seniors or students?",
		"How early should I arrive?",
		"What is the policy on late seating?",
		"What should I wear?",
		"What is the age requirement for children attending a Lakeshore performance?",
		"What is the runtime of the Nutcracker?",
		"How many intermissions are there during the Nutcracker?"
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself; attaching here as well would fail when it does.
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_header_header_text_rounded, container, false);
		
		// The fragment must be given an arguments bundle before its view is built, as
		// FaqPagerAdapter.getItem does; if the bundle lacks the key, getInt falls back to 0 and
		// the first entry is shown.
		position = this.getArguments().getInt("positionFAQ");
		headerText = (TextView) rootView.findViewById(R.id.headerFAQ);
		// The header is the same fixed title on every page.
		headerText.setText("Frequently Asked Questions");
					
		questionText = (TextView) rootView.findViewById(R.id.questionFAQ);
		// A position outside 0 to 7 throws ArrayIndexOutOfBoundsException here, before the answer
		// switch runs.
		questionText.setText(questions[position]);
		    
		bodyText = (TextView) rootView.findViewById(R.id.textFAQ);
		
		// Answers go through Html.fromHtml even when plain, so entities such as &#34; in case 4
		// render as quotes. The default branch leaves the layout's own text.
		switch (position) {
	     case 0: 
	    	 bodyText.setText(Html.fromHtml("A full-length story ballet usually follows a narrative storyline, and tells a tale from beginning to end in a number of acts. Ie: Cinderella, The Merry Widow, Romeo and Juliet, and The Nutcracker. A mixed repertory program of ballets often consists of three or four shorter ballets in one performance. They may have a set storyline, or a more modern, less literal style; they may be the works of a particular choreographer, or a sampling of a few. <i>Contemporary Choreographers</i> is an example of a mixed repertory program in the 2013-2014 season."));
	     break;
	     
	     case 1: 
	    	 bodyText.setText(Html.fromHtml("Discounted student tickets are available to College students (full time only, with ID) one hour before show time. For more information see our Student Rush page. Discounts for seniors are only available for groups of ten or more through Group Sales.  For more information see our Group Sales page."));
	     break; 
	     
	     case 2: 
	    	 bodyText.setText(Html.fromHtml("Please plan your visit accordingly and make extra time to account for traffic, weather, and parking. Traffic delays and parking can be unpredictable, so we encourage guests to arrive early to assure a relaxed, enjoyable experience. Entering the Auditorium Theatre about 20 minutes before the performance should give you time to get to your seat and to have a look at your program book before the curtain goes up. If your tickets are at Will Call, it is best to be at the Box Office 45 minutes prior to the performance because the lines to pick up tickets can be long."));
	     break; 
	     
	     case 3: 
	    	 bodyText.setText(Html.fromHtml("The theater ENFORCES a no late seating policy, meaning that guests will not be seated after the lights have dimmed. Latecomers will be seated at the discretion of the management - usually latecomers are seated in the back of the Auditorium Theatre until intermission. At that time, guests can move to their assigned seat. This rule is STRICTLY enforced."));
	     break; 
	     
	     case 4: 
	    	 bodyText.setText(Html.fromHtml("Appropriate dress is at the discretion of the patron. Guests dress in a wide variety of attire. Most commonly worn and recommended by the Lakeshore is &#34;business attire.&#34; MEN: coat and tie; WOMEN: dresses, skirts or pant suits."));
	     break; 
	     
	     case 5:  
	    	 bodyText.setText(Html.fromHtml("The Lakeshore Ballet recommends the Nutcracker for children ages four and up. Younger children are also welcome if they are able to sit quietly for a two hour performance. Please consider other patrons when making this decision. You must purchase a ticket for all attendees. Babies in arms are discouraged."));
	     break; 
	     
	     case 6:
	    	 bodyText.setText(Html.fromHtml("Two hours and five minutes"));
	     break; 
	    	     
	     case 7:
	    	 bodyText.setText(Html.fromHtml("One"));
	     break; 
	     
	     default:
	    	 
		}
	
		
		// Turns detected web URLs, e-mail addresses, phone numbers and map addresses into clickable links (Linkify.ALL)
		Linkify.addLinks(bodyText, Linkify.ALL);
		
		
		
		// Links are added after the switch so Linkify scans the answer actually set; for the
		// default branch it scans whatever text the layout itself supplies.
		return rootView;
	}

	@Override 
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registers the fragment for options-menu callbacks, so the host calls its menu methods
		// while it is shown.
		setHasOptionsMenu(true);
	}
}
