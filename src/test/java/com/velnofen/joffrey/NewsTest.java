/*
 * Robolectric tests for the News list and the NewsDetail pager, fed by a StandInServer that is
 * started once per class. news() opens the list from the home screen and returns once it shows
 * rows or a dialog. Tapping a story hands NewsDetail a window of 25 stories plus the tapped
 * story's position within that window. The tests check the window at both ends of a 30-story list,
 * and page finds a built pager page by its title.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the server-down test restarts it in finally.
        StandInServer.start();
    }

    private static News news() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGalleryTest.tap((ListView) home.findViewById(R.id.listHome), Arrays.asList(MainActivity.titles).indexOf("News"));
        News news = Robolectric.buildActivity(News.class, Ui.started(home)).setup().get();
        // Returns on either rows or a dialog, so the server-down test can use the same helper.
        Ui.waitUntil(() -> news.listView.getChildCount() > 0 || Ui.dialog() != null);
        return news;
    }

    /** The page of the pager showing the story titled title. */
    private static View page(ViewPager pager, String title) {
        // Only the pages the pager has already built are its children, and their child order need
        // not match page order, so pages are matched by title.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.titleNewsDetail)).getText().toString().equals(title)) {
                return page;
            }
        }
        // Reached when no built page shows that title.
        throw new AssertionError("no page shows " + title);
    }

    @Test
    public void storiesLoadAndAStoryOpensAtItsPlaceInTheWindowOfTwentyFive() {
        News news = news();
        assertEquals(30, news.listView.getAdapter().getCount());
        assertEquals("The Company's Season Opens", ((TextView) news.listView.getChildAt(0).findViewById(R.id.titlelistNews)).getText().toString());
        assertEquals("Northwind Press Office", ((TextView) news.listView.getChildAt(0).findViewById(R.id.subtitlelistNews)).getText().toString());
        assertTrue(shadowOf(news).clickMenuItem(R.id.share));
        assertEquals("Example News", Ui.chosen(Ui.started(news)).getStringExtra(Intent.EXTRA_SUBJECT));

        // near the start the window begins at the first story
        MediaGalleryTest.tap(news.listView, 3);
        Intent third = Ui.started(news);
        // Tapped near the start (position 3), the window begins at story 0, so the position in the
        // window equals the list position.
        assertEquals(3, third.getIntExtra("newsitemPosition", -1));
        assertEquals(25, third.getParcelableArrayListExtra("newsList").size());

        // near the end it ends at the last one
        MediaGalleryTest.tap(news.listView, 27);
        // The intent is parcelled as the system would deliver it, so the NewsItem list has to
        // survive parcelling.
        Intent story = MediaGalleryTest.delivered(Ui.started(news));
        ArrayList<NewsItem> window = story.getParcelableArrayListExtra("newsList");
        assertEquals(25, window.size());
        assertEquals(22, story.getIntExtra("newsitemPosition", -1));
        assertEquals("Family Matinee (3)", window.get(22).title);

        NewsDetail detail = Robolectric.buildActivity(NewsDetail.class, story).setup().get();
        ViewPager pager = detail.findViewById(R.id.pager);
        // The pager opens at the window position it was given, not at the list position.
        assertEquals(22, pager.getCurrentItem());
        View page = page(pager, "Family Matinee (3)");
        assertEquals("August 28, 2014\nDaily Example", ((TextView) page.findViewById(R.id.subtitleNewsDetail)).getText().toString());
        TextView body = page.findViewById(R.id.textNewsDetail);
        List<String> links = new ArrayList<String>();
        for (URLSpan link : ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class)) {
            links.add(link.getURL());
        }
        // The story body turns a web address and a phone number into link spans, in that order.
        assertEquals(Arrays.asList("http://www.northwinddance.example/news/3", "tel:3125550103"), links);

        assertTrue(shadowOf(detail).clickMenuItem(R.id.share));
        assertTrue(Ui.chosen(Ui.started(detail)).getStringExtra(Intent.EXTRA_TEXT).contains("Family Matinee (3)"));
    }

    @Test
    public void newsWithTheServerDownSaysConnectionIssueAndOkGoesHome() {
        // With the server stopped the list fails to load and shows the connection dialog. OK goes
        // home, and finally restarts the server for the rest of the class.
        StandInServer.stop();
        try {
            News news = news();
            assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Connection Issue."));
            Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
            assertEquals(MainActivity.class.getName(), Ui.started(news).getComponent().getClassName());
        } finally {
            try {
                StandInServer.start();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
