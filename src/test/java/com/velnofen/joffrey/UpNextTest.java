/*
 * Robolectric tests that open UpNext from MainActivity's bottom menu or from an intent carrying
 * the whichlist extra. They check the season list and its radio toggle, row taps into
 * SeasonDetail, sharing, and the favourite heart, which is read back through EventFavoritesStore.
 * A third test follows MainActivity to SeasonSponsors and taps its expandable rows. Each activity
 * is built with setup(), and the main looper is idled after that and around list scrolling,
 * because rows and results appear only once queued work has run.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Up Next from the bottom menu and a push, and the season sponsors. */
@RunWith(RobolectricTestRunner.class)
public class UpNextTest {

    /**
     * Builds UpNext through its whole start-up with the given intent; the idle afterwards lets
     * work posted during setup finish before the test reads the list.
     */
    static UpNext upNext(Intent intent) {
        UpNext upNext = Robolectric.buildActivity(UpNext.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return upNext;
    }

    static View row(ListView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls position i into view so a child view exists for it. getChildAt counts only
        // visible children, so i minus the first visible position gives its index: for example, i
        // 2 with first visible 1 is child 1.
        list.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    @Test
    public void bottomMenuOpensAllEventsAtTheFirstShowNotOver() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.menu_next).performClick();
        Intent started = Ui.started(home);
        assertEquals(UpNext.class.getName(), started.getComponent().getClassName());

        UpNext upNext = upNext(started);
        assertEquals(R.id.radiobuttonAllEvents, ((RadioGroup) upNext.findViewById(R.id.radioGroupSeason)).getCheckedRadioButtonId());
        ListView list = upNext.findViewById(R.id.listViewSeason);
        assertEquals(5, list.getCount());
        // every program's last date has passed, so the list scrolls to the last one
        assertEquals(4, upNext.upcomingIndex);
        // Once scrolled to the end, the top row is no longer first and the last visible row is 4,
        // the final of the 5.
        assertTrue(list.getFirstVisiblePosition() > 0);
        assertEquals(4, list.getLastVisiblePosition());
        // row scrolls back to position 0 before reading. In All Events the subtitle names the
        // venue; after the toggle below, the same row shows the date range.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.subtitleNext)).getText().toString().endsWith("at the Auditorium Theatre"));

        upNext.findViewById(R.id.radiobuttonJustSeason).performClick();
        assertEquals("September 16-20, 2015", ((TextView) row(list, 0).findViewById(R.id.subtitleNext)).getText().toString());

        // Position and id are both 2; the started intent carries that position as the performance
        // extra.
        list.performItemClick(row(list, 2), 2, 2);
        started = Ui.started(upNext);
        assertEquals(SeasonDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("performance", -1));

        // clickMenuItem returns true only when the options menu handled the share item; the
        // chooser it starts wraps the send intent whose subject is checked.
        assertTrue(shadowOf(upNext).clickMenuItem(R.id.share));
        assertEquals("Meridian's 2015-16 Season", Ui.chosen(Ui.started(upNext)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void pushOpensTheSeasonListAndHeartsAskForTheDate() {
        // the extra PushNotificationItemListener gives a push of type SN
        UpNext upNext = upNext(new Intent().putExtra("whichlist", 1));
        assertEquals(R.id.radiobuttonJustSeason, ((RadioGroup) upNext.findViewById(R.id.radioGroupSeason)).getCheckedRadioButtonId());
        ListView list = upNext.findViewById(R.id.listViewSeason);
        // The heart of row 1 is kept so the same view can be tapped again and its drawable checked
        // after each change.
        View heart = row(list, 1).findViewById(R.id.favoritesNext);
        heart.performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO FAVORITES. Select performance date:"));
        // Ten performance dates are offered; clicking item 9 picks the last one, which is stored
        // as Sun, Oct 25, 2015, 2:00 pm.
        assertEquals(10, shadowOf(Ui.dialog()).getItems().length);
        shadowOf(Ui.dialog()).clickOnItem(9);
        // A new EventFavoritesStore on the same context reads what was saved, so the check goes
        // through the store rather than the adapter.
        EventFavoritesStore store = new EventFavoritesStore(upNext);
        assertEquals("Sylvia", store.getNames()[0]);
        assertEquals("Sun, Oct 25, 2015, 2:00 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(heart));
        // getView with a null convertView builds the row anew, which shows the full heart comes
        // from stored data and not only from the tapped view.
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(list.getAdapter().getView(1, null, list).findViewById(R.id.favoritesNext)));

        // A second tap on a filled heart removes the event straight away, so hasEvent turns false.
        heart.performClick();
        assertFalse(new EventFavoritesStore(upNext).hasEvent("Sylvia"));
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(heart));

        // a dialog closed without a pick stores nothing, and the redrawn row shows no favourite
        heart.performClick();
        Ui.dialog().cancel();
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(list.getAdapter().getView(1, null, list).findViewById(R.id.favoritesNext)));
        assertFalse(new EventFavoritesStore(upNext).hasEvent("Sylvia"));
    }

    @Test
    public void sponsorsOpenTheirSites() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView rows = home.findViewById(R.id.listHome);
        // Looks the row up by its title in MainActivity.titles, so the click follows the row
        // wherever it sits.
        int row = java.util.Arrays.asList(MainActivity.titles).indexOf("Season Sponsors");
        rows.performItemClick(rows.getChildAt(row), row, row);
        // The intent MainActivity started is given to a built SeasonSponsors, as the system would
        // launch it.
        SeasonSponsors sponsors = Robolectric.buildActivity(SeasonSponsors.class, Ui.started(home)).setup().get();
        ExpandableListView list = sponsors.findViewById(R.id.expandablelist);
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(4));
        assertEquals("Official Hotel", ((TextView) list.getExpandableListAdapter().getGroupView(2, true, null, list)).getText());

        // group 1, child 1: the rows above it are group 0 with its four children and group 1
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        // performItemClick takes the flat row index, so the packed group and child are converted
        // first; the view passed is null and the id 0, so the result can depend only on the
        // position.
        list.performItemClick(null, flat, 0);
        Intent site = Ui.started(sponsors);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.pamellaroland.com", site.getDataString());

        // Group 0, child 2 starts nothing, so getNextStartedActivity gives null.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 2)), 0);
        assertEquals(null, Ui.started(sponsors));
    }
}
