/*
 * Shows one restaurant from a fixed list of nine. The position passed in the arguments picks the
 * name, the description from the switch and the deal text. The class holds per-restaurant data in
 * parallel arrays indexed by that same position. The button listeners each get the fragment itself
 * and read its package-private fields, as the reservation dialog does with deals and
 * bookingOptions. The share action builds a plain-text message naming the same restaurant.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class HotelDetailFragment extends Fragment {

	private TextView titleView;
	private TextView dealView;
	private TextView bodyText;
	/**
	 * Set from getActivity() in onCreateView and used by the listeners to build dialog views, so
	 * it is null until the view has been created.
	 */
	Context context;
	
	/**
	 * Nine names. Every other per-restaurant array and the switch in onCreateView must keep this
	 * order and length, since they are all indexed by position.
	 */
	private String [] restaurantNames = new String [] { "Atwood Caf\u00e9", "Berghoff Restaurant", "Brasserie by LM", "Everest",
			"IPO Restaurant of the W Hotel", "Lockwood Restaurant & Bar", "Mercat a la Planxa",
			"Park Grill", "Potter's Lounge"};
	
	/**
	 * Entry n belongs to the restaurant at restaurantNames[n].
	 */
	String addresses[]={"Atwood Cafe, 1 West Washington Street, Chicago IL 60602",
			"Berghoff Restaurant, 17 West Adams Street, Chicago, IL 60603",
			"Brasserie by LM, 800 South Michigan Avenue, Chicago, IL 60605",
			"Everest, 440 South LaSalle Street 40th Floor, Chicago, IL 60605",
			"IPO Restaurant of the W Hotel, 172 West Adams Street, Chicago, IL 60603",
			"Lockwood Restaurant & Bar, 17 East Monroe Street, Chicago, IL 60603",
			"Mercat a la Planxa, 638 Michigan Avenue, Chicago, IL 60605",
			"Park Grill, 11 North Michigan Avenue, Chicago, IL 60602",
			"Potter's Lounge, 124 South Wabash Avenue, Chicago, IL 60603"};
	
	/**
	 * One tel: URI per restaurant, in restaurantNames order. The trailing comma adds no element,
	 * so the length stays at nine.
	 */
	String[] phoneNumbers={"tel:3123681900", "tel:3124273170", "tel:3124311788",
			"tel:3126638920", "tel:3129175608", "tel:3129173404", "tel:3127650524",
			"tel:3125217275", "tel:3129174933",};
	
	/**
	 * HTML strings passed through Html.fromHtml here and in the reservation dialog title, so tags
	 * and entities such as &#233; render rather than show literally. The leading "" below is
	 * joined onto the next literal, so the count stays at nine.
	 */
	String[] deals={"<b>Subscribers receive a 10% discount with Subscriber Card.</b>",
			""
			+ "<b>Subscribers receive choice of complimentary appetizer or dessert with purchase of two or more entr&#233;es. Valid only in Restaurant and Bar. Show Meridian tickets or subscriber card to redeem.</b>",
			"<b>25% discount on house wine by the bottle with the purchase of two entrees.</b>",
			"<b>Meridian Ballet Pre-Theatre Menue includes a three-course tasting special at $54 per person and complimentary parking. Please mention Meridian Ballet Pre-Theatre when making a reservation.</b>",
			"<b>Subscribers receive insider access to Chef's 3 course menu for $32 in IPO. Please make a reservation and place a note about your Meridian subscription. Show Meridian tickets or subscriber card to redeem.</b>",
			"<b>Before or after the show, present your Meridian Ballet ticket and receive $5 off your food purchase of $20 or more. Located on the Lobby level of the Palmer House Hilton.</b>",
			"<b>Subscribers receive 25% off entire check (before tax and gratuity). Show Meridian tickets or subscriber card to redeem.</b>",
			"<b>Enjoy a complimentary dessert from Executive Chef Paul Fenwick's newly crafted dessert menu. Limit one dessert per table.</b>",
			"<b>Before or after the show, present your Meridian Ballet ticket and receive $5 off your food purchase of $20 or more. Located on the Lobby level of the Palmer House Hilton.</b>", 

};
	
	/**
	 * Rows of the reservation dialog, passed to setItems in ReservationDialogListener2. The index
	 * of the tapped row, 0 or 1, is what BookingOptionListener receives.
	 */
	String [] bookingOptions={"Book by Phone", "Book Online"};
		
	/**
	 * Index into every per-restaurant array. It is set in onCreateView and later read by the
	 * listeners and the share action.
	 */
	int position;
	
	/**
	 * Entry n belongs to the restaurant at restaurantNames[n].
	 */
	String[] websites={"http://www.atwoodcafe.com", "http://www.theberghoff.com", "http://brasseriebylm.com",
					"http://www.everestrestaurant.com", "http://www.iporestaurant.com", "http://www.lockwoodrestaurant.com",
					"http://mercatchicago.com", "http://www.parkgrillchicago.com/grill", "http://www.potterschicago.com"};
	/**
	 * Needs arguments holding "positionRestaurant". getArguments() is null if none were set, and a
	 * position outside 0 to 8 throws at restaurantNames.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
     
	 // attachToRoot is false because the fragment manager adds the returned view to the container
	 // itself.
	 ViewGroup rootView = (ViewGroup) inflater.inflate(
	     R.layout.screen_headerbuttons_header_text_rounded, container, false);
	 position=getArguments().getInt("positionRestaurant");
	 // The context is taken here, not at construction, because getActivity() only returns the
	 // activity once the fragment is attached.
	 context=getActivity();
	 
	 titleView=(TextView)rootView.findViewById(R.id.titleHotel);
	 // The name comes from restaurantNames at this index; position 3, for example, shows the
	 // fourth name.
	 titleView.setText(restaurantNames[position]);
	 
	 bodyText=(TextView)rootView.findViewById(R.id.textHotel);
	 
	 
	
	 // Cases 0 to 8 cover every index that restaurantNames accepted above, so every body view gets
	 // a description.
	 switch(position){
	 case 0:
		 // Html.fromHtml turns entities such as &#233; and &#39; into characters, and <br><br>
		 // into paragraph breaks, before the text is shown.
		 bodyText.setText(
				 Html.fromHtml("The Atwood Caf&#233; is an intimate restaurant located in the heart of Chicago's Central Business District and the State Street retail and theater district. Enjoy colorful dining in our vibrant dining room featuring contemporary American comfort food from Executive Chef Anna Marlow."));
	
		 break;
	 case 1:
		 bodyText.setText(
				 Html.fromHtml("An iconic Chicago 110-year institution with four generations of family ownership, the Berghoff name is synonymous with quality, tradition and excellence. The Berghoff Catering & Restaurant Group includes the historic Berghoff Restaurant, Berghoff Catering, the lower-level Berghoff Caf&#233 and the Berghoff Caf&#233 at O'Hare International Airport.<br><br>The Berghoff Restaurant is a Chicago classic, serving German-American cuisine and culture since 1898. One of the oldest family-run businesses in the nation, it is now run by fourth generation, Clara Hollis. First generation, Walter Hollis, opened the Berghoff doors as a men&#39;s only saloon and made his start serving free corned beef sandwiches with the purchase of a stein of Berghoff Beer. Surviving Prohibition and obtaining Chicago&#39;s No. 1 Liquor License, the Berghoff declared itself a Chicago staple. Throughout the years, the Berghoff expanded into a full-service restaurant and continues to set the bar for casual dining experiences. At today&#39;s Berghoff, menus have evolved to add newer, lighter and more contemporary dishes, but it&#39;s still the s"
				 		+ "ame old Berghoff, down to the f"
				 		+ "amous Berghoff Root Beer. Berghoff began its annual Oktoberfest in 1985 and continues to host one of the city&#39;s best outdoor German festivals to this day."));
				break;
	 case 2:
		 bodyText.setText(
				 Html.fromHtml("Brasserie by LM is a modern French Brasserie serving traditional, affordable French food for breakfast, lunch and dinner. The breakfast menu features Croissants, Croques and American favors. The Lunch and Dinner menu features Brasserie Steak with Frites and Beef Bourguignon as well as a $25 three-course prix fixe menu that includes soup or salad, entr\u00e9e and dessert. The Bar offers domestic, French and German draft beers, and a wine list with domestic and French options. Bon app\u00e9tit!"));
				break;
	 case 3:
		 bodyText.setText(
				 Html.fromHtml("One of the country&#39;s premier dining rooms, Everest is located on the 40th floor of the Chicago Stock Exchange. Chef/proprietor R. Vance&#39;s world-renowned cuisine and award-winning wine list have earned Everest international recognition. Everest is a member of Relais & Chateaux/Relais Gourmand, Le Grande Table du Monde, Traditions & Qualit&#233, Academie Culinaire de France, and Maitre Cuisiniers de France."));
				break;
	 case 4:
		 bodyText.setText(
				 Html.fromHtml("IPO showcases New Urban Cuisine with Executive Chef Marcus Lind's take on Contemporary American flavors. Housed in the W Chicago City Center, IPO offers Chef's signature small plates and captures the elegant energy of the hotel's 1928 beaux-arts architecture. With the bustle of the financial district, millennium park and theatre district as its backdrop, the space is dipped in a downtown decadence."));
				break;
	 case 5:
		 bodyText.setText(
				 Html.fromHtml("Lockwood Restaurant, located in the historic Palmer House Hilton, is a perfect destination for farm-to-table cuisine in an elegant environment. We offer a truly unique, locally- and seasonally-influenced menu, inspired by our rooftop garden and apiary. In addition to the delicious cuisine, we are proud to offer an extensive wine program. The restaurant is open for breakfast, lunch, dinner, and afternoon tea, and the Bar at Lockwood is a favorite for both locals and travelers. In addition to the main dining space, Lockwood offers a stunning private dining room."));	 
				break;
	 case 6:
		 bodyText.setText(
				 Html.fromHtml("Take a culinary tour of Barcelona right on Michigan Avenue at Mercat a la Planza, where Catalan-inspired cocktails and cuisine come to life. Start with a round of sparkling Cava or a pitcher of fruity sangria before digging into Mercat&#39;s menu of traditional tapas, grilled steaks, market-fresh seafood, artisanal cheeses and cured meats. Whatever your pleasure, Chef Luis Moreno&#39; mod-Mediterranean kitchen delivers a dose of Catalan should straight to your table."));
				break;
	 case 7:
		 bodyText.setText(
				 Html.fromHtml("Park Grill is Chicago's award-winning destination restaurant, at the gateway to Millennium Park and along Chicago's world-class Michigan Avenue. Park Grill's cuisine and seasonal year-round entertainment make it an experience unlike any other in Chicago, or the country. Our Executive Chef  brings a chef's interpretation to contemporary American cuisine, infusing it with unique Chicago flavor.<br><br>When you sit down at the restaurant, the outdoor alfresco dining, or the caf&#233, you can start a conversation, start a meal, start a business deal, or start a celebration. We hope your experience with Millennium Park starts here."));
				break;
	 case 8:
		 bodyText.setText(
				 Html.fromHtml("It's hip. It's chic. It's retro. It's amazingly modern.<br><br>Potter's features 8 TVs, a media wall, and integrates smart tech elements such as new LED sepia panels throughout which illuminate the brilliant life of the Palmer House Hilton's photography captured during the formative years of the hotel.<br><br>The menu features cuisine from the early days of Palmer House - but with a surprising and delightful modern day twist. So, gather a group of friends together, settle into one of our leather sofas, and enjoy an evening of great conversation over some of the best cocktails at our downtown Chicago lounge."));
				break;
	 
	 }
	 // Linkify runs after setText because it scans the text already in the view. Linkify.ALL marks
	 // web addresses, email addresses, phone numbers and map addresses it finds as tappable.
	 Linkify.addLinks(bodyText, Linkify.ALL);

	 dealView=(TextView)rootView.findViewById(R.id.dealHotel);
	 // deals is indexed by the same position, so it must hold at least nine entries or this line
	 // throws.
	 dealView.setText(Html.fromHtml(deals[position]));
	 Linkify.addLinks(dealView, Linkify.ALL);
	
	 Button hotelButton=(Button) rootView.findViewById(R.id.buttonHotelReservations);	
	 // ReservationDialogListener2 reads position, deals and context only when clicked, by which
	 // time this method has set all three.
	 hotelButton.setOnClickListener(new ReservationDialogListener2(this));
	 
	 ImageButton hotelMapButton=(ImageButton) rootView.findViewById(R.id.buttonHotelMap);
	 hotelMapButton.setOnClickListener(new HotelMapButtonListener(this));
    
	 ImageButton hotelWebButton=(ImageButton) rootView.findViewById(R.id.buttonHotelWeb);
	 hotelWebButton.setOnClickListener(new HotelWebButtonListener(this));
	 
	 return rootView;
	}
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setHasOptionsMenu(true); //Needed to show the share action item in the action bar
	 }
	
	 //Defines actions for the sharing action item
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {

	     // Handle button click
	     switch(item.getItemId()) {
	         // Both the subject and the text name restaurantNames[position], so the shared message
	         // matches the restaurant on screen.
	         case R.id.share:
	        	 Intent i = new Intent();
	        	 i.setAction(Intent.ACTION_SEND);
	        	 i.putExtra(Intent.EXTRA_SUBJECT, restaurantNames[position]);
	        	 i.putExtra(Intent.EXTRA_TEXT, "Check out The Meridian Ballet's Subscriber Benefits at " + restaurantNames[position] + " on Meridian's Android and iPhone Apps!  #MeridianBalletAndroidApp  http://www.meridianballet.example");
	        	 i.setType("text/plain");
	        	 // createChooser shows the app picker on every share instead of using a remembered
	        	 // default app.
	        	 startActivity(Intent.createChooser(i, "Share with"));   
	           // Returning true marks the item as handled, so it is not passed on.
	           return true;
	         default:
	             // Other items go to the default handling, which returns false unless something
	             // else handles them.
	             return super.onOptionsItemSelected(item);
	     }
	 }
}
