/*
 * Shows one hotel's detail screen: the position passed in the fragment arguments indexes a set of
 * parallel arrays and two switches to fill a title, an HTML description and an HTML offer. It then
 * wires the reservation, map and website buttons to listeners that each receive the fragment
 * itself. Those listeners read selectedHotel, context and the arrays back from the fragment at
 * click time, so they rely on onCreateView having stored them first. The fragment also adds a
 * share action to the options menu that sends the hotel name as plain text.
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

/**
 * Every array below holds nine entries in the same hotel order, so one index from 0 to 8 selects
 * the matching name, phones, offer, dialog items and website; adding or reordering a hotel means
 * changing every array and both switches in onCreateView together.
 */
public class HotelFragment extends Fragment {

    /**
     * Looked up again in the freshly inflated layout on each onCreateView, so they always point at
     * the current view hierarchy.
     */
    private TextView titleText, bodyText;
    private TextView dealText;
    /**
     * Index from 0 to 8 into every array, read from the "positionHotel" argument in onCreateView;
     * ReservationDialogListener and DialogItemClickListener read this field directly at click time
     * instead of receiving a copy.
     */
    int selectedHotel;
    /**
     * The hosting activity, stored in onCreateView; ReservationDialogListener builds its dialog
     * title TextView with it, so it stays null until the view has been created.
     */
    Context context;
    /**
     * Set by ReservationDialogListener to the current hotel's dialogOptions row just before the
     * dialog is built; it holds nothing until the reservation button is first pressed.
     */
    String[] dialogItems;
    /**
     * Shown as the screen title and used as both the subject and part of the text when sharing.
     */
    private String hotelNames[] = {
            "Allegro Chicago, A Kimpton Hotel",
            "Hotel Burnham Chicago",
            "Hotel Felix",
            "Monaco Chicago, A Kimpton Hotel",
            "JW Marriott",
            "Palmer House",
            "W - City Center",
            "W - Lakeshore",
            "Virgin Hotels Chicago - Coming Soon"
    };
    /**
     * Same index order as hotelNames, one full street address per entry.
     */
    String hotelAddresses[] = {
            "Allegro Chicago, 171 West Randolph Street, Chicago, IL 60601",
            "Hotel Burnham Chicago, 1 West Washington Street, Chicago, IL 60602",
            "Hotel Felix, 111 West Huron Street, Chicago, IL 60654",
            "Monaco Chicago, 225 North Wabash Avenue, Chicago, IL 60601",
            "JW Marriott, 151 West Adams Street, Chicago, IL 60603",
            "Palmer House, 17 East Monroe Street, Chicago, IL 60603",
            "W - City Center, 172 West Adams Street, Chicago, IL 60603",
            "W - Lakeshore, 644 North Lake Shore Drive, Chicago, IL 60611",
            "203 North Wabash Avenue, Chicago, IL 60601"
    };
    /**
     * tel: URIs dialled for the third dialog item, so only positions whose dialogOptions row has
     * three items reach them.
     */
    String[] generalPhones = {
            "tel:3122360123",
            "tel:3127821111",
            "tel:3124473440",
            "tel:3129608500",
            "tel:3126608200",
            "tel:3127267500",
            "tel:3123221200",
            "tel:3129439200",
            "tel:"
    };
    /**
     * tel: URIs dialled for the first dialog item, "Book by Phone"; entries 0, 1 and 3 hold the
     * same number, as do entries 6 and 7.
     */
    String[] reservationPhones = {
            "tel:8005467866",
            "tel:8005467866",
            "tel:3124473440",
            "tel:8005467866",
            "tel:3126608200",
            "tel:3127267500",
            "tel:8778220000",
            "tel:8778220000",
            "tel:"
    };
    /**
     * Shown as the reservation dialog title after Html.fromHtml, where &#34; becomes a double
     * quote. The deal switch in onCreateView repeats the same wording, so an edit must be made in
     * both places.
     */
    String dealTexts[] = {
            "<b>Subscribers receive 15% off our public rates.</b> Reservations may be booked online or by using the rate JBL when calling 800.KIMPTON.",
            "<b>Northwind subscribers receive 15% off our public rates.</b> Call our reservations department at 1.800.KIMPTON or use code JBL on our website.",
            "<b>Subscribers receive 25% off the best available rate including one free cocktail per person in our lobby bar.</b> " +
             "To redeem online first check availability on the date you would like to book. Once you click &#34;Check Now&#34; you can click " +
             "on &#34;Corporate Rates&#34; in the top menu of the booking screen and enter the access code NORTHWIND.",
            "<b>Subscribers receive 15% off our public rates.</b> Call our reservations department at 1.800.KIMPTON or use code JBL on or website.",
            "<b>Northwind subscribers receive 10% weekend rate based on availability.</b> Use code: LLR when making your reservation.",
            "<b>Subscribers receive 15% off best available rate.</b> Reservations may be booked by calling 312.726.7500 and asking for the Northwind " +
             "Dance Theater rate.",
            "<b>Subscribers receive 20% off best available rate and a complimentary parking pass for every day of their stay as well as two " +
             "complimentary cocktails per stay.</b> Reservations may be booked online or by calling 877.822.0000 and asking for the Northwind Dance Theater rate.",
            "<b>Subscribers receive 20% off best available rate and a complimentary parking pass for every day of their stay as well as two " +
            "complimentary cocktails per stay.</b> Reservations may be booked online or by calling 877.822.0000 and asking for the Northwind Dance Theater rate.",
            "<b>Once open, 20% off best available rate and 10% off spa services (based on availability).</b>"
    };
    /**
     * Item labels for the reservation dialog; the index of the tapped label is the which passed to
     * DialogItemClickListener, so 0 means phone booking, 1 the website and 2 the general line.
     * Rows have three, two or one items, and the single item for position 8 is handled by its own
     * branch that opens the website.
     */
    String[][] dialogOptions = {
            {"Book by Phone", "Book Online", "Call for General Info"},
            {"Book by Phone", "Book Online", "Call for General Info"},
            {"Book by Phone", "Book Online"},
            {"Book by Phone", "Book Online", "Call for General Info"},
            {"Book by Phone", "Book Online"},
            {"Book by Phone", "Book Online"},
            {"Book by Phone", "Book Online", "Call for General Info"},
            {"Book by Phone", "Book Online", "Call for General Info"},
            {"Opening late Fall of 2014"}
    };
    /**
     * Opened with ACTION_VIEW by DialogItemClickListener for the "Book Online" item and for any
     * tap when the position is 8; each string is handed to Uri.parse exactly as written, query
     * string included.
     */
    String hotelWebsites[] = {
            "https://gc.synxis.com/rez.aspx?Hotel=26719&Chain=10179&promo=JBL",
            "https://gc.synxis.com/rez.aspx?Hotel=26726&_ga=1.217770005.2043725507.1411643364&__utma=213326343.2043725507.1411643364." +
                    "1411643364.1411643364.1&__utmb=213326343.1.10.1411643364&__utmc=213326343&__utmx=-&__utmz=213326343.1411643364.1.1." +
                    "utmcsr=google|utmccn=(organic)|utmcmd=organic|utmctr=(not%20provided)&__utmv=-&__utmk=257089352",
            "https://bookings.ihotelier.com/Hotel-Felix-Chicago-/bookings.jsp?hotelId=15366&__utmz=102945177.1411643640.1.1." +
                    "utmcsr=google%7Cutmccn=(organic)%7Cutmcmd=organic%7Cutmctr=(not%20provided)&__utmx=-&__utmv=-&__utmk=126586125&" +
                    "languageid=1&__utmc=102945177&__utmb=102945177.2.10.1411643640&__utma=102945177.130683269.1411643640.1411643640.1411643640.1",
            "https://gc.synxis.com/rez.aspx?Hotel=26729&_ga=1.260059853.1994149838.1379342172&__utma=25427489.1994149838.1379342172." +
                    "1411643714.1411643714.1&__utmb=25427489.1.10.1411643714&__utmc=25427489&__utmx=-&__utmz=25427489.1411643714.1.1" +
                    ".utmcsr=(direct)|utmccn=(direct)|utmcmd=(none)&__utmv=-&__utmk=11913719",
            "http://www.marriott.com/hotels/travel/chijw-jw-marriott-chicago/",
            "http://www3.hilton.com/en/hotels/illinois/palmer-house-a-hilton-hotel-CHIPHHH/index.html",
            "http://www.wchicagocitycenter.com",
            "http://www.wchicago-lakeshore.com",
            "http://www.virgin.com/richard-branson/virgin-hotels-in-chicago"
    };

