/*
 * Opens EventsDetail at a chosen event index and presses the buttons on each pager page: ticket
 * and contact dialogs, the favourites heart, adding to the calendar, map and photo links, the Meet
 * the Artists block and the share menu. page builds the activity and keeps it in detail. choose
 * taps an item in the newest dialog and returns what detail started, so page must run first in
 * each test. Other events are reached with SeasonTest.page on the same activity rather than by
 * rebuilding it.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The event pages: contact dialogs, hearts, calendar, map, photos and the Meet the Artists block. */
@RunWith(RobolectricTestRunner.class)
public class EventsDetailTest {

    /**
     * Set by page and read by choose and the assertions, so each test works on the activity it
     * last built.
     */
    private EventsDetail detail;

    View page(int event) {
        // The "event" extra picks the pager page shown; SeasonTest.page then returns that page's
        // view.
        detail = Robolectric.buildActivity(EventsDetail.class, new Intent().putExtra("event", event)).setup().get();
        return SeasonTest.page(detail, R.id.pager, event);
    }

    Intent choose(int item) {
        // Returns what the chosen item started, or null when the item starts nothing, as the
        // luncheon's blank item shows.
        shadowOf(Ui.dialog()).clickOnItem(item);
        return Ui.started(detail);
    }

    @Test
    public void ticketAndContactDialogs() {
        View gala = page(3);
        gala.findViewById(R.id.headerbuttonTicketsEvents).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("Reserve your table now!"));
        // Three items in this order: call, email and the ticket page, matching choose(0),
        // choose(1) and choose(2) below.
        assertEquals(3, shadowOf(Ui.dialog()).getItems().length);
        Intent dial = choose(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100199", dial.getDataString());
        gala.findViewById(R.id.headerbuttonTicketsEvents).performClick();
        Intent email = Ui.chosen(choose(1));
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[] {"gala@meridian-dance.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Spring Gala", email.getStringExtra(Intent.EXTRA_SUBJECT));
        gala.findViewById(R.id.headerbuttonTicketsEvents).performClick();
        assertEquals("https://tickets.meridian-dance.example/run_module.php?__module__=3913", choose(2).getDataString());

        // the past luncheon's notice has a blank item that does nothing
        View luncheon = SeasonTest.page(detail, R.id.pager, 0);
        luncheon.findViewById(R.id.headerbuttonTicketsEvents).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("already occurred"));
        assertNull(choose(0));

