/*
 * Robolectric tests for the season pages of the home pager and for SeasonDetail's pager, covering
 * the header image, the links in the body text, the ticket, favourite, calendar and map buttons,
 * and share. page moves a pager to page i at once and runs the main looper so that page's fragment
 * has a view. drawable reads the resource id Robolectric recorded for an ImageView's drawable, so
 * images are compared by resource. tapLink fires the first link whose URL starts with the given
 * prefix. chicago turns a wall-clock time in America/Chicago into epoch milliseconds for
 * comparison with calendar extras.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/** Season: the home pager, the season program pages and their buttons. */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

    /** The view of the pager's page i, shown as a swipe to it would show it. */
    static View page(Activity activity, int pagerId, int i) {
        ViewPager pager = activity.findViewById(pagerId);
        // Passing false skips the smooth scroll so the page switch happens at once, and idling
        // runs the work it posts.
        pager.setCurrentItem(i, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Asks the adapter for the fragment at position i; for a page already shown, this is the
        // attached fragment whose view is returned.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    static int drawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Taps the link of the text whose address starts with prefix; returns what it starts. */
    static Intent tapLink(Activity activity, TextView text, String prefix) {
        // Only the first matching link is tapped, so the prefix must pick out one link.
        for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) {
            if (span.getURL().startsWith(prefix)) {
                span.onClick(text);
                return Ui.started(activity);
            }
        }
        throw new AssertionError("no link " + prefix + " in " + text.getText());
    }

    static long chicago(int year, int month, int day, int hour, int minute) {
        // Months here start at 1. For example, (2015, 10, 14, 19, 30) is 7:30 pm on 14 October in
        // Chicago, which is daylight time (UTC-5), so 00:30 UTC on 15 October.
        return ZonedDateTime.of(year, month, day, hour, minute, 0, 0, ZoneId.of("America/Chicago")).toInstant().toEpochMilli();
    }

    static SeasonDetail season(int performance) {
        // No component is set on the intent; the activity class comes from buildActivity.
        return Robolectric.buildActivity(SeasonDetail.class,
                new Intent().putExtra("performance", performance)).setup().get();
    }

    @Test
    public void homePagerOpensSeasonDetailAtThatShow() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View image = page(home, R.id.pagerHome, 3).findViewById(R.id.imageHomeDetail);
        assertEquals(R.drawable.season4, drawable(image));
        image.performClick();
        Intent started = Ui.started(home);
        assertEquals(SeasonDetail.class.getName(), started.getComponent().getClassName());
        // Home page index 3 opens SeasonDetail with performance 3, and the detail pager then opens
        // at that same page.
        assertEquals(3, started.getIntExtra("performance", -1));

        SeasonDetail detail = Robolectric.buildActivity(SeasonDetail.class, started).setup().get();
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        View bold = page(detail, R.id.pager, 3);
        assertEquals(R.drawable.season4, drawable(bold.findViewById(R.id.imageHeaderbuttons)));
        assertTrue(((TextView) bold.findViewById(R.id.textbodyheaderbuttons)).getText().toString().startsWith("Bold Moves"));
        // The body image is shown on this page.
        assertEquals(View.VISIBLE, bold.findViewById(R.id.imagebodyheaderbuttons).getVisibility());
    }

    @Test
    public void headerImageOpensFullScreenImage() {
        SeasonDetail detail = season(4);
        page(detail, R.id.pager, 4).findViewById(R.id.imageHeaderbuttons).performClick();
        Intent started = Ui.started(detail);
        assertEquals(SeasonDetailImage.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.season6, started.getIntExtra("imagefile", 0));

        SeasonDetailImage image = Robolectric.buildActivity(SeasonDetailImage.class, started).setup().get();
        // The full-screen image activity hides its action bar.
        assertFalse(image.getActionBar().isShowing());
        assertEquals(R.drawable.season6, drawable(image.findViewById(R.id.image_seasondetailimage)));
    }

    @Test
    public void linksAndBuyTickets() {
        SeasonDetail detail = season(1);
        View sylvia = page(detail, R.id.pager, 1);
        TextView text = sylvia.findViewById(R.id.textbodyheaderbuttons);
        Intent renew = tapLink(detail, text, "https:");
        assertEquals(Intent.ACTION_VIEW, renew.getAction());
        assertEquals("https://tickets.meridianballet.example/subscriptions/renew", renew.getDataString());
        Intent subscribe = tapLink(detail, text, "my-scheme:");
        // The custom-scheme link in the body resolves to Tickets through the package manager
        // rather than to a web page.
        assertEquals(Tickets.class.getName(),
                detail.getPackageManager().resolveActivity(subscribe, 0).activityInfo.name);

        sylvia.findViewById(R.id.headerbuttonTickets).performClick();
        Intent tickets = Ui.started(detail);
        assertEquals(Tickets.class.getName(), tickets.getComponent().getClassName());
        // The tickets button starts Tickets with no extras at all.
        assertNull(tickets.getExtras());
    }

    @Test
    public void heartAsksForTheDateThenRemoves() {
        SeasonDetail detail = season(2);
        ImageView heart = page(detail, R.id.pager, 2).findViewById(R.id.headerbuttonAddFav);
        assertEquals(R.drawable.menu_heart, drawable(heart));
        heart.performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO FAVORITE. Select performance date:"));
        // The heart offers 24 dates. Choosing item 5 stores the show's name, with that date as its
        // subtitle, and switches the icon to the full heart.
        assertEquals(24, shadowOf(Ui.dialog()).getItems().length);
        shadowOf(Ui.dialog()).clickOnItem(5);
        EventFavoritesStore store = new EventFavoritesStore(detail);
        assertEquals("The Nutcracker", store.getNames()[0]);
        assertEquals("Fri, Dec 11, 2015, 7:00 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, drawable(heart));

        // A second click on a favourited show removes it without asking and restores the outline
        // heart.
        heart.performClick();
        assertFalse(new EventFavoritesStore(detail).hasEvent("The Nutcracker"));
        assertEquals(R.drawable.menu_heart, drawable(heart));
    }

    @Test
    public void calendarInsertsTheChosenDate() {
        SeasonDetail detail = season(1);
        page(detail, R.id.pager, 1).findViewById(R.id.headerbuttonAddCalendar).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO CALENDAR. Select performance date:"));
        shadowOf(Ui.dialog()).clickOnItem(0);
        Intent insert = Ui.started(detail);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        long begin = chicago(2015, 10, 14, 19, 30);
        assertEquals(begin, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The event lasts 150 minutes: 150 × 60000 = 9,000,000 ms, so a 7:30 pm start ends at
        // 10:00 pm.
        assertEquals(begin + 150 * 60000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Sylvia - The Meridian Ballet", insert.getStringExtra(CalendarContract.Events.TITLE));
        // the same description as the single-date path
        assertEquals("The Meridian Ballet", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertTrue(insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION).contains("Auditorium Theatre"));
        assertEquals(CalendarContract.Events.AVAILABILITY_BUSY, insert.getIntExtra(CalendarContract.Events.AVAILABILITY, -1));
    }

    @Test
    public void mapShowsTheSeatingChartForTheNutcrackerOnly() {
        SeasonDetail detail = season(0);
        // Page 2 opens VisitMap with seatingchart 1 and page 0 opens it with 0.
        for (int i : new int[] {2, 0}) {
            page(detail, R.id.pager, i).findViewById(R.id.headerbuttonMap).performClick();
            Intent map = Ui.started(detail);
            assertEquals(VisitMap.class.getName(), map.getComponent().getClassName());
            assertEquals(i == 2 ? 1 : 0, map.getIntExtra("seatingchart", -1));
        }
    }

    @Test
    public void shareNamesTheShownProgram() {
        SeasonDetail detail = season(3);
        // Showing page 3 first makes the share text name the program currently on screen.
        page(detail, R.id.pager, 3);
        assertTrue(shadowOf(detail).clickMenuItem(R.id.share));
        Intent share = Ui.chosen(Ui.started(detail));
        assertEquals("Bold Moves - The Meridian Ballet", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out The Meridian Ballet's Bold Moves"));
    }
}
