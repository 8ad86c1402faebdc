/*
 * Robolectric tests for the Plan Your Visit screens. Each starts at MainActivity, follows every
 * started intent by building the activity it names, and checks list rows, pager pages, dialogs,
 * and the VIEW, DIAL, SEND and chooser intents each screen fires. VisitMap is also built directly
 * with a page and an optional seatingchart extra, as the ticket screens send it. Rows are read
 * through the list adapter and pages through the pager's adapter. Each check of a started intent
 * takes it off the shadow's queue, so every action is followed by exactly one such check.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {

    /** Starts the screen an intent names, as the system would for the app's startActivity. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The cast is unchecked, so a class name of some other type fails later, at build or
            // where the caller uses the result.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming no class on the test classpath fails the test instead of raising
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Home, then its "Plan Your Visit" row. */
    private static Visit visit() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView rows = home.findViewById(R.id.listHome);
        int row = Arrays.asList(MainActivity.titles).indexOf("Plan Your Visit");
        rows.performItemClick(rows.getChildAt(row), row, row);
        // Home's started intent is taken off the shadow queue and built as a Visit.
        return open(Ui.started(home));
    }

    /** Taps row i of an activity's list and returns the intent it starts. */
    private static Intent tapRow(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.list);
        // getChildAt is relative to the first visible child, so this matches row i only while the
        // list sits at its top, as on a newly built screen.
        list.performItemClick(list.getChildAt(i), i, i);
        return Ui.started(screen);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of an activity's list as the list draws it. */
    private static View row(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.list);
        // A null convertView makes the adapter build a fresh row, so rows the list never laid out
        // can be read too.
        return list.getAdapter().getView(i, null, list);
    }

    /** The texts (a view id in the row, or 0 for a text row) of every row. */
    private static List<String> rows(Activity screen, int textId) {
        ListView list = screen.findViewById(R.id.list);
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(screen, i);
            // Text rows are TextViews themselves; other rows are searched for textId.
            texts.add(textId == 0 ? ((TextView) row).getText().toString() : text(row, textId));
        }
        return texts;
    }

    private static Intent share(Activity screen) {
        assertTrue(shadowOf(screen).clickMenuItem(R.id.share));
        Intent chooser = Ui.started(screen);
        // Every share goes through a chooser titled Share with; the intent returned is the one it
        // wraps.
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        return Ui.chosen(chooser);
    }

    /** The pager's page at its current item. */
    private static Fragment page(FragmentActivity screen) {
        ViewPager pager = screen.findViewById(R.id.pager);
        // instantiateItem at the current index gives the pager's fragment for that page, which the
        // tests then read through getView.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static void assertStarted(Activity from, String action, String data) {
        Intent started = Ui.started(from);
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }

    private static View button(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<View>();
        // Searches the whole window for views showing the label, since these buttons are looked up
        // by text and not by id; matches that are not Buttons, such as plain text, are skipped.
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof Button) {
                return v;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * Both the map page's phone button and the theatre's Call button must dial this number.
     */
    private static final String THEATRE_PHONE = "tel:3125550150";

    @Test
    public void menuRowsOpenTheirScreensAndShare() {
        Visit visit = visit();
        assertEquals("Plan Your Visit", text(visit.getWindow().getDecorView(), R.id.headerlist));
        assertEquals(Arrays.asList("Directions & Parking", "Auditorium Theatre", "Preferred Restaurants",
                "Preferred Hotels", "FAQ's"), rows(visit, R.id.title2));
        // an empty subtitle is hidden, a given one shows
        assertEquals(View.VISIBLE, row(visit, 0).findViewById(R.id.subtitle2).getVisibility());
        assertEquals(View.GONE, row(visit, 1).findViewById(R.id.subtitle2).getVisibility());

        Intent map = tapRow(visit, 0);
        assertEquals(VisitMap.class.getName(), map.getComponent().getClassName());
        // Directions & Parking opens VisitMap on page 0; the other rows map by index, row i to
        // screens[i - 1].
        assertEquals(0, map.getIntExtra("page", -1));
        Class<?>[] screens = {VisitTheatre.class, VisitRestaurants.class, VisitHotels.class, VisitFAQ.class};
        for (int i = 1; i <= 4; i++) {
            assertEquals(screens[i - 1].getName(), tapRow(visit, i).getComponent().getClassName());
        }

        Intent sent = share(visit);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Discounted Parking, Preferred Hotels & Restaurants", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static VisitMap map(int page, int seatingChart) {
        // Builds the intent with an explicit component so open can read its class name.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VisitMap.class);
        intent.putExtra("page", page);
        // A negative seatingChart leaves the extra out, as when VisitMap is opened from Plan Your
        // Visit.
        if (seatingChart >= 0) {
            intent.putExtra("seatingchart", seatingChart);
        }
        return open(intent);
    }

    private static GoogleMap googleMap(Fragment mapPage) {
        // Reads the map from the page's MapView, so the markers are those the page added to that
        // view.
        return ((MapView) mapPage.getView().findViewById(R.id.map1)).getMap();
    }

    @Test
    public void mapTabsParkingMarkersDirectionsAndSeatingChart() {
        // Reached from Plan Your Visit's first row, the map opens on page 0 with no seatingchart
        // extra.
        VisitMap screen = open(tapRow(visit(), 0));
        android.app.ActionBar bar = screen.getActionBar();
        assertEquals(3, bar.getTabCount());
        assertEquals("Map & Info", bar.getTabAt(0).getText());
        assertEquals("Parking", bar.getTabAt(1).getText());
        assertEquals("Seating", bar.getTabAt(2).getText());
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());

        // the first tab holds the theatre alone; its info window opens directions to the theatre
        GoogleMap theatreMap = googleMap(page(screen));
        assertEquals(1, theatreMap.getMarkers().size());
        Marker theatre = theatreMap.getMarkers().get(0);
        assertEquals("Auditorium Theatre", theatre.getTitle());
        // The marker is selected first and then its info window is clicked; the result is a geo
        // intent with the theatre's coordinates and its address as the query.
        theatreMap.clickMarker(theatre);
        theatreMap.clickInfoWindow(theatre);
        assertStarted(screen, Intent.ACTION_VIEW,
                "geo:41.8761,-87.6253?q=Auditorium Theatre, 50 E Congress Parkway, Chicago, IL 60605");

        // Choosing tab 1 must move the pager too; the opposite direction is checked below with
        // setCurrentItem.
        bar.setSelectedNavigationItem(1);
        assertEquals(1, pager.getCurrentItem());
        GoogleMap parking = googleMap(page(screen));
        List<Marker> markers = parking.getMarkers();
        assertEquals(11, markers.size());
        assertEquals(16.0F, parking.getZoom(), 0);
        assertEquals("Loop Auto Park", markers.get(1).getTitle());
        assertEquals("524 S Wabash", markers.get(1).getSnippet());
        assertEquals("City Parking", markers.get(10).getTitle());
        assertEquals("553 S State", markers.get(10).getSnippet());
        // Marker 9 is the 7th Street Garage, so its geo intent carries that garage's coordinates
        // and address.
        parking.clickMarker(markers.get(9));
        parking.clickInfoWindow(markers.get(9));
        assertStarted(screen, Intent.ACTION_VIEW,
                "geo:41.87283,-87.62614?q=7th Street Garage, 710 S Wabash Ave, Chicago, IL 60605");
        Fragment parkingPage = page(screen);
        // Detaching and re-attaching the page tears down and rebuilds its view; the count
        // afterwards checks that the rebuilt map again holds 11 markers and not a second set.
        screen.getSupportFragmentManager().beginTransaction().detach(parkingPage).commit();
        screen.getSupportFragmentManager().executePendingTransactions();
        screen.getSupportFragmentManager().beginTransaction().attach(parkingPage).commit();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(11, googleMap(parkingPage).getMarkers().size());

        // Moving the pager to page 2 must select the Seating tab in the action bar.
        pager.setCurrentItem(2);
        assertEquals(2, bar.getSelectedNavigationIndex());
        ImageView chart = page(screen).getView().findViewById(R.id.imageVisitSeating);
        // With no seatingchart extra, the plain landscape chart is shown.
        assertEquals(R.drawable.visit_seating_landscape, shadowOf(chart.getDrawable()).getCreatedFromResId());

        // what the ticket screens send: the Seating tab first, with the Nutcracker chart
        VisitMap nutcracker = map(2, 1);
        // map(2, 1) opens straight onto page 2, and seatingchart 1 picks the Nutcracker chart.
        assertEquals(2, nutcracker.getActionBar().getSelectedNavigationIndex());
        chart = page(nutcracker).getView().findViewById(R.id.imageVisitSeating);
        assertEquals(R.drawable.visit_seating_landscape_nutcracker, shadowOf(chart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void phoneButtonCallsTheTheatreAndCouponOpensAndShares() {
        // Opens page 0 with no seatingchart extra; the coupon button is hidden here and shown on
        // the parking page.
        VisitMap screen = map(0, -1);
        View mapPage = page(screen).getView();
        assertEquals(View.GONE, mapPage.findViewById(R.id.buttonParkingCoupon).getVisibility());
        mapPage.findViewById(R.id.buttonPhoneMapView).performClick();
        AlertDialog ask = Ui.dialog();
        assertEquals("To contact the Auditorium Theatre via phone:", Ui.dialogTitle(ask));
        // The negative button closes the dialog without starting anything; a second tap then
        // confirms and dials.
        Ui.click(ask, DialogInterface.BUTTON_NEGATIVE);
        assertNull(Ui.started(screen));
        mapPage.findViewById(R.id.buttonPhoneMapView).performClick();
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertStarted(screen, Intent.ACTION_DIAL, THEATRE_PHONE);

        screen.getActionBar().setSelectedNavigationItem(1);
        View coupon = page(screen).getView().findViewById(R.id.buttonParkingCoupon);
        assertEquals(View.VISIBLE, coupon.getVisibility());
        coupon.performClick();
        // Opening the coupon screen uses the slide-up enter animation.
        assertEquals(R.anim.slide_up_from_bottom, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        VisitParkingCoupon couponScreen = open(Ui.started(screen));
        View root = couponScreen.getWindow().getDecorView();
        assertEquals("Discounted Parking Coupon", text(root, R.id.headerparkingcoupon));
        assertTrue(text(root, R.id.textparkingcoupon).contains("524 S. Wabash Avenue"));
        assertEquals("Discounted Parking", share(couponScreen).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theatreCallsMailsBrowsesAndMaps() {
        VisitTheatre theatre = open(tapRow(visit(), 1));
        assertTrue(text(theatre.getWindow().getDecorView(), R.id.texttheatre).startsWith("Auditorium Theatre of Roosevelt University"));

        // The theatre's buttons are found by their labels.
        button(theatre, "Call").performClick();
        assertEquals("Call Auditorium Theatre of Roosevelt University", Ui.dialogTitle(Ui.dialog()));
        // Call asks first, like the map page's phone button: cancelling starts nothing, and
        // confirming dials the same theatre number.
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(Ui.started(theatre));
        button(theatre, "Call").performClick();
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertStarted(theatre, Intent.ACTION_DIAL, THEATRE_PHONE);

        button(theatre, "Email").performClick();
        // Email goes through a chooser; the wrapped intent is an RFC 822 message to the theatre's
        // address.
        Intent mail = Ui.chosen(Ui.started(theatre));
        assertEquals("message/rfc822", mail.getType());
        assertEquals("info@auditoriumtheatre.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        button(theatre, "Web").performClick();
        assertStarted(theatre, Intent.ACTION_VIEW, "http://auditoriumtheatre.org/wb/");

        button(theatre, "Map").performClick();
        // Map opens VisitMap rather than a geo intent.
        assertEquals(VisitMap.class.getName(), Ui.started(theatre).getComponent().getClassName());
    }

    @Test
    public void restaurantsListDetailBookingMapWebAndShare() {
        VisitRestaurants restaurants = open(tapRow(visit(), 2));
        // Restaurant rows use title3 and subtitle3; the first row shows no subtitle.
        List<String> names = rows(restaurants, R.id.title3);
        assertEquals(9, names.size());
        assertEquals("Potter's Lounge", names.get(8));
        assertEquals(View.GONE, row(restaurants, 0).findViewById(R.id.subtitle3).getVisibility());
        assertEquals("Preferred Restaurants", share(restaurants).getStringExtra(Intent.EXTRA_SUBJECT));

        // Row 3 opens the detail pager at Everest, read from the pager's current page.
        VisitRestaurantsDetail detail = open(tapRow(restaurants, 3));
        View everest = page(detail).getView();
        assertEquals("Everest", text(everest, R.id.titleHotel));
        assertTrue(text(everest, R.id.textHotel).contains("Traditions & Qualité, Academie"));

        everest.findViewById(R.id.buttonHotelReservations).performClick();
        // Reservations offers a list: item 0 dials and item 1 opens the restaurant's site. The
        // button is tapped again before the second pick, so a fresh dialog is the latest one.
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Meridian Ballet Pre-Theatre Menue"));
        shadowOf(Ui.dialog()).clickOnItem(0);
        assertStarted(detail, Intent.ACTION_DIAL, "tel:3126638920");
        everest.findViewById(R.id.buttonHotelReservations).performClick();
        shadowOf(Ui.dialog()).clickOnItem(1);
        assertStarted(detail, Intent.ACTION_VIEW, "http://www.everestrestaurant.com");

        everest.findViewById(R.id.buttonHotelMap).performClick();
        // With no coordinates the geo intent uses 0,0 and relies on the name-and-address query to
        // find the place.
        assertStarted(detail, Intent.ACTION_VIEW,
                "geo:0,0?q=Everest, 440 South LaSalle Street 40th Floor, Chicago, IL 60605");
        everest.findViewById(R.id.buttonHotelWeb).performClick();
        assertStarted(detail, Intent.ACTION_VIEW, "http://www.everestrestaurant.com");
        assertEquals("Everest", share(detail).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void hotelsListDetailReservationsMapWebAndShare() {
        VisitHotels hotels = open(tapRow(visit(), 3));
        // Hotel rows are plain TextViews, hence textId 0.
        List<String> names = rows(hotels, 0);
        assertEquals(9, names.size());
        assertEquals("Hotel Burnham Chicago", names.get(1));
        assertEquals("Preferred Hotels", share(hotels).getStringExtra(Intent.EXTRA_SUBJECT));

        VisitHotelsDetail detail = open(tapRow(hotels, 1));
        View burnham = page(detail).getView();
        assertEquals("Hotel Burnham Chicago", text(burnham, R.id.titleHotel));
        burnham.findViewById(R.id.buttonHotelReservations).performClick();
        // Reservations here has three items: a phone number, the booking site, and a second phone
        // number.
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Northwind subscribers receive 15%"));
        shadowOf(Ui.dialog()).clickOnItem(0);
        assertStarted(detail, Intent.ACTION_DIAL, "tel:8005467866");
        burnham.findViewById(R.id.buttonHotelReservations).performClick();
        shadowOf(Ui.dialog()).clickOnItem(1);
        // Only the start of the booking URL is checked.
        assertTrue(Ui.started(detail).getDataString().startsWith("https://gc.synxis.com/rez.aspx?Hotel=26726"));
        burnham.findViewById(R.id.buttonHotelReservations).performClick();
        shadowOf(Ui.dialog()).clickOnItem(2);
        assertStarted(detail, Intent.ACTION_DIAL, "tel:3127821111");

        burnham.findViewById(R.id.buttonHotelMap).performClick();
        assertStarted(detail, Intent.ACTION_VIEW,
                "geo:0,0?q=Hotel Burnham Chicago, 1 West Washington Street, Chicago, IL 60602");
        burnham.findViewById(R.id.buttonHotelWeb).performClick();
        assertTrue(Ui.started(detail).getDataString().startsWith("https://gc.synxis.com/rez.aspx?Hotel=26726"));
        assertEquals("Hotel Burnham Chicago", share(detail).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void hotelNotYetOpenOffersItsWebsiteOnly() {
        // Row 8 of the hotels list is a hotel whose reservations list holds a single website
        // entry.
        VisitHotelsDetail detail = open(tapRow(open(tapRow(visit(), 3)), 8));
        View virgin = page(detail).getView();
        virgin.findViewById(R.id.buttonHotelReservations).performClick();
        assertEquals(1, Ui.dialog().getListView().getAdapter().getCount());
        shadowOf(Ui.dialog()).clickOnItem(0);
        assertStarted(detail, Intent.ACTION_VIEW, "http://www.virgin.com/richard-branson/virgin-hotels-in-chicago");
    }

    @Test
    public void faqQuestionOpensItsAnswer() {
        VisitFAQ faq = open(tapRow(visit(), 4));
        List<String> questions = rows(faq, 0);
        // FAQ rows are plain TextViews, hence textId 0.
        assertEquals(8, questions.size());
        assertEquals("How early should I arrive?", questions.get(2));

        // Row 2's answer page repeats the question above its answer text.
        VisitFAQDetail detail = open(tapRow(faq, 2));
        View answer = page(detail).getView();
        assertEquals("How early should I arrive?", text(answer, R.id.questionFAQ));
        assertTrue(text(answer, R.id.textFAQ).startsWith("Please plan your visit accordingly"));
    }
}