    /**
     * Builds the view from scratch on each call: reads the position, fills the title, description
     * and offer texts, makes their links tappable, and attaches a new listener object to each of
     * the three buttons. getArguments must hold an int under "positionHotel"; Bundle.getInt
     * returns 0 for a missing key, so without it the first hotel is shown, while a missing Bundle
     * throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) { // Inflates the layout to be displayed

        // Inflates the layout to use as the container for the hotel information
        ViewGroup scrollView = (ViewGroup) inflater.inflate(R.layout.screen_headerbuttons_header_text_rounded,
                container, false);

        // Gets position and Loads the hotel names as the screen title
        this.selectedHotel = this.getArguments().getInt("positionHotel");
        // Views are found on the inflated root rather than through the activity, because the
        // fragment's view is not yet attached while onCreateView runs.
        this.titleText = (TextView) scrollView.findViewById(R.id.titleHotel);
        // getActivity is non-null here because a fragment's view is only created while it is
        // attached to an activity.
        this.context = this.getActivity();

        // Example: position 3 shows hotelNames[3] as plain text, with no HTML parsing, unlike the
        // description and offer below.
        this.titleText.setText(this.hotelNames[this.selectedHotel]);

        // Loads the hotel information
        this.bodyText = (TextView) scrollView.findViewById(R.id.textHotel);
        // No default case is needed, because an index outside 0 to 8 has already failed on the
        // title lookup above. Html.fromHtml renders markup such as <br> and entities such as &#34;
        // instead of showing them literally.
        switch (this.selectedHotel){
            // Each case passes one HTML literal through Html.fromHtml, which treats runs of
            // whitespace in the source as single spaces, so line breaks have to be written as <br>
            // tags.
            case 0:
                this.bodyText.setText(Html.fromHtml("Hotel Allegro combines old-world glamour with smart, modern services and amenities." +
                        " From your red carpet arrival to comfy beds and a superb, friendly staff, we want to make your Chicago visit shine." +
                        " Rise up from the ground floor to our lobby and begin your elevated Chi-town experience. We welcome you with " +
                        "character and class. Join fellow guests in the living room lobby for our evening hosted wine hour. Taste Chef Paolo " +
                        "Marchetti's award-winning food at 312 Chicago."));
                break;
            case 1:
                // The two <br> tags end the first sentence and leave a blank line before the next
                // paragraph.
                this.bodyText.setText(Html.fromHtml("Not all treasures need to be hidden. In fact, we can't wait for you to discover our little " +
                        "jewel, Hotel Burnham, a Kimpton Hotel in downtown Chicago.<br><br> We're located in a National Historic" +
                        " Landmark building that mingles with the Loop's most legendary architecture, entertainment and business centers. " +
                        "There's no shortage of big-city energy at our corner of the street. But when you walk through our doors, " +
                        "we turn down the hustle-bustle and play up the intimate, Old World charm. It's one of the reasons we were put " +
                        "on &#34;Conde Nast's Gold List&#34; and selected by &#34;Travel + Leisure&#34; as one of the world's best places to stay."));
                break;
            case 2:
                this.bodyText.setText(Html.fromHtml("Hotel Felix is downtown Chicago's first hotel to receive a silver LEED " +
                        "(leadership in energy and environmental design) certification from the US Green Building Council. " +
                        "Hotel Felix a 4 star, contemporary boutique hotel, also provides an array of first class " +
                        " amenities to ensure a relaxing stay. A state-of-the-art fitness center, full service spa, valet parking, " +
                        "concierge services, complimentary high-speed internet, room service, technologically equipped meeting " +
                        "spaces and complimentary use of the business center. Enjoy French-inspired cuisine at the world class " +
                        "LM Bistro. Relax and unwind at the cozy lobby bar. Welcome to the Hotel Felix Chicago. Happy. Naturally."));
                break;
            case 3:
                this.bodyText.setText(Html.fromHtml("One of the Top 40 hotels in the U.S., Hotel Monaco Chicago offers a stylish window " +
                                "onto the Windy City. Overlooking the Chicago River, our boutique Kimpton Hotel showcases iconic " +
                                "Chicago views and newly refreshed guestrooms and suites. Take comfort and indulge your taste buds " +
                                "at South Water Kitchen, it showcases bold Midwestern cuisine with a contemporary twist in an " +
                                "inviting downtown setting. Chef Gordon Pell creates menus that satisfy and surprise, " +
                                "and speak to the heart of Chicago."));
                break;
            case 4:
                this.bodyText.setText(Html.fromHtml("Encounter a landmark hotel near Willis Tower and experience the renowned " +
                        "architecture of Daniel Burnham and his vision for a luxury hotel in Chicago, Illinois. " +
                        "Located at LaSalle & Adams, this Chicago, Illinois luxury hotel soars above skyscrapers in the heart of one " +
                        "of the world's most powerful financial districts. With a $396 million restoration, the historic JW luxury hotel " +
                        "in Chicago, IL exudes Burnham's refined style combined with 21st century sensibility, providing downtown " +
                        "Chicago with a one-of-a-kind authentic destination. Unwind in 610 luxury Chicago, IL hotel rooms or " +
                        "rejuvenate body and mind inside our world-class 20,000 sq. ft. spa and wellness center. As the epitome " +
                        "of refined elegance, the JW Marriott Chicago hotel provides stunning domed-ceiling ballrooms and meeting " +
                        "venues for corporate gatherings or extravagant weddings and social soirees. Discover Daniel Burnham's " +
                        "foundation of excellence at the JW Marriott Chicago, and experience a premier luxury hotel in Chicago."));
                break;
            case 5:
                this.bodyText.setText(Html.fromHtml("Welcome to The Palmer House - a Hilton Hotel. We are an iconic, " +
                        "world-class downtown Chicago hotel, and gateway to Chicago's rejuvenated Loop scene. " +
                        "A modern Chicago grand hotel, the Palmer House is a lively destination within walking distance of " +
                        "the best attractions the city of Chicago has to offer like Millenium Park, Grant Park, Lake Michigan, " +
                        "the Art Institute of Chicago, the theater district, and the Magnificent Mile."));
                break;
            case 6:
                this.bodyText.setText(Html.fromHtml("W Chicago - City Center is nestled in the middle of Chicago's " +
                        "vibrant cultural attractions and is steps from the Willis Tower, the Chicago Art Institute, " +
                        "music at Millennium Park, Block 37, State Street shopping and the Theater District. At the W " +
                        "Chicago - City Center Beaux-Arts architecture meets modern design where the oversized scale " +
                        "of the building, skyscraper lamps & serpentine seating delight the senses. Tempt your " +
                        "tastebuds with Executive Chef Simon Brask's New Urban Cuisine at IPO or delight in a sip " +
                        "under the vaulted ceilings of the Living Room Bar. Wind up during a tech-tastic meeting in " +
                        "our innovative meeting space then workout in SWEAT, our 24 hour fitness facility."));
                break;
            case 7:
                this.bodyText.setText(Html.fromHtml("The only hotel overlooking Lake Michigan, W Chicago Lakeshore invites you " +
                        "to experience Chicago's enchanting extremes. In haute months, draw a divine line in the sand with " +
                        "access to the flip flop beaches of Lake Michigan or the iconic Navy Pier. When the temperatures " +
                        "drop and flurries fly, zip up and dash out to Millennium Park's ice skating rink, Magnificent Mile " +
                        "shopping, or the Museum of Contemporary Art. With views of the magnificent shores of Lake Michigan " +
                        "and the glittering Chicago city lights, W Chicago Lakeshore gives you access to experience " +
                        "the edge of a glamorous collision of architecture and absolutely breathtaking views. " +
                        "If you fancy a view from the top, dash to the 33rd floor for stunning views of " +
                        "the Windy City and our lounge, Whiskey Sky. When it's time to relax just say " +
                        "sp-aaaah at Bliss Spa or make a splash in WET, our indoor pool overlooking Navy Pier. " +
                        "If the sights work up your appetite, delight in Wave's Southern Mediterranean flavors."));
                break;
            case 8:
                this.bodyText.setText(Html.fromHtml("The first Virgin Hotel will open in Chicago in late fall of 2014 featuring " +
                        "contemporary style and great functionality - a personalized experience with heartfelt service and vibrant " +
                        "food and beverage venues. Guests will benefit from Virgin's trademark innovative technology, customization " +
                        "and efficiency and our hotels will provide simple, yet intuitive systems to help them get the most out of " +
                        "their stay...and by the way, did we mention free and very fast WIFI?"));
                break;
        }
        // Runs after the switch because it scans whatever text the view holds at that moment;
        // Linkify.ALL turns any web address, email address, phone number or street address it
        // recognises into a tappable link.
        Linkify.addLinks(this.bodyText, Linkify.ALL);

        // Loads the hotel discount/deal information
        this.dealText = (TextView) scrollView.findViewById(R.id.dealHotel);
        // Uses the same selectedHotel as the description switch, so for position 5 the card states
        // the offer that dealTexts[5] also shows as the reservation dialog title.
        switch (this.selectedHotel){
            case 0:
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 15% off our public rates.</b>" +
                        " Reservations may be booked online or by using the rate JBL when calling 800.KIMPTON."));
                break;
            case 1:
                this.dealText.setText(Html.fromHtml("<b>Northwind subscribers receive 15% off our public rates.</b>" +
                        " Call our reservations department at 1.800.KIMPTON or use code JBL on our website."));
                break;
            case 2:
                // The &#34; entities put double quotes around the button labels the offer tells
                // the reader to click.
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 25% off the best available rate including " +
                        "one free cocktail per person in our lobby bar.</b> " +
                                "To redeem online first check availability on the date you would like to book. Once you " +
                                "click &#34;Check Now&#34; you can click " +
                                "on &#34;Corporate Rates&#34; in the top menu of the booking screen and enter the access code NORTHWIND."));
                break;
            case 3:
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 15% off our public rates.</b>" +
                        " Call our reservations department at 1.800.KIMPTON or use code JBL on or website."));
                break;
            case 4:
                this.dealText.setText(Html.fromHtml("<b>Northwind subscribers receive 10% weekend rate based on availability.</b>" +
                        " Use code: LLR when making your reservation."));
                break;
            case 5:
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 15% off best available rate.</b> " +
                        "Reservations may be booked by calling 312.726.7500 and asking for the Northwind " +
                        "Dance Theater rate."));
                break;
            case 6:
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 20% off best available rate and a complimentary " +
                        "parking pass for every day of their stay as well as two " +
                        "complimentary cocktails per stay.</b> " +
                                "Reservations may be booked online or by calling 877.822.0000 and asking for the " +
                                "Northwind Dance Theater rate."));
                break;
            case 7:
                this.dealText.setText(Html.fromHtml("<b>Subscribers receive 20% off best available rate and a complimentary " +
                        "parking pass for every day of their stay as well as two " +
                        "complimentary cocktails per stay.</b> " +
                                "Reservations may be booked online or by calling 877.822.0000 and asking for the " +
                                "Northwind Dance Theater rate."));
                break;
            // This offer has no booking instructions; the dialog for this position offers one
            // item, which opens the website.
            case 8:
                this.dealText.setText(Html.fromHtml("<b>Once open, 20% off best available rate and 10% off spa services " +
                        "(based on availability).</b>"));
                break;
        }
        // Applied separately because the offer sits in its own view; offers that mention phone
        // numbers may get dial links, depending on what the phone pattern recognises.
        Linkify.addLinks(this.dealText, Linkify.ALL);

        // Sets up the reservations button
        Button reservationButton = (Button) scrollView.findViewById(R.id.buttonHotelReservations);
        // Gets its own listener holding this fragment, which reads selectedHotel and the arrays
        // only when the button is tapped, so nothing is copied here.
        reservationButton.setOnClickListener(new ReservationDialogListener(this));

        // Sets up the map button
        ImageButton mapButton = (ImageButton) scrollView.findViewById(R.id.buttonHotelMap);
        // Receives the whole fragment, like the reservation listener, rather than a single index
        // or address.
        mapButton.setOnClickListener(new HotelMapClickListener(this));

        // Sets up the website button
        ImageButton webButton = (ImageButton) scrollView.findViewById(R.id.buttonHotelWeb);
        webButton.setOnClickListener(new HotelWebClickListener(this));

        // Returned without being attached, since inflate was called with attachToRoot false and
        // the fragment manager adds the returned view to the container itself.
        return scrollView; // Displays the Hotel information
    }
    /**
     * Handles the share item itself and returns true so the click is consumed here; every other
     * item goes to the base class, whose default returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean handled;
        if (item.getItemId() == R.id.share){
            Intent sending = new Intent();
            sending.setAction(Intent.ACTION_SEND);
            // The subject is the hotel name alone, for receiving apps that show a subject line.
            sending.putExtra(Intent.EXTRA_SUBJECT, this.hotelNames[this.selectedHotel]);
            // Example: with position 2 the text reads "... at the " + hotelNames[2] + " on ...",
            // so the name appears in both subject and body.
            sending.putExtra(Intent.EXTRA_TEXT, "Check out The Northwind Dance Theater's Subscriber Benefits at the " +
                    this.hotelNames[this.selectedHotel] + " on Northwind's Android and iPhone Apps!  #NorthwindDanceTheaterAndroidApp  http://www.northwind-dance.example");


            // text/plain limits the chooser to apps that accept plain text, which is what
            // EXTRA_TEXT carries.
            sending.setType("text/plain");
            // createChooser shows the picker titled "Share with" every time, even if the user has
            // set a default app for sharing text; the fragment's startActivity launches it through
            // the host activity.
            startActivity(Intent.createChooser(sending, "Share with"));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this call the fragment never receives onOptionsItemSelected, so the share
        // handler above would never run.
        setHasOptionsMenu(true);

    }

}
