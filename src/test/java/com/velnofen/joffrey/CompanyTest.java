/*
 * Shared Robolectric helpers and company tests. open starts any Intent as Android would, resolving
 * implicit ones through the manifest. fromHome, tapRow and page reach a screen's rows and pager
 * pages. icon and text read what a view shows, and share presses a screen's share item and returns
 * the offered text. The tests cover the dancer list and pages, deep links to a person's page, and
 * the company menu.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /** Starts the activity an Intent names (explicitly or through the manifest's filters), as Android would. */
    static <T extends Activity> T open(Intent intent) {
        // An Intent without a component, such as a my-scheme link, is resolved against the
        // manifest's filters. resolveActivity returns null when nothing matches, so the test then
        // fails on activityInfo.
        if (intent.getComponent() == null) {
            android.content.pm.ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo;
            // After this both kinds of Intent name a class, so the rest of the method treats them
            // alike.
            intent.setClassName(found.packageName, found.name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, resume and makes the activity visible, with this Intent as
            // the one it reads.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the home screen's row of that title and returns the screen it opens. */
    static <T extends Activity> T fromHome(String title) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row is found by its title's position in MainActivity.titles; an unknown title gives
        // -1, and tapRow then fails.
        tapRow(home.findViewById(R.id.listHome), Arrays.asList(MainActivity.titles).indexOf(title));
        return open(Ui.started(home));
    }

    /** Taps row i of a list, as a user would, and returns the row view it was given. */
    static View tapRow(ListView list, int i) {
        // A row built with no convertView stands apart from the ListView's children but carries
        // the adapter's listeners.
        View row = list.getAdapter().getView(i, null, list);
        // Position and id are both passed as i, so listeners keyed on either one see the same row.
        list.performItemClick(row, i, i);
        return row;
    }

    /** The view of the page a pager shows. */
    static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Asks the pager's adapter for the Fragment at the current item and returns its view,
        // which is null until that fragment has built its layout.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    static int icon(View image) {
        // Returns the resource id the drawable was created from, so tests compare it directly with
        // R.drawable constants.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        // The id must name a TextView under root; any other view fails the cast.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The share item of a screen: the text its chooser offers. */
    static String share(Activity screen) {
        // clickMenuItem returns whether the screen handled the item, so a screen without share
        // fails here.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.share));
        Intent send = Ui.chosen(Ui.started(screen));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Subject and text are joined with " | " so one contains check searches both; a missing
        // part appears as "null".
        return send.getStringExtra(Intent.EXTRA_SUBJECT) + " | " + send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void dancerListHeartsOpenThePagerWithHeartShareAndLinks() {
        CompanyDancers dancers = Robolectric.buildActivity(CompanyDancers.class).setup().get();
        ListView list = dancers.findViewById(R.id.listdancers);
        // The dancer list holds 39 rows; position 10 is a dancer with a Facebook link and no blog.
        assertEquals(39, list.getAdapter().getCount());
        View row = list.getAdapter().getView(10, null, list);
        assertEquals("Fabrice Calmels", text(row, R.id.titleDancers));
        assertEquals(R.drawable.icon_heart_empty, icon(row.findViewById(R.id.favoritesDancers)));
        row.findViewById(R.id.favoritesDancers).performClick();
        assertEquals(R.drawable.icon_heart_full, icon(row.findViewById(R.id.favoritesDancers)));
        assertTrue(new DancerFavoritesStore(dancers).hasDancer("Fabrice Calmels"));
        assertTrue(share(dancers).contains("Dancers"));

        tapRow(list, 10);
        CompanyDancersDetail detail = open(Ui.started(dancers));
        View page = page(detail);
        assertEquals("Fabrice Calmels", text(page, R.id.textTitleDancerDetail));
        assertTrue(text(page, R.id.textbodyDancerDetail).startsWith("Born and raised in France, Fabrice Calmels"));
        // A dancer with no blog address gets no blog button, and the same holds the other way
        // round at position 26.
        assertEquals(View.GONE, page.findViewById(R.id.buttondancersblog).getVisibility());
        page.findViewById(R.id.buttondancersfacebook).performClick();
        Intent facebook = Ui.started(detail);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The link opens as a plain ACTION_VIEW in the browser.
        assertTrue(facebook.getDataString().contains(".example/"));
        assertTrue(share(detail).startsWith("Joffrey's Fabrice Calmels"));
        // the detail heart agrees with the list, and a tap there takes the favourite back
        View heart = page.findViewById(R.id.buttonFavDancerDetail);
        assertEquals(R.drawable.icon_heart_full, icon(heart));
        heart.performClick();
        assertEquals(R.drawable.icon_heart_empty, icon(heart));
        assertFalse(new DancerFavoritesStore(dancers).hasDancer("Fabrice Calmels"));

        tapRow(list, 26);
        View blogPage = page(open(Ui.started(dancers)));
        assertEquals("Jeraldine Mendoza", text(blogPage, R.id.textTitleDancerDetail));
        assertEquals(View.GONE, blogPage.findViewById(R.id.buttondancersfacebook).getVisibility());
        blogPage.findViewById(R.id.buttondancersblog).performClick();
        // The page's context is the detail activity, so the blog Intent is read from there.
        assertTrue(Ui.started((Activity) blogPage.getContext()).getDataString().startsWith("http://www.ballet.example/"));
    }

    @Test
    public void aDancerLinkOpensItsPageAndDirectorsHaveNoHeart() {
        // the link an event page carries; page 39 is the Artistic Director, whom My Favorites can't list
        CompanyDancersDetail detail = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("my-scheme://companydancersdetailactivity?dancerstring=39")));
        View page = page(detail);
        assertEquals("Ashley Wheater", text(page, R.id.textTitleDancerDetail));
        assertEquals("Artistic Director", text(page, R.id.textSubtitleDancerDetail));
        assertEquals(View.GONE, page.findViewById(R.id.buttonFavDancerDetail).getVisibility());
        assertEquals(View.VISIBLE, page(open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("my-scheme://companydancersdetailactivity?dancerstring=38")))).findViewById(R.id.buttonFavDancerDetail).getVisibility());
        // a link without a number keeps the page the extra names
        Intent noNumber = new Intent(Intent.ACTION_VIEW, Uri.parse("my-scheme://companydancersdetailactivity")).putExtra("dancer", 43);
        // With no dancerstring parameter, the "dancer" extra, here 43, chooses the page.
        assertEquals("Anna Reznik", text(page(open(noNumber)), R.id.textTitleDancerDetail));
    }

    @Test
    public void companyMenuDirectorsDancersPhotosHistoryAndSponsors() {
        Company company = fromHome("Company");
        ListView list = company.findViewById(R.id.listnoheader);
        // The company menu has six rows: two person pages, the dancer list, photos, history and
        // sponsors.
        assertEquals(6, list.getAdapter().getCount());
        tapRow(list, 0);
        assertEquals("Ashley Wheater", text(page(open(Ui.started(company))), R.id.textTitleDancerDetail));
        tapRow(list, 1);
        assertEquals("Greg Cameron", text(page(open(Ui.started(company))), R.id.textTitleDancerDetail));
        tapRow(list, 2);
        assertEquals(CompanyDancers.class.getName(), Ui.started(company).getComponent().getClassName());
        tapRow(list, 3);
        Intent photos = Ui.started(company);
        assertEquals(ImageGallery.class.getName(), photos.getComponent().getClassName());
        // Photos open the gallery with "imageGallery" 0, unlike the academy (2) and community (3)
        // galleries.
        assertEquals(0, photos.getIntExtra("imageGallery", -1));

        tapRow(list, 4);
        CompanyHistory history = open(Ui.started(company));
        // History reuses the plain text screen, this time with its header shown.
        assertEquals("History", text(history.getWindow().getDecorView(), R.id.header));
        assertTrue(text(history.getWindow().getDecorView(), R.id.text).contains("Company of Firsts"));

        tapRow(list, 5);
        CompanySponsors sponsors = open(Ui.started(company));
        ListView sponsorRows = sponsors.findViewById(R.id.list);
        assertEquals(10, sponsorRows.getAdapter().getCount());
        tapRow(sponsorRows, 5);
        // Each sponsor row opens the address at the same index in CompanySponsors.urls.
        assertEquals(CompanySponsors.urls[5], Ui.started(sponsors).getDataString());
        tapRow(sponsorRows, 2);
        // Sponsor 2 has no site, so its tap starts nothing.
        assertEquals(null, Ui.started(sponsors));
    }
}
