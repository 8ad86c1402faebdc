/*
 * Checks the Events list screen: the header pager's images, list rows that open EventsDetail with
 * the event index, and the row hearts that add or remove favourites in EventFavoritesStore. events
 * builds the screen and runs the main looper's queued work so the list is laid out. heart scrolls
 * a row into view before finding its heart, because ListView only keeps child views for visible
 * rows.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The events list: its header pager, rows and hearts. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    static Events events() {
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    /** The heart of the row, scrolled into view. */
    static View heart(Events events, int row) {
        ListView list = events.findViewById(R.id.listHome);
        list.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are numbered from the first visible position, so it is subtracted; for example,
        // row 4 with position 1 first visible is child 3.
        return list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.favoritesNext);
    }

    @Test
    public void headerPagesAndRowsOpenTheirEvent() {
        Events events = events();
        View image = SeasonTest.page(events, R.id.pagerHome, 2).findViewById(R.id.imageHomeDetail);
        assertEquals(R.drawable.header_events_nfd, SeasonTest.drawable(image));
        image.performClick();
        Intent started = Ui.started(events);
        assertEquals(EventsDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("event", -1));

        ListView list = events.findViewById(R.id.listHome);
        assertEquals(5, list.getCount());
        // The list opens scrolled to position 1, so adapter row 2 is child 1, hence getChildAt(2 -
        // 1) below.
        assertEquals(1, list.getFirstVisiblePosition());
        list.performItemClick(list.getChildAt(2 - 1), 2, 2);
        started = Ui.started(events);
        assertEquals(EventsDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("event", -1));
        // The last row, index 4, hides its heart.
        assertEquals(View.GONE, heart(events, 4).getVisibility());
    }

    @Test
    public void heartWithOneDateTogglesAtOnce() {
        Events events = events();
        View heart = heart(events, 3);
        heart.performClick();
        // The gala has a single date, so the heart stores it without a dialog and a second tap
        // empties it.
        assertNull(Ui.dialog());
        EventFavoritesStore store = new EventFavoritesStore(events);
        assertEquals("Spring Gala", store.getNames()[0]);
        assertEquals("Fri, Apr 17, 2015, 6:30 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(heart));
        heart.performClick();
        assertFalse(new EventFavoritesStore(events).hasEvent("Spring Gala"));
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(heart));
    }

    @Test
    public void meetTheArtistsStoresEachPickUnderItsProgram() {
        Events events = events();
        String[] programs = events.getResources().getStringArray(R.array.title_event_mta);
        heart(events, 1).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO FAVORITES. Select date:"));
        // Eleven dates are offered; item 4 is stored under programs[1], the program that date
        // belongs to, not under the row's own title.
        assertEquals(11, shadowOf(Ui.dialog()).getItems().length);
        shadowOf(Ui.dialog()).clickOnItem(4);
        EventFavoritesStore store = new EventFavoritesStore(events);
        assertArrayEquals(new String[] {programs[1]}, store.getNames());
        assertEquals("Sat, Oct 25, 2014, 6:30 pm", store.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, SeasonTest.drawable(heart(events, 1)));

        // with a second program and a show saved elsewhere, the row's heart removes both programs
        // and leaves the show
        store.addEvent(programs[3], "Sat, May 2, 2015, 6:30 pm");
        new EventFavoritesStore(events).addEvent("Cinderella", "Sun, May 1, 2016, 2:00 pm");
        // A full heart on this row removes every Meet the Artists program in the store but keeps
        // unrelated events.
        heart(events, 1).performClick();
        assertArrayEquals(new String[] {"Cinderella"}, new EventFavoritesStore(events).getNames());
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(heart(events, 1)));

        // a dialog closed without a pick stores nothing, and the redrawn row shows no favourite
        heart(events, 1).performClick();
        Ui.dialog().cancel();
        ListView list = events.findViewById(R.id.listHome);
        // getView with a null convertView builds a fresh row from the stored state instead of
        // reusing the one on screen.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.icon_heart_empty, SeasonTest.drawable(row.findViewById(R.id.favoritesNext)));
        assertArrayEquals(new String[] {"Cinderella"}, new EventFavoritesStore(events).getNames());
    }
}
