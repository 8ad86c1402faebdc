/*
 * Tests the Upcoming Classes tab of AcademyProgramsMasterClass against StandInServer, which is
 * started once for the class. upcoming switches to that tab, waits until loading ends and returns
 * the text shown, and backOnOverview checks the screen has gone back to its Overview tab. The
 * cases are a successful fetch, a server that cannot be reached, and no active network, where no
 * request reaches the server.
 */
package com.velnofen.joffrey;

import static com.velnofen.joffrey.AcademyTest.start;
import static com.velnofen.joffrey.AcademyTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MasterClassTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private static String upcoming(AcademyProgramsMasterClass screen) {
        tab(screen, R.id.radiobuttonUpcomingClassesAcademyProgramsMasterClass);
        // Either condition ends the wait: a finished load hides the progress bar, while a failure
        // shows a dialog.
        Ui.waitUntil(() -> screen.progressBar.getVisibility() == View.GONE || Ui.dialog() != null);
        return ((TextView) screen.findViewById(R.id.textAcademyProgramsMasterClass)).getText().toString();
    }

    private static boolean backOnOverview(AcademyProgramsMasterClass screen) {
        return ((RadioButton) screen.findViewById(R.id.radiobuttonOverviewAcademyProgramsMasterClass)).isChecked()
                && ((TextView) screen.findViewById(R.id.textAcademyProgramsMasterClass)).getText().toString().startsWith("Master Classes");
    }

    @Test
    public void upcomingShowsTheFirstClassTheServerLists() {
        AcademyProgramsMasterClass screen = start(AcademyProgramsMasterClass.class);
        assertTrue(backOnOverview(screen));
        String shown = upcoming(screen);
        // The server's request log proves the screen fetched from this host and path.
        assertTrue(StandInServer.requests.contains("GET www.app-backend.example /Ballet/getMasterClasses.php"));
        assertTrue(shown, shown.startsWith("Contemporary Partnering\n\nSaturday, March 14, 2015\n1:00 - 3:00 pm"));
        assertTrue(shown, shown.contains("Instructor: Maya Delacroix") && shown.contains("Class Price: $45"));
        // Passing an empty list leaves the text already shown unchanged.
        new MasterClassLoadTask(screen).showMasterClasses(new java.util.ArrayList());
        assertEquals(shown, ((TextView) screen.findViewById(R.id.textAcademyProgramsMasterClass)).getText().toString());
    }

    @Test
    public void serverDownShowsConnectionIssueAndNoNetworkSaysSo() {
        AcademyProgramsMasterClass screen = start(AcademyProgramsMasterClass.class);
        // The server is stopped only for this block, and the finally restarts it so the network
        // case below and later tests still reach it; a failed restart becomes an AssertionError.
        StandInServer.stop();
        try {
            upcoming(screen);
            assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Connection Issue."));
            assertTrue(backOnOverview(screen));
        } finally {
            try {
                StandInServer.start();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen reports it at once; the unchanged request count proves
        // no request was sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int served = StandInServer.requests.size();
        upcoming(screen);
        assertEquals("No network connection available.", Ui.dialogTitle(Ui.dialog()));
        assertTrue(backOnOverview(screen));
        assertEquals(served, StandInServer.requests.size());
    }
}
