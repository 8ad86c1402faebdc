/*
 * Robolectric tests for the media gallery path, run against a StandInServer that is started once
 * per class: the home list opens MediaGallery, a category opens ImageGallery's list of galleries,
 * a gallery opens ImageGridActivity, and a grid cell opens ImageDetailActivity's pager. Every
 * intent handed to the next activity first goes through delivered, so only what survives
 * parcelling reaches it. Image loads are judged by the drawable type (loaded) and by counting
 * server requests (served), which lets a test tell a network fetch from a cache hit. Tests that
 * stop the server restart it in finally, because the BeforeClass start runs only once for the
 * whole class. NewsTest reuses tap and delivered.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaGalleryTest {

    /**
     * Runs once before all tests in the class, so any test that stops the server has to start it
     * again before it ends.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /** The intent as the started activity gets it: through a Parcel, as the system hands it on. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end of the data, so it is rewound to 0 before
        // the copy is read back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Taps the row at position, as a user does once it is on screen. */
    static void tap(AdapterView<?> list, int position) {
        // Scrolling first makes sure the row is laid out. Its child index is the adapter position
        // minus the first visible position: position 27 with first visible 20 is child 7.
        list.setSelection(position);
        Ui.waitUntil(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        // The clicked view, the position and the adapter's row id are passed together, as a real
        // tap on that row would supply them.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /**
     * Reads only rows that are currently laid out (getChildCount), so rows scrolled off screen are
     * not in the result.
     */
    static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static boolean loaded(View image) {
        // Only a CountingBitmapDrawable counts as loaded, so an empty image or a placeholder of
        // any other drawable type returns false.
        return ((ImageView) image).getDrawable() instanceof CountingBitmapDrawable;
    }

    static int served(String part) {
        int n = 0;
        // Counts over a snapshot copy of the recorded requests rather than the live list.
        for (String request : new ArrayList<String>(StandInServer.requests)) {
            n += request.contains(part) ? 1 : 0;
        }
        return n;
    }

    static ImageGallery galleries(Intent intent) {
        ImageGallery screen = Robolectric.buildActivity(ImageGallery.class, delivered(intent)).setup().get();
        // Returns either once the list has rows or once a dialog is up, so the same helper serves
        // the success tests and the server-down test.
        Ui.waitUntil(() -> screen.list.getChildCount() > 0 || Ui.dialog() != null);
        return screen;
    }

    static Intent category(int category) {
        // The int "imageGallery" extra is the category index 0 to 3, in the same order as the rows
        // of MediaGallery's list.
        return new Intent(RuntimeEnvironment.getApplication(), ImageGallery.class).putExtra("imageGallery", category);
    }

    @Test
    public void mediaGalleryOpensACategoryWithItsGalleriesAndPostersVideosAndShare() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row index is looked up by title, so a change in the order of the home titles does
        // not break the test.
        tap((ListView) home.findViewById(R.id.listHome), Arrays.asList(MainActivity.titles).indexOf("Media Gallery"));
        MediaGallery media = Robolectric.buildActivity(MediaGallery.class, Ui.started(home)).setup().get();
        ListView categories = media.findViewById(R.id.listGallery);
        assertEquals(Arrays.asList("Performance Photos", "Event Photos", "Academy Photos", "Community Photos"),
                texts(categories, R.id.titlemaingallery));

        tap(categories, 0);
        ImageGallery gallery = galleries(Ui.started(media));
        assertEquals(Arrays.asList("Swan Lake", "Romeo & Juliet"), texts(gallery.list, R.id.titleimagegallery));
        // Waits until both thumbnails have loaded before checking that the progress view has been
        // hidden.
        Ui.waitUntil(() -> loaded(gallery.list.getChildAt(0).findViewById(R.id.imgimagegallery))
                && loaded(gallery.list.getChildAt(1).findViewById(R.id.imgimagegallery)));
        assertEquals(View.GONE, gallery.progress.getVisibility());

        ((RadioButton) media.findViewById(R.id.radiobuttonVideosGallery)).performClick();
        Intent video = Ui.started(media);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The videos radio button starts an ACTION_VIEW for Connect.urls[2] rather than opening
        // another screen.
        assertEquals(Connect.urls[2], video.getDataString());

        assertTrue(shadowOf(media).clickMenuItem(R.id.share));
        assertEquals("Example Ballet Images", Ui.chosen(Ui.started(media)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void galleriesWithTheServerDownRetryOnceThenSayConnectionIssueAndOkGoesHome() {
        // With the server stopped, loadAttempt ending at 2 means one failed load and one retry
        // before the dialog is shown.
        StandInServer.stop();
        try {
            ImageGallery gallery = galleries(category(0));
            assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Connection Issue."));
            assertEquals(2, gallery.loadAttempt);
            Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
            assertEquals(MainActivity.class.getName(), Ui.started(gallery).getComponent().getClassName());
        } finally {
            try {
                // Restarting in finally keeps the server up for the other tests in this class even
                // when an assertion above fails.
                StandInServer.start();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void eachCategoryIntentOpensItsOwnGalleries() {
        // Index i of this table holds the gallery titles expected for category i.
        String[][] expected = {{"Swan Lake", "Romeo & Juliet"}, {"Spring Gala"}, {"Academy Showcase"}, {"Dance in the Parks"}};
        for (int category = 0; category < expected.length; category++) {
            assertEquals(Arrays.asList(expected[category]), texts(galleries(category(category)).list, R.id.titleimagegallery));
        }
    }

    @Test
    public void aGalleryOpensItsGridFromTheDiskCacheTheSecondTimeAndAThumbnailItsImage() {
        ImageGallery gallery = galleries(category(0));
        tap(gallery.list, 1);
        // The grid intent is parcelled once and reused for both grid activities, so both open the
        // same gallery.
        Intent grid = delivered(Ui.started(gallery));
        // Counting requests before the grid opens turns later counts into deltas: the first open
        // must add exactly 3 fetches, one per cell.
        int before = served("/Image-Gallery/romeo-juliet-");

        ActivityController<ImageGridActivity> first = Robolectric.buildActivity(ImageGridActivity.class, grid).setup();
        GridView cells = first.get().findViewById(R.id.gridView);
        Ui.waitUntil(() -> cells.getChildCount() == 3 && loaded(cells.getChildAt(0)) && loaded(cells.getChildAt(1)) && loaded(cells.getChildAt(2)));
        assertEquals("Romeo & Juliet", ((TextView) first.get().findViewById(R.id.headerGrid)).getText().toString());
        assertEquals(before + 3, served("/Image-Gallery/romeo-juliet-"));
        // Destroying the first grid means the second one starts fresh, so its count staying at
        // before + 3 shows that its three cells were filled without any new request.
        first.pause().stop().destroy();

        ImageGridActivity second = Robolectric.buildActivity(ImageGridActivity.class, grid).setup().get();
        GridView again = second.findViewById(R.id.gridView);
        Ui.waitUntil(() -> again.getChildCount() == 3 && loaded(again.getChildAt(0)) && loaded(again.getChildAt(1)) && loaded(again.getChildAt(2)));
        assertEquals(before + 3, served("/Image-Gallery/romeo-juliet-"));

        assertTrue(shadowOf(second).clickMenuItem(R.id.share));
        assertEquals("Harbor Dance Company Images - Romeo & Juliet", Ui.chosen(Ui.started(second)).getStringExtra(Intent.EXTRA_SUBJECT));

        // Request counts for the tapped image and the first image are taken before the detail
        // pager opens, for the same delta checks.
        int tapped = served("/romeo-juliet-3.png");
        int firstImage = served("/romeo-juliet-1.png");
        again.performItemClick(again.getChildAt(2), 2, again.getItemIdAtPosition(2));
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, delivered(Ui.started(second))).setup().get();
        assertEquals(3, detail.pager.getAdapter().getCount());
        assertEquals(2, detail.pager.getCurrentItem());
        assertEquals("romeo-juliet-3.png", detail.images.get(2).imageName);
        // Opening the detail at item 2 fetches romeo-juliet-3.png at full size exactly once.
        Ui.waitUntil(() -> served("/romeo-juliet-3.png") == tapped + 1);
        // a swipe back: the page before the new one is built, the first image fetched full size
        assertEquals(firstImage, served("/romeo-juliet-1.png"));
        detail.pager.setCurrentItem(1);
        Ui.waitUntil(() -> served("/romeo-juliet-1.png") == firstImage + 1);
    }

    @Test
    public void withoutANetworkTheGridAndTheNewsSaySoAndOkGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network makes both the grid and News show the no-network dialog as
        // soon as they start.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
                new Intent(context, ImageGridActivity.class).putExtra("imageGallery", "Swan Lake")).setup().get();
        assertEquals("No network connection available.", Ui.dialogTitle(Ui.dialog()));
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), Ui.started(grid).getComponent().getClassName());

        News news = Robolectric.buildActivity(News.class).setup().get();
        assertEquals("No network connection available.", Ui.dialogTitle(Ui.dialog()));
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), Ui.started(news).getComponent().getClassName());
    }
}
