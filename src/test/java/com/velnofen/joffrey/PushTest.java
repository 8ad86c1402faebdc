/*
 * Builds PushNotification with a JSON payload in the "com.parse.Data" extra, holding an alert and
 * a type, and checks the dialog it shows. The route table gives, for each PushType, the activity
 * the dialog's positive button starts and, where one applies, an int extra name and its value.
 * Each target activity is then built with the intent it was given, so a route whose target cannot
 * start with that intent fails here. The negative button goes home, and payloads without a known
 * type show no dialog.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Pushes: Parse starts PushNotification with the push's payload; its dialog routes by the push's type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private static PushNotification push(String payload) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushNotification.class);
        intent.putExtra("com.parse.Data", payload);
        // Building the activity with the intent stands in for the push delivery, so the payload
        // arrives exactly as the extra set here.
        return Robolectric.buildActivity(PushNotification.class, intent).setup().get();
    }

    @Test
    public void aPushShowsItsAlert() {
        push("{\"alert\": \"Cinderella opens tonight\", \"type\": \"show5\"}");
        assertEquals("Cinderella opens tonight", Ui.dialogTitle(Ui.dialog()));
    }

    @Test
    public void moreInfoOpensTheScreenOfEachTypeAndCancelGoesHome() {
        Object[][] routes = {
                {PushType.SN, UpNext.class, "whichlist", 1}, {PushType.MAIN, MainActivity.class},
                {PushType.AUSI, AcademyProgramsSI.class}, {PushType.AUPP, AcademyProgramsDetail.class, "program", 8},
                {PushType.A, Academy.class}, {PushType.AT, AcademyProgramsTrainees.class},
                {PushType.ASC, AcademyProgramsDetail.class, "program", 4}, {PushType.AA, AcademyProgramsAdult.class},
                {PushType.AMC, AcademyProgramsMasterClass.class}, {PushType.IGC, ImageGallery.class, "imageGallery", 0},
                {PushType.IGE, ImageGallery.class, "imageGallery", 1}, {PushType.IGA, ImageGallery.class, "imageGallery", 2},
                {PushType.IGCM, ImageGallery.class, "imageGallery", 3}, {PushType.VIDEO, null},
                {PushType.E1, EventsDetail.class, "event", 1}, {PushType.E2, EventsDetail.class, "event", 2},
                {PushType.E3, EventsDetail.class, "event", 3}, {PushType.E4, EventsDetail.class, "event", 4},
                {PushType.SHOW1, SeasonDetail.class, "performance", 0}, {PushType.SHOW2, SeasonDetail.class, "performance", 1},
                {PushType.SHOW3, SeasonDetail.class, "performance", 2}, {PushType.SHOW4, SeasonDetail.class, "performance", 3},
                {PushType.SHOW5, SeasonDetail.class, "performance", 4},
                {PushType.AP1, AcademyPerformancesDetail.class, "AcademyPerformance", 0},
                {PushType.AP2, AcademyPerformancesDetail.class, "AcademyPerformance", 1},
                {PushType.AP3, AcademyPerformancesDetail.class, "AcademyPerformance", 2}, {PushType.NEWS, News.class},
        };
        // One route per enum constant: a PushType added without a row in the table makes this
        // count fail.
        assertEquals(PushType.values().length, routes.length);
        for (Object[] route : routes) {
            // The payload's type is the constant's name in lower case, for example SHOW5 becomes
            // "show5".
            PushNotification notification = push("{\"alert\": \"News!\", \"type\": \"" + route[0].toString().toLowerCase() + "\"}");
            Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
            Intent next = Ui.started(notification);
            // The VIDEO route has no activity class; it starts an ACTION_VIEW intent instead, so
            // there is nothing to build.
            if (route[1] == null) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                continue;
            }
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            if (route.length > 2) {
                // The expected value is a boxed Integer and the default of -1 marks a missing
                // extra, so a route that drops its extra fails.
                assertEquals(route[3], next.getIntExtra((String) route[2], -1));
            }
            // Starting the target with the intent it was given checks that it accepts that intent.
            Robolectric.buildActivity(((Class<?>) route[1]).asSubclass(Activity.class), next).setup();
        }

        PushNotification notification = push("{\"alert\": \"News!\", \"type\": \"news\"}");
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), Ui.started(notification).getComponent().getClassName());
    }

    @Test
    public void aPayloadWithoutAKnownTypeShowsNoDialog() {
        // Neither a payload without a type nor one with the unknown type "gala" leads to a dialog.
        push("{\"alert\": \"News!\"}");
        assertNull(Ui.dialog());
        push("{\"alert\": \"News!\", \"type\": \"gala\"}");
        assertNull(Ui.dialog());
    }
}
