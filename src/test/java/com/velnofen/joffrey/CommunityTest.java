/*
 * Robolectric tests for the community screens, which pair an ImageSwitcher slideshow with a list.
 * They check which images the switcher holds before and after the main looper is advanced, that
 * the slideshow stops once its screen is destroyed, where each row leads, and that the contact
 * dialog's positive button dials a number. Rows and share text are driven through CompanyTest's
 * and AcademyTest's helpers.
 */
package com.velnofen.joffrey;

import static com.velnofen.joffrey.AcademyTest.start;
import static com.velnofen.joffrey.AcademyTest.tapLink;
import static com.velnofen.joffrey.CompanyTest.icon;
import static com.velnofen.joffrey.CompanyTest.open;
import static com.velnofen.joffrey.CompanyTest.page;
import static com.velnofen.joffrey.CompanyTest.share;
import static com.velnofen.joffrey.CompanyTest.tapRow;
import static com.velnofen.joffrey.CompanyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Whether the slideshow has put this image into one of its two views. */
    static boolean holds(ImageSwitcher slideshow, int image) {
        // The switcher alternates between two ImageViews, and which one is shown depends on how
        // many switches have run, so both are checked. A view with no drawable is skipped, because
        // icon needs a drawable.
        for (int i = 0; i < 2; i++) {
            if (((ImageView) slideshow.getChildAt(i)).getDrawable() != null && icon(slideshow.getChildAt(i)) == image) {
                return true;
            }
        }
        return false;
    }

    /** Closes the screen; its slideshow then shows no further image. */
    static void slideshowStopsOnClose(ActivityController<? extends Activity> screen) {
        ImageSwitcher slideshow = screen.get().findViewById(R.id.imageswitcher);
        // The child index shown before closing is remembered for comparison after the clock moves
        // on.
        int shown = slideshow.getDisplayedChild();
        // The screen runs all the way to onDestroy before any further time passes.
        screen.pause().stop().destroy();
        // Runs every main-looper task due within the next four seconds; a slideshow still running
        // would switch in that time.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(shown, slideshow.getDisplayedChild());
    }

    /** Taps the contact button and the dialog's Call; returns the number the dialer gets. */
    static String contactAndCall(Activity screen) {
        ArrayList<View> button = new ArrayList<View>();
        // The button is found by its caption, since the test does not rely on its id.
        screen.getWindow().getDecorView().findViewsWithText(button, "Contact Us", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Contact Lakeshore to start a program"));
        // The positive button is the call choice; it must start ACTION_DIAL.
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent dial = Ui.started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void programsSlideshowRowsPagesAndContactCall() {
        CommunityPrograms programs = start(CommunityPrograms.class);
        ImageSwitcher slideshow = programs.findViewById(R.id.imageswitcher);
        assertTrue(holds(slideshow, R.drawable.header_com_programs_lb));
        // Four seconds of main-looper time are enough for the slideshow to put the next image into
        // a view.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(holds(slideshow, R.drawable.header_com_programs_msdc));
        assertEquals("Community Programs", text(programs.getWindow().getDecorView(), R.id.headerimageswitcher));

        ListView list = programs.findViewById(R.id.listimageswitcher);
        assertEquals(6, list.getAdapter().getCount());
        tapRow(list, 2);
        CommunityProgramsDetail detail = open(Ui.started(programs));
        TextView body = page(detail).findViewById(R.id.textnobottommenu);
        assertTrue(body.getText().toString().startsWith("Residency Programs"));
        assertEquals("mailto:ce@meridianballet.example", tapLink(body, "mailto:").getDataString());
        assertTrue(share(detail).startsWith("Meridian's Residency Programs"));

        // Accepts three digits, then 55501, then two digits; for example, tel:3125550100 splits as
        // 312, 55501, 00.
        assertTrue(contactAndCall(programs).matches("tel:\\d{3}55501\\d\\d"));
        // A separately built controller is used because start returns only the activity, and
        // closing needs the lifecycle controller.
        slideshowStopsOnClose(Robolectric.buildActivity(CommunityPrograms.class).setup());
    }

    @Test
    public void sponsorsOpenTheirSitesExceptThoseWithout() {
        CommunitySponsors sponsors = start(CommunitySponsors.class);
        ListView list = sponsors.findViewById(R.id.list);
        assertEquals(14, list.getAdapter().getCount());
        for (int i = 0; i < 14; i++) {
            tapRow(list, i);
            Intent site = Ui.started(sponsors);
            // Rows 9 and 10 have no site, so tapping them starts nothing and Ui.started gives
            // null.
            if (i == 9 || i == 10) {
                assertNull(site);
            } else {
                assertEquals(CommunitySponsors.sponsorUrls[i], site.getDataString());
            }
        }
    }

    @Test
    public void communityMenuSlideshowRowsAndContactCall() {
        Community community = CompanyTest.fromHome("Community");
        // Unlike the programs screen, the menu screen hides the caption over its slideshow.
        assertEquals(View.GONE, community.findViewById(R.id.headerimageswitcher).getVisibility());
        assertTrue(holds(community.findViewById(R.id.imageswitcher), R.drawable.header_com_programs_lb));
        ListView list = community.findViewById(R.id.listimageswitcher);
        assertEquals(4, list.getAdapter().getCount());
        tapRow(list, 0);
        assertEquals(CommunityPrograms.class.getName(), Ui.started(community).getComponent().getClassName());
        tapRow(list, 1);
        View director = page(open(Ui.started(community)));
        assertEquals("Erica Lynette Edwards", text(director, R.id.textTitleDancerDetail));
        assertEquals("Director of Community Engagement", text(director, R.id.textSubtitleDancerDetail));
        tapRow(list, 2);
        assertEquals(CommunitySponsors.class.getName(), Ui.started(community).getComponent().getClassName());
        tapRow(list, 3);
        Intent photos = Ui.started(community);
        assertEquals(ImageGallery.class.getName(), photos.getComponent().getClassName());
        // The photos row opens the gallery with "imageGallery" set to 3.
        assertEquals(3, photos.getIntExtra("imageGallery", -1));
        assertTrue(share(community).contains("community engagement"));
        assertTrue(contactAndCall(community).matches("tel:\\d{3}55501\\d\\d"));
        slideshowStopsOnClose(Robolectric.buildActivity(Community.class).setup());
    }
}
