/*
 * Robolectric tests that drive the academy screens as a user would. They start activities, tap
 * list rows, radio tabs, text links and dialog items, then check the Intent each tap starts, read
 * back with Ui.started, along with the texts, hearts and favourites stores that result. The
 * plumbing comes from CompanyTest's helpers (open, tapRow, page, share, text, icon) and from the
 * local start, tapLink, tab and pick.
 */
package com.velnofen.joffrey;

import static com.velnofen.joffrey.CompanyTest.icon;
import static com.velnofen.joffrey.CompanyTest.open;
import static com.velnofen.joffrey.CompanyTest.page;
import static com.velnofen.joffrey.CompanyTest.share;
import static com.velnofen.joffrey.CompanyTest.tapRow;
import static com.velnofen.joffrey.CompanyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AcademyTest {

    /**
     * Builds an explicit Intent for the class against the test application, and open then runs the
     * activity through setup to a resumed state.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Taps the link of a text whose address starts with prefix; returns the Intent it starts. */
    static Intent tapLink(TextView body, String prefix) {
        // The text must carry spans; a plain String fails the Spanned cast. Spans are scanned over
        // the whole text, and only the first one whose address starts with the prefix is tapped.
        for (URLSpan link : ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class)) {
            if (link.getURL().startsWith(prefix)) {
                // URLSpan.onClick starts an ACTION_VIEW Intent for its address through the view's
                // context, so the tap lands on the screen that owns the text.
                link.onClick(body);
                // The text's context is taken to be the hosting Activity, and the Intent is read
                // from there.
                return Ui.started((Activity) body.getContext());
            }
        }
        // A missing link fails the test and shows the whole text, so a changed address is easy to
        // spot.
        throw new AssertionError("no link " + prefix + " in " + body.getText());
    }

    static void tab(Activity screen, int radio) {
        // Clicks the radio button as a user would, so whatever the screen does on that tab,
        // switching content or starting another screen, runs as in the app.
        screen.findViewById(radio).performClick();
    }

    @Test
    public void aboutAndTheArtisticDirectorsPages() {
        AcademyAbout about = start(AcademyAbout.class);
        // This shared text screen hides its header here and shows only the body.
        assertEquals(View.GONE, about.findViewById(R.id.header).getVisibility());
        assertTrue(text(about.getWindow().getDecorView(), R.id.text).contains("Larkspur Academy of Dance"));

        AcademyArtisticDir directors = start(AcademyArtisticDir.class);
        String[] labels = {"Ashley Wheater, Artistic Director", "Anna Reznik, Academy Artistic Director",
                "Alexei Kremnev, Academy Artistic Director"};
        for (String label : labels) {
            ArrayList<View> found = new ArrayList<View>();
            // Both flags are set so that the portrait, matched by its content description, and the
            // caption, matched by its text, are both found.
            directors.getWindow().getDecorView().findViewsWithText(found, label,
                    View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Exactly two views per label: one image and one caption, each of which must open the
            // person's page.
            assertEquals(2, found.size());
            for (View imageOrText : found) {
                imageOrText.performClick();
                View page = page(open(Ui.started(directors)));
                // The page title is the name before the comma, so it must be a prefix of the full
                // label.
                assertTrue(label.startsWith(text(page, R.id.textTitleDancerDetail)));
            }
        }
    }

    @Test
    public void programsRowsOpenTheirScreensAndThePagerWithTappableLinks() {
        AcademyPrograms programs = start(AcademyPrograms.class);
        ListView list = programs.findViewById(R.id.list);
        // Each row gives the screen that list position must open and its "program" extra; -1 means
        // the row sends no extra, since getIntExtra then returns the -1 default. For example,
        // position 3 opens AcademyProgramsDetail with program 4.
        Object[][] rows = {{AcademyProgramsTrainees.class, -1}, {AcademyProgramsPP.class, -1}, {AcademyProgramsSI.class, -1},
                {AcademyProgramsDetail.class, 4}, {AcademyProgramsDetail.class, 5}, {AcademyProgramsDetail.class, 6},
                {AcademyProgramsAdult.class, -1}, {AcademyProgramsMasterClass.class, -1}, {AcademyProgramsDetail.class, 7}};
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            tapRow(list, i);
            Intent started = Ui.started(programs);
            assertEquals(((Class<?>) rows[i][0]).getName(), started.getComponent().getClassName());
            // Both sides box to Integer, so equals compares the numbers.
            assertEquals(rows[i][1], started.getIntExtra("program", -1));
        }
        assertTrue(share(programs).contains("programs"));

        // Position 4 sends program 5, whose page holds links.
        tapRow(list, 4);
        AcademyProgramsDetail children = open(Ui.started(programs));
        TextView body = page(children).findViewById(R.id.textnobottommenu);
        assertTrue(body.getText().toString().startsWith("Children's Division"));
        // Without LinkMovementMethod the spans would show but not react to touch.
        assertTrue(body.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(tapLink(body, "http://").getDataString().endsWith("childrensdivisionfirstsemester13-14v5.pdf"));
        assertTrue(share(children).startsWith("Meridian Academy's Children's Division"));

        AcademyAuditions auditions = start(AcademyAuditions.class);
        ListView auditionRows = auditions.findViewById(R.id.list);
        // The auditions list mixes two kinds of row: position 0 starts the summer-intensive
        // screen, while positions 1 and 2 open detail pages.
        tapRow(auditionRows, 0);
        assertEquals(AcademyProgramsSI.class.getName(), Ui.started(auditions).getComponent().getClassName());
        tapRow(auditionRows, 2);
        assertTrue(text(page(open(Ui.started(auditions))), R.id.textnobottommenu).contains("Nutcracker Children's Cast"));
        tapRow(auditionRows, 1);
        AcademyProgramsDetail audition = open(Ui.started(auditions));
        body = page(audition).findViewById(R.id.textnobottommenu);
        // These my-scheme links have no component, so open resolves them through the manifest's
        // intent filters; each must land on the named screen.
        assertEquals(AcademyProgramsPP.class, open(tapLink(body, "my-scheme://academyProgramsPP")).getClass());
        assertEquals(AcademyProgramsTrainees.class, open(tapLink(body, "my-scheme://academyProgramsTrainees")).getClass());
        assertEquals(AcademyProgramsSI.class, open(tapLink(body, "my-scheme://academyAuditionTour")).getClass());
        assertEquals("mailto:reception@meridian-ballet.example", tapLink(body, "mailto:").getDataString());
    }

    @Test
    public void traineesPreProfessionalAndSummerIntensiveTabs() {
        AcademyProgramsTrainees trainees = start(AcademyProgramsTrainees.class);
        TextView text = trainees.findViewById(R.id.textAcademyProgramsTrainees);
        assertTrue(text.getText().toString().contains("Trainee Program"));
        // Checks that the overview carries at least one tappable link, not just the expected
        // words.
        assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length > 0);
        // The trainees tab swaps the text for a list with one row per entry of
        // R.array.title_trainees.
        tab(trainees, R.id.radiobuttonTraineesAcademyProgramsTrainees);
        ListView names = trainees.findViewById(R.id.listAcademyProgramsTrainees);
        assertEquals(View.VISIBLE, names.getVisibility());
        assertEquals(trainees.getResources().getStringArray(R.array.title_trainees).length, names.getAdapter().getCount());
        // The alumni tab hides the list again and replaces the text.
        tab(trainees, R.id.radiobuttonAlumniAcademyProgramsTrainees);
        assertEquals(View.GONE, names.getVisibility());
        assertTrue(text.getText().toString().startsWith("Since its opening"));
        // The auditions tab starts another screen instead of switching content.
        tab(trainees, R.id.radiobuttonAuditionsAcademyProgramsTrainees);
        assertEquals(AcademyAuditions.class.getName(), Ui.started(trainees).getComponent().getClassName());

        AcademyProgramsPP pp = start(AcademyProgramsPP.class);
        TextView overview = pp.findViewById(R.id.textAcademyProgramsPP);
        assertTrue(tapLink(overview, "http://").getDataString().endsWith("pre-profirstsemester13-14v2.pdf"));
        tab(pp, R.id.radiobuttonAuditionsAcademyProgramsPP);
        assertEquals(AcademyAuditions.class.getName(), Ui.started(pp).getComponent().getClassName());

        AcademyProgramsSI si = start(AcademyProgramsSI.class);
        TextView tour = si.findViewById(R.id.textAcademyProgramsSI);
        assertTrue(tour.getText().toString().contains(
                "Chicago, IL - Ages 7-11: Saturday, January 10, 2015 & Ages 12-21: Sunday, January 11, 2015"));
        assertTrue(tapLink(tour, "https://").getDataString().contains("registration"));
        // The programs tab hides the scrolling overview and shows a list whose rows open detail
        // pages.
        tab(si, R.id.radiobuttonProgramsAcademyProgramsSI);
        ListView siPrograms = si.findViewById(R.id.listAcademyProgramsSI);
        assertEquals(View.GONE, si.findViewById(R.id.scrollviewAcademyProgramsSI).getVisibility());
        tapRow(siPrograms, 2);
        assertTrue(text(page(open(Ui.started(si))), R.id.textnobottommenu).startsWith("International Summer Dance Intensive"));
        assertTrue(share(si).contains("Summer Intensives"));
    }

    @Test
    public void adultOpenDivisionTabsClassHeartsAndClassPages() {
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<AcademyProgramsAdult> controller = Robolectric.buildActivity(AcademyProgramsAdult.class).setup();
        AcademyProgramsAdult adult = controller.get();
        TextView text = adult.findViewById(R.id.textAcademyProgramsAdults);
        ListView classes = adult.findViewById(R.id.listAcademyProgramsAdults);
        assertEquals(View.VISIBLE, classes.getVisibility());
        // The classes tab is the one shown at start, with 16 rows.
        assertEquals(16, classes.getAdapter().getCount());
        // The overview and prices tabs share one TextView and hide the list; switching back to
        // classes restores it before the rows are used.
        tab(adult, R.id.radiobuttonOverviewAcademyProgramsAdults);
        assertTrue(text.getText().toString().startsWith("The Adult Open Division"));
        assertEquals(View.GONE, classes.getVisibility());
        tab(adult, R.id.radiobuttonPricesAcademyProgramsAdults);
        assertTrue(text.getText().toString().startsWith("Drop-in Class: $15.00"));
        tab(adult, R.id.radiobuttonClassesAcademyProgramsAdults);

        // A row built by the adapter shares the heart logic of the rows on screen, so tapping it
        // writes to ClassFavoritesStore like a real tap.
        View row = classes.getAdapter().getView(5, null, classes);
        assertEquals("Intro to Pointe", text(row, R.id.titleClass));
        row.findViewById(R.id.favoritesClass).performClick();
        assertEquals(R.drawable.icon_heart_full, icon(row.findViewById(R.id.favoritesClass)));
        // A fresh store reads what the heart saved, which shows the favourite was persisted rather
        // than kept only in the row.
        assertTrue(new ClassFavoritesStore(adult).hasClass("Intro to Pointe"));

        tapRow(classes, 5);
        AcademyProgramsAdultDetail detail = open(Ui.started(adult));
        View page = page(detail);
        assertEquals("Intro to Pointe", text(page, R.id.headerAdultsClassDetail));
        assertTrue(text(page, R.id.textAdultsClassDetail).contains("Class Teachers:"));
        assertTrue(share(detail).contains("Intro to Pointe"));
        View heart = page.findViewById(R.id.buttonFavAdultsClassDetail);
        // The detail page reads the same store, so it opens with the heart the list set.
        assertEquals(R.drawable.icon_heart_full, icon(heart));
        heart.performClick();
        assertFalse(new ClassFavoritesStore(adult).hasClass("Intro to Pointe"));

        // back on the list, the class shows the heart the class page left
        controller.pause().resume();
        // A newly built row reads the store again, so it shows the empty heart left by the class
        // page.
        assertEquals(R.drawable.icon_heart_empty,
                icon(classes.getAdapter().getView(5, null, classes).findViewById(R.id.favoritesClass)));
    }

    @Test
    public void sponsorsOpenTheirSites() {
        AcademySponsors sponsors = start(AcademySponsors.class);
        ListView list = sponsors.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getCount());
        // Row 0 has no third subtitle, so that line is hidden rather than left blank.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.subtitle3).getVisibility());
        tapRow(list, 4);
        Intent site = Ui.started(sponsors);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://lbrbproductions.com", site.getDataString());
    }

    @Test
    public void academyMenuOpensItsScreens() {
        Academy academy = CompanyTest.fromHome("Academy");
        ListView list = academy.findViewById(R.id.list);
        Class<?>[] screens = {AcademyAbout.class, AcademyArtisticDir.class, AcademyPrograms.class, AcademyAuditions.class,
                ImageGallery.class, AcademyPerformances.class, AcademySponsors.class};
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            tapRow(list, i);
            Intent started = Ui.started(academy);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only position 4, the photo gallery, sends an "imageGallery" extra, with value 2;
            // every other row yields the -1 default.
            assertEquals(i == 4 ? 2 : -1, started.getIntExtra("imageGallery", -1));
        }
        assertTrue(share(academy).startsWith("Larkspur Academy of Dance"));
    }

    /** Picks item i of the dialog on screen. */
    static void pick(int i) {
        // Clicks item i of the most recent dialog, counted from 0 in the order the dialog lists
        // them.
        shadowOf(Ui.dialog()).clickOnItem(i);
    }

    @Test
    public void performancesHeartsAskForAShowtimeAndTheirPagesOfferTicketsHeartCalendarMapAndShare() {
        AcademyPerformances performances = start(AcademyPerformances.class);
        ListView list = performances.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("The Nutcracker Suite", text(row, R.id.titleNext));
        row.findViewById(R.id.favoritesNext).performClick();
        // On an event row the heart does not toggle at once; it first asks which showtime to save.
        assertEquals("ADD EVENT TO FAVORITES. Select performance date:", Ui.dialogTitle(Ui.dialog()));
        // Choosing item 4 saves the event under the fifth showtime's text as its subtitle.
        pick(4);
        EventFavoritesStore favorites = new EventFavoritesStore(performances);
        assertEquals("The Nutcracker Suite", favorites.getNames()[0]);
        assertEquals("Sun, Dec 14, 2014, 11:00 am", favorites.getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, icon(row.findViewById(R.id.favoritesNext)));
        // Passing the row back as convertView exercises the recycling path, which must still show
        // the full heart.
        row = list.getAdapter().getView(0, row, list);
        assertEquals(R.drawable.icon_heart_full, icon(row.findViewById(R.id.favoritesNext)));
        // A second tap on a favourite removes it without asking for a showtime.
        row.findViewById(R.id.favoritesNext).performClick();
        assertFalse(new EventFavoritesStore(performances).hasEvent("The Nutcracker Suite"));

        tapRow(list, 0);
        AcademyPerformancesDetail detail = open(Ui.started(performances));
        View page = page(detail);
        page.findViewById(R.id.headerbuttonAddFav).performClick();
        // The detail page's heart asks the same question; item 1 saves the second showtime.
        pick(1);
        assertEquals("Fri, Dec 12, 2014, 5:30 pm", new EventFavoritesStore(detail).getSubtitles()[0]);
        assertEquals(R.drawable.icon_heart_full, icon(page.findViewById(R.id.headerbuttonAddFav)));
        page.findViewById(R.id.headerbuttonAddFav).performClick();
        assertFalse(new EventFavoritesStore(detail).hasEvent("The Nutcracker Suite"));

        page.findViewById(R.id.headerbuttonTickets).performClick();
        // In the tickets dialog, item 0 dials the box office, and item 1 sends a mail through a
        // chooser whose inner Intent Ui.chosen returns.
        pick(0);
        Intent dial = Ui.started(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:3125550100", dial.getDataString());
        page.findViewById(R.id.headerbuttonTickets).performClick();
        pick(1);
        Intent mail = Ui.chosen(Ui.started(detail));
        assertEquals("reception@lakeshoreballet.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        page.findViewById(R.id.headerbuttonAddCalendar).performClick();
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("ADD EVENT TO CALENDAR"));
        pick(4);
        Intent calendar = Ui.started(detail);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("The Nutcracker Suite", calendar.getStringExtra(CalendarContract.Events.TITLE));
        // The expected start is the fifth showtime's wall-clock time in the America/Chicago zone,
        // converted to epoch milliseconds.
        long begin = ZonedDateTime.of(2014, 12, 14, 11, 0, 0, 0, ZoneId.of("America/Chicago")).toInstant().toEpochMilli();
        assertEquals(begin, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The event runs 150 minutes: 150 × 60000 = 9,000,000 ms added to the start, well within
        // int before it is widened to long.
        assertEquals(begin + 150 * 60000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        page.findViewById(R.id.headerbuttonMap).performClick();
        // The map button starts a geo: query by place name instead of coordinates.
        assertTrue(Ui.started(detail).getDataString().startsWith("geo:0,0?q=Lakeshore Ballet"));
        assertTrue(share(detail).startsWith("The Nutcracker Suite"));

        tapRow(list, 1);
        AcademyPerformancesDetail winningWorks = open(Ui.started(performances));
        page(winningWorks).findViewById(R.id.headerbuttonTickets).performClick();
        // For this event, item 1 of the tickets dialog opens a web page instead of a mail, so the
        // second option depends on the event.
        pick(1);
        assertTrue(Ui.started(winningWorks).getDataString().startsWith("http://experience.mcachicago.org/"));
    }
}
