/*
 * Robolectric tests for MyJoff, which shows four action-bar tabs backed by a ViewPager of
 * FavoritesFragments, and for the four stores that fill those tabs (EventFavoritesStore,
 * DancerFavoritesStore, ClassFavoritesStore, FavoritesStore). The tests write through fresh store
 * instances and read back through new ones, so a change only counts if it was persisted rather
 * than held in one object. open starts the screen from the home menu; tab selects a tab, lets the
 * main looper run, and lays out that tab's list so its rows exist; tap clicks a row and returns
 * the intent it started; screen turns an intent into a short class name or, when there is no
 * component, its data URI.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Favorites: the four tabs of what the other screens favourited. */
@RunWith(RobolectricTestRunner.class)
public class MyFavoritesTest {

    /** Opens My Favorites from the home screen's bottom menu. */
    private static MyJoff open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.menu_myjoff).performClick();
        return Robolectric.buildActivity(MyJoff.class, Ui.started(home)).setup().get();
    }

    private static ListView tab(MyJoff joff, int tab) {
        joff.getActionBar().setSelectedNavigationItem(tab);
        // Selecting a tab only posts the pager change, so the main looper is idled to attach the
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FavoritesFragment fragment = (FavoritesFragment) joff.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        ListView list = fragment.getListView();
        // A ListView creates no child views until it is measured and laid out. A fixed 480 by 2000
        // area is tall enough for every row these tests expect (at most five), so getChildAt does
        // not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String title(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.titleNext)).getText().toString();
    }

    /** Taps a row and returns what it opens: the screen's class name, or the link. */
    private static Intent tap(MyJoff joff, ListView list, int row) {
        // The row number is also passed as the item id.
        list.performItemClick(list.getChildAt(row), row, row);
        return Ui.started(joff);
    }

    private static String screen(Intent intent) {
        // getShortClassName gives ".UpNext" for a class inside the package, and substring(1) drops
        // the dot to give "UpNext". An intent without a component is a link, so its data string is
        // returned instead.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName().substring(1) : intent.getDataString();
    }

    @Test
    public void emptyTabsShowTheirPlaceholderWhichOpensWhereToFavourite() {
        MyJoff joff = open();
        ActionBar bar = joff.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
        String[] tabs = {"Events", "Dancers", "Classes", "Store"};
        String[] opens = {"UpNext", "CompanyDancers", "AcademyProgramsAdult", "http://shop.acmedance.example"};
        for (int i = 0; i < 4; i++) {
            assertEquals(tabs[i], bar.getTabAt(i).getText());
            ListView list = tab(joff, i);
            // An empty store gives exactly one row, the placeholder, and tapping it opens the
            // place where items of that kind are favourited.
            assertEquals(1, list.getCount());
            assertTrue(title(list, 0).startsWith("You haven't favorited any"));
            assertEquals(opens[i], screen(tap(joff, list, 0)));
        }
        ViewPager pager = joff.findViewById(R.id.pager);
        // Swiping the pager must also move the selected tab, so the pager and the tabs stay in
        // step in both directions.
        pager.setCurrentItem(1);
        assertEquals(1, bar.getSelectedNavigationIndex());
    }

    @Test
    public void oneClassStoreSavesEachAddAndRemove() {
        Context context = RuntimeEnvironment.getApplication();
        String[] lessons = context.getResources().getStringArray(R.array.title_class);
        ClassFavoritesStore classes = new ClassFavoritesStore(context);
        for (int i = 0; i < 3; i++) {
            classes.addClass(lessons[i]);
        }
        // Each of the first two classes is removed twice. The second removal of an absent entry
        // must leave the rest alone, and a new store instance must then read back only lessons[2].
        classes.removeClass(lessons[0]);
        classes.removeClass(lessons[0]);
        classes.removeClass(lessons[1]);
        classes.removeClass(lessons[1]);
        assertEquals(java.util.Arrays.asList(lessons[2]), java.util.Arrays.asList(new ClassFavoritesStore(context).getClasses()));
    }

    @Test
    public void favouritesListTheirRowsOpenTheirScreensAndHeartsToggle() {
        Context context = RuntimeEnvironment.getApplication();
        String[] all = context.getResources().getStringArray(R.array.title_show_all);
        EventFavoritesStore events = new EventFavoritesStore(context);
        // The first event carries a venue subtitle and the rest an empty one. Each later add goes
        // through a new instance, so each add has to persist on its own.
        events.addEvent(all[3], "Auditorium Theatre");
        for (int i : new int[] {7, 11, 13, 18}) {
            new EventFavoritesStore(context).addEvent(all[i], "");
        }
        String dancer = context.getResources().getStringArray(R.array.title_dancer)[5];
        new DancerFavoritesStore(context).addDancer(dancer);
        String lesson = context.getResources().getStringArray(R.array.title_class)[2];
        new ClassFavoritesStore(context).addClass(lesson);
        String item = context.getResources().getStringArray(R.array.title_store)[0];
        new FavoritesStore(context).addFavorite(item);
        // Removing entries that were never added must leave every store unchanged.
        new FavoritesStore(context).removeFavorite("Company Mug");
        new EventFavoritesStore(context).removeEvent(all[0]);
        new DancerFavoritesStore(context).removeDancer(lesson);

        MyJoff joff = open();
        ListView shows = tab(joff, 0);
        // Five favourited events give five rows. Each row routes by the kind of event: a season
        // show with its performance index, two events, an academy performance, and a tickets page.
        assertEquals(5, shows.getCount());
        assertEquals("Bold Moves", title(shows, 0));
        assertEquals("Meet the Artists", title(shows, 1));
        Intent season = tap(joff, shows, 0);
        assertEquals("SeasonDetail", screen(season));
        assertEquals(3, season.getIntExtra("performance", -1));
        Intent mta = tap(joff, shows, 1);
        assertEquals("EventsDetail", screen(mta));
        assertEquals(1, mta.getIntExtra("event", -1));
        assertEquals(3, tap(joff, shows, 2).getIntExtra("event", -1));
        Intent performance = tap(joff, shows, 3);
        assertEquals("AcademyPerformancesDetail", screen(performance));
        assertEquals(1, performance.getIntExtra("AcademyPerformance", -1));
        Intent series = tap(joff, shows, 4);
        assertEquals("Tickets", screen(series));
        assertEquals(3, series.getIntExtra("page", -1));

        ListView dancers = tab(joff, 1);
        assertEquals(dancer, title(dancers, 0));
        assertEquals(5, tap(joff, dancers, 0).getIntExtra("dancer", -1));
        ListView classes = tab(joff, 2);
        assertEquals(2, tap(joff, classes, 0).getIntExtra("class", -1));
        ListView store = tab(joff, 3);
        assertEquals(item, title(store, 0));
        // A store row starts nothing, so the returned intent is null.
        assertEquals(null, tap(joff, store, 0));

        ListView again = tab(joff, 0);
        View heart = again.getChildAt(0).findViewById(R.id.favoritesNext);
        // The heart toggles: the first click removes the event from the store and the second adds
        // it back, each checked through a new store instance.
        heart.performClick();
        assertFalse(new EventFavoritesStore(context).hasEvent("Bold Moves"));
        heart.performClick();
        assertTrue(new EventFavoritesStore(context).hasEvent("Bold Moves"));
        View dancerHeart = tab(joff, 1).getChildAt(0).findViewById(R.id.favoritesNext);
        dancerHeart.performClick();
        assertFalse(new DancerFavoritesStore(context).hasDancer(dancer));
        View classHeart = tab(joff, 2).getChildAt(0).findViewById(R.id.favoritesNext);
        classHeart.performClick();
        assertFalse(new ClassFavoritesStore(context).hasClass(lesson));
        View storeHeart = tab(joff, 3).getChildAt(0).findViewById(R.id.favoritesNext);
        storeHeart.performClick();
        assertFalse(new FavoritesStore(context).isFavorite(item));
        storeHeart.performClick();
        assertTrue(new FavoritesStore(context).isFavorite(item));

        assertTrue(shadowOf(joff).clickMenuItem(R.id.share));
        assertEquals("Acme Dance's Dancers, Events and Performances",
                Ui.chosen(Ui.started(joff)).getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
