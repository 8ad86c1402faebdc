/*
 * Walks the Tickets series pages and the subscription order flow screen by screen. Each next
 * activity is built from the intent the previous screen started, so the extras every screen passes
 * on reach the next screen as they would in the app. Orders go to StandInServer, which keeps each
 * order as a list of name=value strings; the tests count exact fields in that list. The tap and
 * choose helpers idle the main looper after acting, so posted handlers have run before the
 * assertions read the views.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/**
 * Tickets: the series pages, and the order flow behind the 2015 sale cut-offs, started with the
 * extras Tickets passes on ("seriesPosition").
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class. withoutAnAnswerOrANetworkTheOrderIsNotThanked stops it and
        // calls this method again to bring it back.
        StandInServer.start();
    }

    private static String[] array(int id) {
        // Reads the app's own string arrays, so the expected titles and dates follow the resources
        // instead of copied text.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private static Tickets tickets(int page) {
        // The "page" extra sets the item the pager opens on; for example, tickets(3) opens with
        // current item 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tickets.class).putExtra("page", page);
        return Robolectric.buildActivity(Tickets.class, intent).setup().get();
    }

    /** The page of the series the pager shows. */
    private static View page(Tickets tickets) {
        // A ViewPager holds several pages at once, and the child index need not equal the item
        // position. The page is therefore found by matching its shown title to title_series at the
        // current item. If two series share a title, the first match wins.
        ViewPager pager = tickets.findViewById(R.id.pagerSubscriptions);
        String title = array(R.array.title_series)[pager.getCurrentItem()];
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView shown = pager.getChildAt(i).findViewById(R.id.titleSubscriptionsDetail);
            if (shown.getText().toString().equals(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + title);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void tap(Activity screen, String label) {
        // findViewsWithText matches case-insensitively on contained text, so the loop keeps only a
        // Button whose text equals the label exactly. Only the first such button is clicked, and a
        // missing label fails the test.
        ArrayList<View> found = new ArrayList<View>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the last tap started, brought up with the intent it was started with. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The class name is checked before the screen is built, so a wrong next screen fails with
        // a clear message. The started intent is reused so its extras arrive as the app sent them.
        Intent intent = Ui.started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void fill(Activity form, int[] fields, String... values) {
        // Values pair with fields by index. Only fields.length values are written, so extra values
        // are ignored, while fewer values than fields throws an exception.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
    }

    /**
     * Index order matters to callers: 0 first name, 1 last name, 2 email, 3 home phone, 4 work
     * phone, 5 street, 6 street 2, 7 city, 8 state, 9 zip.
     */
    private static final int[] CUSTOMER = {R.id.editTextFirstNameSubscriptionsCustomerInfo,
            R.id.editTextUserLastNameSubscriptionsCustomerInfo, R.id.editTextUserEmailSubscriptionsCustomerInfo,
            R.id.editTextUserHomePhoneSubscriptionsCustomerInfo, R.id.editTextUserWorkPhoneSubscriptionsCustomerInfo,
            R.id.editTextUserStreetAddressSubscriptionsCustomerInfo, R.id.editTextUserStreetAddress2SubscriptionsCustomerInfo,
            R.id.editTextUserCitySubscriptionsCustomerInfo, R.id.editTextUserStateSubscriptionsCustomerInfo,
            R.id.editTextUserZipSubscriptionsCustomerInfo};

    /** Submits the order on the summary screen and returns the fields the server took. */
    private static List<String> submit(TicketsSubscriptionsSummary summary) {
        // The new order is expected at index taken, and the count must rise by exactly one. A
        // second or lost post would fail the size check.
        int taken = StandInServer.orders.size();
        tap(summary, "Submit Order");
        Ui.waitUntil(() -> Ui.dialog() != null && Ui.dialogTitle(Ui.dialog()).startsWith("Thank You!"));
        assertEquals(View.GONE, summary.findViewById(R.id.progressBarSubscriptionsCCSummary).getVisibility());
        assertEquals(taken + 1, StandInServer.orders.size());
        assertTrue(StandInServer.tunnels.contains("www.appmaker.example:443"));
        return StandInServer.orders.get(taken);
    }

    @Test
    public void seriesPagesShowTheirDatesAndNextPreviousMoveThePager() {
        Tickets tickets = tickets(3);
        ViewPager pager = tickets.findViewById(R.id.pagerSubscriptions);
        // There are ten series, so 0 and 9 are the end pages checked at the bottom of this test.
        assertEquals(10, pager.getAdapter().getCount());
        View page = page(tickets);
        assertEquals("Sylvia", text(page, R.id.show1SubscriptionsDetail));
        assertEquals(array(R.array.date1_series)[3], text(page, R.id.date1SubscriptionsDetail));
        assertEquals(array(R.array.date3_series)[3], text(page, R.id.date3SubscriptionsDetail));
        // Worked case: from item 3, next gives 4 and previous twice gives 2. Each click uses
        // page() again because the shown page changes.
        page.findViewById(R.id.nextSeriesSubscriptionsDetail).performClick();
        assertEquals(4, pager.getCurrentItem());
        page(tickets).findViewById(R.id.previousSeriesSubscriptionsDetail).performClick();
        page(tickets).findViewById(R.id.previousSeriesSubscriptionsDetail).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shadowOf(tickets).clickMenuItem(R.id.share));
        assertEquals("Northfield Dance Company", Ui.chosen(Ui.started(tickets)).getStringExtra(Intent.EXTRA_SUBJECT));

        // The first page hides its previous button and the last page hides its next button.
        assertEquals(View.GONE, page(tickets(0)).findViewById(R.id.previousSeriesSubscriptionsDetail).getVisibility());
        assertEquals(View.GONE, page(tickets(9)).findViewById(R.id.nextSeriesSubscriptionsDetail).getVisibility());
    }

    @Test
    public void seriesHeartTogglesTheSeriesInMyFavorites() {
        Tickets tickets = tickets(4);
        String series = array(R.array.title_series)[4];
        View heart = page(tickets).findViewById(R.id.buttonFavSubscriptions);
        // The first click adds the series with its season subtitle and fills the heart. The second
        // click removes it, read back through a fresh store so the stored state is checked.
        heart.performClick();
        EventFavoritesStore favorites = new EventFavoritesStore(tickets);
        assertTrue(favorites.hasEvent(series));
        assertEquals("2015-16 Season Subscription", favorites.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, shadowOf(((android.widget.ImageButton) heart).getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertFalse(new EventFavoritesStore(tickets).hasEvent(series));
    }

    @Test
    public void addToCalendarOpensAnInsertForEachShowOfTheSeries() {
        Tickets tickets = tickets(2);
        page(tickets).findViewById(R.id.buttonAddCalSubscriptions).performClick();
        String[] titles = {"Sylvia", "Bold Moves", "Cinderella"};
        long[] begins = {1445108400000L, 1455393600000L, 1461438000000L};
        // The button starts three inserts, one per show of the series. Each insert ends 150
        // minutes after it begins (150 × 60000 = 9,000,000 ms).
        for (int i = 2; i >= 0; i--) {
            Intent insert = Ui.started(tickets); // the last one started comes first
            assertEquals(Intent.ACTION_INSERT, insert.getAction());
            assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
            assertEquals(titles[i], insert.getStringExtra(CalendarContract.Events.TITLE));
            long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
            assertEquals(begins[i], begin);
            assertEquals(begin + 150 * 60000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        }
    }

    @Test
    public void visitButtonOpensVisit() {
        Tickets tickets = tickets(0);
        page(tickets).findViewById(R.id.buttonVisitSubscriptions).performClick();
        assertEquals(Visit.class.getName(), Ui.started(tickets).getComponent().getClassName());
    }

    @Test
    public void seatingChartOpensTheSeatingTabOfVisitMap() {
        Tickets tickets = tickets(0);
        tap(tickets, "Seating Chart");
        Intent map = Ui.started(tickets);
        assertEquals(VisitMap.class.getName(), map.getComponent().getClassName());
        VisitMap seating = Robolectric.buildActivity(VisitMap.class, map).setup().get();
        assertEquals("Seating", seating.getActionBar().getSelectedTab().getText());
    }

    @Test
    public void callBoxOfficeDialsTheChosenTicketLine() {
        Tickets tickets = tickets(0);
        // The list dialog is reopened for each choice; item i dials phoneNumbers[i].
        for (int i = 0; i < 2; i++) {
            tap(tickets, "Call Box Office");
            shadowOf(Ui.dialog()).clickOnItem(i);
            Intent dial = Ui.started(tickets);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(tickets.phoneNumbers[i], dial.getDataString());
        }
    }

    @Test
    public void individualTicketsTodayOpenTheTicketSearch() {
        Tickets tickets = tickets(0);
        tap(tickets, "Individual Tickets");
        Intent web = Ui.started(tickets);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().contains("query=northwind+dance+company"));
    }

    @Test
    public void chooseThisSeriesTodayRefusesTheSubscriptionAndOffersSingleTickets() {
        Tickets tickets = tickets(5);
        tap(tickets, "Choose this series");
        // Item 0 opens the web page and item 1 dials the first ticket line. The final null check
        // proves each choice started exactly one intent.
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Three Package Subscriptions no longer available"));
        shadowOf(Ui.dialog()).clickOnItem(0);
        assertEquals(Intent.ACTION_VIEW, Ui.started(tickets).getAction());
        tap(tickets, "Choose this series");
        shadowOf(Ui.dialog()).clickOnItem(1);
        assertEquals(tickets.phoneNumbers[0], Ui.started(tickets).getDataString());
        assertNull(Ui.started(tickets));
    }

    @Test
    public void bottomMenuTicketsOpensTickets() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.menu_tickets).performClick();
        assertEquals(Tickets.class.getName(), Ui.started(home).getComponent().getClassName());
        TicketsSubscriptionsSeating seating = Robolectric.buildActivity(TicketsSubscriptionsSeating.class).setup().get();
        seating.findViewById(R.id.menu_tickets).performClick();
        assertEquals(Tickets.class.getName(), Ui.started(seating).getComponent().getClassName());
        Tickets tickets = tickets(0);
        // Tapping the Tickets menu item while already on Tickets starts nothing.
        tickets.findViewById(R.id.menu_tickets).performClick();
        assertNull(Ui.started(tickets));
    }

    @Test
    public void orderWithoutAddOnsPostsTheSeriesTotal() {
        // seriesPosition 2 shows "Subscription Series 3" and later posts subscriptionSeriesNum=3,
        // so the shown number is the position plus one.
        Intent fromTickets = new Intent(RuntimeEnvironment.getApplication(), TicketsSubscriptionsSeating.class)
                .putExtra("seriesPosition", 2);
        TicketsSubscriptionsSeating seating = Robolectric.buildActivity(TicketsSubscriptionsSeating.class, fromTickets).setup().get();
        assertEquals("Subscription Series 3", text(seating, R.id.seriesSubscriptionsSeating).trim());
        // Continue with no quantity or section is refused and starts nothing.
        tap(seating, "Continue");
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("INVALID ENTRY"));
        assertNull(Ui.started(seating));
        // Two minus taps show 0 and two plus taps lead to a posted quantity of 2. Spinner position
        // 3 is posted as Section C.
        tap(seating, "-");
        tap(seating, "-");
        assertEquals("0", text(seating, R.id.qtySubscriptionsSeating));
        tap(seating, "+");
        tap(seating, "+");
        choose(seating, R.id.spinnerSectionPriceSubscriptionsSeating, 3);
        tap(seating, "Continue");

        TicketsSubscriptionsOrderSummarySeries series = next(seating, TicketsSubscriptionsOrderSummarySeries.class);
        assertEquals("Total Price*: $309.00", text(series, R.id.textTotalPriceSubscriptionsOrderSummary));
        tap(series, "Continue");
        TicketsSubscriptionsAddOns addOns = next(series, TicketsSubscriptionsAddOns.class);
        // Continue with no add-on chosen goes straight to customer info.
        tap(addOns, "Continue");
        TicketsSubscriptionsCustomerInfo customer = next(addOns, TicketsSubscriptionsCustomerInfo.class);
        // Work phone and street 2 are left blank and still accepted.
        fill(customer, CUSTOMER, "Ada", "Lovelace", "ada@example.org", "555-0142", "", "12 Elm St", "", "Evanston", "IL", "60201");
        tap(customer, "Continue");
        TicketsSubscriptionsSummary summary = next(customer, TicketsSubscriptionsSummary.class);
        assertEquals(View.GONE, summary.findViewById(R.id.linearlayoutAddOnsSubscriptionsOrderSummaryFinal).getVisibility());

        List<String> order = submit(summary);
        String series3 = array(R.array.title_series)[2];
        // Each expected field must appear exactly once. The cardholder name posts empty because
        // this flow never passes through the card screen.
        for (String field : new String[] {"subscriberName=Ada Lovelace", "subscriberEmail=ada@example.org",
                "subscriptionSeriesNum=3", "seriesWeekday=" + series3, "sylviaDate=" + array(R.array.date1_series)[2],
                "boldMovesDate=" + array(R.array.date2_series)[2], "selectedSeatingSection=Section C",
                "subscriptionsQuantity=2", "subscriptionsGrandTotal=309.00", "subscriberPhoneNumber=555-0142",
                "subscriberStreet1Address=12 Elm St", "subscriberZipAddress=60201", "appType=Android",
                "cardHolderFirstName=", "finalTotalEverythingCost=309.00"}) {
            assertEquals(field, 1, Collections.frequency(order, field));
        }
        // With no add-on chosen, no field naming an add-on is posted at all.
        assertFalse(order.toString().contains("AddOn"));
    }

    @Test
    public void orderWithAddOnsPostsEachAddOnAndTheOrderTotal() {
        // The saved profile is what Autofill fills in later on the customer screen.
        new ProfileStore(RuntimeEnvironment.getApplication()).saveProfile("Grace", "Hopper", "grace@example.org",
                "555-0107", "555-0108", "1 Navy Way", "Apt 2", "Arlington", "VA", "22201");
        Intent fromTickets = new Intent(RuntimeEnvironment.getApplication(), TicketsSubscriptionsSeating.class)
                .putExtra("seriesPosition", 0);
        TicketsSubscriptionsSeating seating = Robolectric.buildActivity(TicketsSubscriptionsSeating.class, fromTickets).setup().get();
        // Three plus taps lead to a posted quantity of 4, and section position 1 gives a total of
        // 1,125.00, with a grouping comma.
        for (int i = 0; i < 3; i++) {
            tap(seating, "+");
        }
        choose(seating, R.id.spinnerSectionPriceSubscriptionsSeating, 1);
        tap(seating, "Continue");
        TicketsSubscriptionsOrderSummarySeries series = next(seating, TicketsSubscriptionsOrderSummarySeries.class);
        assertEquals("Total Price*: $1,125.00", text(series, R.id.textTotalPriceSubscriptionsOrderSummary));
        tap(series, "Continue");

        // today the add-on dates leave only the gala on offer
        TicketsSubscriptionsAddOns addOns = next(series, TicketsSubscriptionsAddOns.class);
        assertEquals(View.GONE, addOns.findViewById(R.id.rlFallProgramSubscriptionsAddOns).getVisibility());
        assertEquals(View.GONE, addOns.findViewById(R.id.rlNutcrackerSubscriptionsAddOns).getVisibility());
        // Choosing the gala shows its check mark. As the only add-on left, it sends Continue to
        // the gala screen.
        addOns.findViewById(R.id.buttonAddGalaSubscriptionsAddOns).performClick();
        assertEquals(View.VISIBLE, addOns.findViewById(R.id.imagecheckGalaSubscriptionsAddOns).getVisibility());
        tap(addOns, "Continue");
        Intent toGala = Ui.started(addOns);
        assertEquals(TicketsSubscriptionsAddOnsGala.class.getName(), toGala.getComponent().getClassName());

        // the screens behind the add-on dates, with the extras the add-ons screen passes on
        Intent allThree = new Intent(toGala).setClass(addOns, TicketsSubscriptionsAddOnsFallProgram.class)
                .putExtra("fallProgramAdded", 1).putExtra("nutcrackerAdded", 1);
        // The copied intent keeps toGala's extras and only changes the target class plus the two
        // flags, so the fall and nutcracker screens can be walked even though this screen hid
        // them.
        TicketsSubscriptionsAddOnsFallProgram fall = Robolectric.buildActivity(TicketsSubscriptionsAddOnsFallProgram.class, allThree).setup().get();
        tap(fall, "Continue");
        // Continue is refused first for a missing date and then for a missing section, and nothing
        // starts until both are set. This screen uses the nutcracker spinner ids.
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("PERFORMANCE DATE"));
        choose(fall, R.id.spinnerDateSubscriptionsAddOnsNutcracker, 1);
        tap(fall, "Continue");
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("SEATING SECTION"));
        assertNull(Ui.started(fall));
        choose(fall, R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker, 2);
        tap(fall, "+");
        tap(fall, "Seating Chart");
        // The seating chart from the fall screen opens page 2 of the map.
        assertEquals(2, Ui.started(fall).getIntExtra("page", 0));
        tap(fall, "Continue");

        // With nutcrackerAdded set, the fall screen continues to the nutcracker screen and then to
        // the gala screen.
        TicketsSubscriptionsAddOnsNutcracker nutcracker = next(fall, TicketsSubscriptionsAddOnsNutcracker.class);
        choose(nutcracker, R.id.spinnerDateSubscriptionsAddOnsNutcracker, 1);
        choose(nutcracker, R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker, 1);
        tap(nutcracker, "Seating Chart");
        assertEquals(1, Ui.started(nutcracker).getIntExtra("seatingchart", 0));
        tap(nutcracker, "Continue");

        TicketsSubscriptionsAddOnsGala gala = next(nutcracker, TicketsSubscriptionsAddOnsGala.class);
        tap(gala, "+");
        tap(gala, "Continue");
        TicketsSubscriptionsOrderSummaryAddOns summaryAddOns = next(gala, TicketsSubscriptionsOrderSummaryAddOns.class);
        // Worked totals: 102.00 + 105.00 + 25.00 = 232.00 for the add-ons, and 1,125.00 + 232.00 =
        // 1,357.00 for the whole order.
        assertEquals("Total Millennials Price: $102.00", text(summaryAddOns, R.id.textTotalPriceFallProgramAddOnsSubscriptionsOrderSummaryAddOns));
        assertEquals("Total Add-Ons Price: $232.00", text(summaryAddOns, R.id.textTotalPriceAddOnsSubscriptionsOrderSummaryAddOns));
        assertEquals("Total Order Price: $1,357.00", text(summaryAddOns, R.id.textTotalOrderPriceSubscriptionsOrderSummaryAddOns));
        tap(summaryAddOns, "Continue");

        TicketsSubscriptionsCustomerInfo customer = next(summaryAddOns, TicketsSubscriptionsCustomerInfo.class);
        // Autofill copies the saved profile into the form, as the city check shows.
        tap(customer, "Autofill");
        assertEquals("Arlington", text(customer, R.id.editTextUserCitySubscriptionsCustomerInfo));
        tap(customer, "Continue");
        TicketsSubscriptionsSummary summary = next(customer, TicketsSubscriptionsSummary.class);
        assertEquals("Total Order Price: $1,357.00", text(summary, R.id.textTotalOrderPriceSubscriptionsOrderSummaryFinal));

        List<String> order = submit(summary);
        // The add-on quantities come from one plus tap each on screens that start at 1, except the
        // nutcracker screen, which was not tapped and posts 1.
        for (String field : new String[] {"subscriberName=Grace Hopper", "subscriptionsQuantity=4",
                "subscriptionsGrandTotal=1,125.00", "subscriberStreet2Address=Apt 2",
                "millennialsAddOnDate=Sun, Sep 20, 2015, 2:00 pm", "millennialsSelectedSeatSection=Section B",
                "millennialsAddOnQty=2", "millennialsTotalAddOnPrice=102.00",
                "nutcrackerAddOnDate=Sun, Dec 27, 2015, 2:00 pm", "nutcrackerAddOnSeatSelected=Section A",
                "nutcrackerAddOnQty=1", "nutcrackerAddOnTotalPrice=105.00",
                "galaAddOnDate=Fri, Apr 15, 2016, 6:30 pm", "galaAddOnSeatSelected=Gala Seating",
                "galaAddOnQty=2", "galaAddOnTotalPrice=25.00", "finalTotalEverythingCost=1,357.00"}) {
            assertEquals(field, 1, Collections.frequency(order, field));
        }
    }

    @Test
    public void addOnScreensReopenAtTheChosenDateAndSection() {
        // The position extras reopen both add-on screens on the saved date and section. Both
        // screens share the same spinner ids, so one loop checks both.
        Intent fall = new Intent(RuntimeEnvironment.getApplication(), TicketsSubscriptionsAddOnsFallProgram.class)
                .putExtra("showFallProgramPosition", 1).putExtra("priceFallProgramPosition", 2);
        Intent nutcracker = new Intent(RuntimeEnvironment.getApplication(), TicketsSubscriptionsAddOnsNutcracker.class)
                .putExtra("showNutcrackerPosition", 1).putExtra("priceNutcrackerPosition", 2);
        Activity[] screens = {Robolectric.buildActivity(TicketsSubscriptionsAddOnsFallProgram.class, fall).setup().get(),
                Robolectric.buildActivity(TicketsSubscriptionsAddOnsNutcracker.class, nutcracker).setup().get()};
        for (Activity screen : screens) {
            assertEquals(1, ((Spinner) screen.findViewById(R.id.spinnerDateSubscriptionsAddOnsNutcracker)).getSelectedItemPosition());
            assertEquals(2, ((Spinner) screen.findViewById(R.id.spinnerSectionPriceSubscriptionsAddOnsNutcracker)).getSelectedItemPosition());
        }
    }

    @Test
    public void customerInfoRefusesMissingOrMalformedFieldsAndAsksForAProfile() {
        // Built with no extras and no saved profile, Autofill only prompts for a profile and
        // leaves the typed first name as it was.
        TicketsSubscriptionsCustomerInfo customer = Robolectric.buildActivity(TicketsSubscriptionsCustomerInfo.class).setup().get();
        fill(customer, new int[] {CUSTOMER[0]}, "Ada");
        tap(customer, "Autofill");
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Fill out your Profile!"));
        assertEquals("Ada", text(customer, R.id.editTextFirstNameSubscriptionsCustomerInfo));
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings_MyProfile.class.getName(), Ui.started(customer).getComponent().getClassName());

        // Each row breaks one field, and its last column is text the refusal title must contain.
        // For example, a one-letter state or a four-digit zip is refused.
        String[][] cases = {
                {"", "Lovelace", "ada@example.org", "555-0142", "12 Elm St", "Evanston", "IL", "60201", "The FIRST NAME field"},
                {"Ada", "Lovelace", "ada-at-example", "555-0142", "12 Elm St", "Evanston", "IL", "60201", "Invalid EMAIL"},
                {"Ada", "Lovelace", "ada@example.org", "", "12 Elm St", "Evanston", "IL", "60201", "The HOME PHONE field"},
                {"Ada", "Lovelace", "ada@example.org", "555-0142", "12 Elm St", "Evanston", "I", "60201", "Invalid STATE"},
                {"Ada", "Lovelace", "ada@example.org", "555-0142", "12 Elm St", "Evanston", "IL", "6020", "Invalid ZIP"}};
        // Work phone and street 2 are left out. fill writes only eight values, so the ninth column
        // of each row, the expected message, is never typed in.
        int[] checked = {CUSTOMER[0], CUSTOMER[1], CUSTOMER[2], CUSTOMER[3], CUSTOMER[5], CUSTOMER[7], CUSTOMER[8], CUSTOMER[9]};
        for (String[] entry : cases) {
            fill(customer, checked, entry);
            tap(customer, "Continue");
            assertTrue(entry[8], Ui.dialogTitle(Ui.dialog()).contains(entry[8]));
            assertNull(Ui.started(customer));
        }
        // Clear empties the form, as checked on the zip field.
        tap(customer, "Clear");
        assertEquals("", text(customer, R.id.editTextUserZipSubscriptionsCustomerInfo));
    }

    @Test
    public void withoutAnAnswerOrANetworkTheOrderIsNotThanked() throws Exception {
        Intent filled = new Intent().putExtra("firstName", "Ada").putExtra("streetAddress2", "");
        TicketsSubscriptionsSummary summary = Robolectric.buildActivity(TicketsSubscriptionsSummary.class, filled).setup().get();
        // With the server down, the submit ends with the progress bar hidden and a connection
        // message. The server is restarted in finally.
        StandInServer.stop();
        try {
            tap(summary, "Submit Order");
            Ui.waitUntil(() -> summary.findViewById(R.id.progressBarSubscriptionsCCSummary).getVisibility() == View.GONE);
            assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Connection Issue"));
        } finally {
            server();
        }

        ConnectivityManager connectivity = (ConnectivityManager) summary.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the submit is refused at once, and the server's order count
        // stays the same.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int taken = StandInServer.orders.size();
        tap(summary, "Submit Order");
        assertEquals("No network connection available.", Ui.dialogTitle(Ui.dialog()));
        assertEquals(taken, StandInServer.orders.size());
    }

    @Test
    public void creditCardScreenAutofillsChecksTheCardAndGoesToTheSummary() {
        new ProfileStore(RuntimeEnvironment.getApplication()).saveProfile("Grace", "Hopper", "grace@example.org",
                "555-0107", "", "1 Navy Way", "", "Arlington", "VA", "22201");
        Intent fromCustomer = new Intent().putExtra("seriesPosition", 1).putExtra("email", "grace@example.org");
        TicketsSubscriptionsCreditCard card = Robolectric.buildActivity(TicketsSubscriptionsCreditCard.class, fromCustomer).setup().get();
        tap(card, "Autofill");
        assertEquals("22201", text(card, R.id.editTextCardHolderZipSubscriptionsCreditCard));
        choose(card, R.id.spinnerCardTypeSubscriptionsCreditCard, 1);
        ((EditText) card.findViewById(R.id.editTextCreditCardNumberSubscriptionsCreditCard)).setText("37828224631000");
        tap(card, "Continue");
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("15 digit"));
        ((EditText) card.findViewById(R.id.editTextCreditCardNumberSubscriptionsCreditCard)).setText("378282246310005");
        choose(card, R.id.spinnerExpirationMonthSubscriptionsCreditCard, 12);
        choose(card, R.id.spinnerExpirationYearSubscriptionsCreditCard, 3);
        ((EditText) card.findViewById(R.id.editTextSecurityCodeSubscriptionsCreditCard)).setText("1234");
        tap(card, "Continue");
        // The summary intent carries the card type position and the extras the card screen
        // received, such as seriesPosition and email.
        Intent toSummary = Ui.started(card);
        assertEquals(TicketsSubscriptionsSummary.class.getName(), toSummary.getComponent().getClassName());
        assertEquals(1, toSummary.getIntExtra("ccTypePosition", 0));
        assertEquals("Grace", toSummary.getStringExtra("cardholderFirstName"));
        assertEquals("grace@example.org", toSummary.getStringExtra("email"));
        assertEquals(1, toSummary.getIntExtra("seriesPosition", 0));
    }
}