        // The rental event at index 4 has no ticket button, and its contact dialog offers call and
        // email.
        View rental = SeasonTest.page(detail, R.id.pager, 4);
        assertEquals(View.GONE, rental.findViewById(R.id.headerbuttonTicketsEvents).getVisibility());
        rental.findViewById(R.id.headerbuttonContactEvents).performClick();
        assertEquals("tel:5550100199", choose(0).getDataString());
        rental.findViewById(R.id.headerbuttonContactEvents).performClick();
        assertArrayEquals(new String[] {"eventspace@meridian-dance.example"},
                Ui.chosen(choose(1)).getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void heartTogglesTheEvent() {
        View heart = page(2).findViewById(R.id.headerbuttonAddFavEvents);
        heart.performClick();
        // An event with a single date is stored at once, with no date dialog.
        assertNull(Ui.dialog());
        EventFavoritesStore store = new EventFavoritesStore(detail);
        // The store keeps the event name and its formatted date as the subtitle, and the heart
        // turns full.
        assertEquals("Nutcracker Family Dinner", store.getNames()[0]);
        assertEquals("Sun, Dec 7, 2014, 2:00 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(heart));
        heart.performClick();
        assertFalse(new EventFavoritesStore(detail).hasEvent("Nutcracker Family Dinner"));
        assertEquals(R.drawable.menu_heart, SeasonTest.drawable(heart));
        // Page 1, Meet the Artists, hides the header heart; its hearts sit in the MTA block
        // instead.
        assertEquals(View.GONE, SeasonTest.page(detail, R.id.pager, 1).findViewById(R.id.headerbuttonAddFavEvents).getVisibility());
    }

    @Test
    public void calendarWithOneDateOrTheDateDialog() {
        page(3).findViewById(R.id.headerbuttonAddCalendarEvents).performClick();
        Intent insert = Ui.started(detail);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The gala has one date, so the insert is made at once, starting at 18:30 on 17 April
        // 2015, the time its favourite subtitle also shows.
        long begin = SeasonTest.chicago(2015, 4, 17, 18, 30);
        assertEquals(begin, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The gala lasts five hours: 5 × 3,600,000 ms is added to the start.
        assertEquals(begin + 5 * 3600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Spring Gala", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertTrue(insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION).startsWith("Hilton Chicago"));

        SeasonTest.page(detail, R.id.pager, 1).findViewById(R.id.headerbuttonAddCalendarEvents).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO CALENDAR. Select date:"));
        // Eleven dates are offered. Picking item 6 inserts the entry for 19 February 2015 at
        // 18:30, one hour (3,600,000 ms) long and titled Meet the Artists.
        assertEquals(11, shadowOf(Ui.dialog()).getItems().length);
        insert = choose(6);
        begin = SeasonTest.chicago(2015, 2, 19, 18, 30);
        assertEquals(begin, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(begin + 3600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Meet the Artists", insert.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void mapAndPhotos() {
        page(1).findViewById(R.id.headerbuttonMapEvents).performClick();
        // On page 1 the map opens the in-app VisitMap, while the luncheon's map below gives a geo
        // URI with the venue address.
        assertEquals(VisitMap.class.getName(), Ui.started(detail).getComponent().getClassName());
        View luncheon = SeasonTest.page(detail, R.id.pager, 0);
        luncheon.findViewById(R.id.headerbuttonMapEvents).performClick();
        Intent geo = Ui.started(detail);
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:0,0?q=RPM Steak, 66 West Kinzie Street, Chicago, IL 60654", geo.getData().toString());
        luncheon.findViewById(R.id.headerbuttonPhotosEvents).performClick();
        Intent photos = Ui.started(detail);
        assertEquals(ImageGallery.class.getName(), photos.getComponent().getClassName());
        // The luncheon's photos open ImageGallery with gallery index 1 under the "imageGallery"
        // extra; the rental at index 4 has no photos button.
        assertEquals(1, photos.getIntExtra("imageGallery", -1));
        assertEquals(View.GONE, SeasonTest.page(detail, R.id.pager, 4).findViewById(R.id.headerbuttonPhotosEvents).getVisibility());
    }

    @Test
    public void meetTheArtistsHeartsAndDancerLink() {
        View artists = page(1);
        assertEquals(View.VISIBLE, artists.findViewById(R.id.MTAdetail).getVisibility());
        View second = artists.findViewById(R.id.buttonMTAAddFav2);
        // The second MTA heart starts empty and belongs to title_event_mta[1]. Its three-item
        // dialog stores that program with the date of item 2, and a second tap removes it again.
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(second));
        second.performClick();
        assertEquals(3, shadowOf(Ui.dialog()).getItems().length);
        choose(2);
        String program = detail.getResources().getStringArray(R.array.title_event_mta)[1];
        EventFavoritesStore store = new EventFavoritesStore(detail);
        assertEquals(program, store.getNames()[0]);
        assertEquals("Sat, Oct 25, 2014, 6:30 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(second));
        second.performClick();
        assertFalse(new EventFavoritesStore(detail).hasEvent(program));
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(second));

        // Tapping the "my-scheme:" link in the first dates text yields an intent that resolves to
        // CompanyDancersDetail, whose pager then opens at item 39.
        Intent link = SeasonTest.tapLink(detail, (TextView) artists.findViewById(R.id.textMTADates1), "my-scheme:");
        assertEquals(CompanyDancersDetail.class.getName(), detail.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        CompanyDancersDetail dancer = Robolectric.buildActivity(CompanyDancersDetail.class, link).setup().get();
        assertEquals(39, ((ViewPager) dancer.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void shareNamesTheEvent() {
        page(3);
        // The share subject is the event's title, here the gala on page 3.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.share));
        Intent share = Ui.chosen(Ui.started(detail));
        assertEquals("Spring Gala", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
