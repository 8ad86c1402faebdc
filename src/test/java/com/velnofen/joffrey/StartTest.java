/*
 * Checks the app's first screens against StandInServer: the register prompt on launch, the
 * registration form's checks and failures, and the home list, its Connect icons and sharing. Each
 * test sets RegistrationStore's launch count or registered state, builds the activity, and then
 * checks the intent it started and the dialog it showed. The server's recorded requests,
 * registered emails and tunnels are shared by every test in the class, so checks on them compare
 * against a baseline or look only for entries that must be present.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; serverDownShowsConnectionIssue stops it and starts it again
        // in finally, so the tests that follow can still reach it.
        StandInServer.start();
    }

    private static SplashScreen launch() {
        // Each call builds a fresh SplashScreen, so the launch logic and its count update run once
        // per call.
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    @Test
    public void firstLaunchAsksToRegisterAndLaterOpensHome() {
        SplashScreen splash = launch();
        AlertDialog welcome = Ui.dialog();
        assertTrue(Ui.dialogTitle(welcome).contains("Would you like to register?"));
        Ui.click(welcome, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), Ui.started(splash).getComponent().getClassName());
        // Robolectric gives each test fresh preferences, so the first launch followed by Later
        // leaves a count of exactly 1.
        assertEquals(1, new RegistrationStore(splash).getAppLaunchCount());
        // The AppOpened event is not asserted at once; the test polls the server's request log
        // until that path appears.
        Ui.waitUntil(() -> StandInServer.requests.toString().contains("/parse/events/AppOpened"));
    }

    @Test
    public void laterLaunchGoesStraightHomeAndEveryFifteenthAsksAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // Worked case: a stored count of 7 gives no prompt and becomes 8. A stored count of 15
        // brings the prompt back.
        new RegistrationStore(context).setAppLaunchCount(7);
        SplashScreen splash = launch();
        assertNull(Ui.dialog());
        assertEquals(MainActivity.class.getName(), Ui.started(splash).getComponent().getClassName());
        assertEquals(8, new RegistrationStore(context).getAppLaunchCount());

        new RegistrationStore(context).setAppLaunchCount(15);
        SplashScreen fifteenth = launch();
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("Welcome!"));
        // Backing out of the prompt must still lead home, just as Later does.
        Ui.dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Ui.started(fifteenth).getComponent().getClassName());
    }

    private static Settings_AppRegistration register(String name, String email) {
        Settings_AppRegistration screen = Robolectric.buildActivity(Settings_AppRegistration.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextUserNameRegister)).setText(name);
        EditText emailField = screen.findViewById(R.id.editTextUserEmailRegister);
        emailField.setText(email);
        // Clears the old dialogs before submitting, so the wait below ends only on the dialog this
        // submission produces.
        ShadowAlertDialog.reset();
        screen.onclickRegister(null);
        Ui.waitUntil(() -> Ui.dialog() != null);
        return screen;
    }

    private static String title(Settings_AppRegistration screen) {
        return Ui.dialogTitle(Ui.dialog());
    }

    @Test
    public void yesRegistersAndARegisteredUserGoesStraightHome() {
        SplashScreen splash = launch();
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings_AppRegistration.class.getName(), Ui.started(splash).getComponent().getClassName());

        // A first registration must show the welcome title with the name, record the email on the
        // server, open a tunnel to the vendor host and hide the progress bar again.
        Settings_AppRegistration screen = register("Ada Lovelace", "ada@example.org");
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("Welcome\nAda Lovelace!"));
        assertTrue(StandInServer.registeredEmails.contains("ada@example.org"));
        assertTrue(StandInServer.tunnels.contains("www.appvendor.example:443"));
        assertEquals(ProgressBar.GONE, screen.findViewById(R.id.progressBarRegister).getVisibility());
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), Ui.started(screen).getComponent().getClassName());

        // The same email with a different name is refused, so a duplicate is detected by email.
        assertTrue(title(register("Ada L.", "ada@example.org")).startsWith("ALREADY REGISTERED"));

        // Once the user is registered, even the fifteenth launch skips the prompt.
        ShadowAlertDialog.reset();
        new RegistrationStore(screen).setAppLaunchCount(15);
        SplashScreen next = launch();
        assertNull(Ui.dialog());
        assertEquals(MainActivity.class.getName(), Ui.started(next).getComponent().getClassName());
    }

    private static int registrationPosts() {
        int posts = 0;
        // toArray copies the recorded requests first, so the loop reads a fixed snapshot while it
        // counts the registration posts.
        for (String request : StandInServer.requests.toArray(new String[0])) {
            posts += request.endsWith("/registerNewAppUser.php") ? 1 : 0;
        }
        return posts;
    }

    @Test
    public void invalidEntriesAreRefusedWithoutPosting() {
        // Earlier tests may already have posted, so the check compares against this baseline
        // rather than zero.
        int served = registrationPosts();
        assertTrue(title(register("", "bob@example.org")).startsWith("INVALID ENTRY"));
        assertTrue(title(register("Bob", "")).startsWith("INVALID ENTRY"));
        // A missing name or email and a malformed email are each refused before anything is
        // posted, and the user stays unregistered.
        assertTrue(title(register("Bob", "bob-at-example")).startsWith("Invalid EMAIL ADDRESS"));
        assertEquals(served, registrationPosts());
        assertFalse(new RegistrationStore(RuntimeEnvironment.getApplication()).getRegistered());
    }

    @Test
    public void serverDownShowsConnectionIssue() {
        StandInServer.stop();
        try {
            assertTrue(title(register("Cy", "cy@example.org")).startsWith("Connection Issue"));
        } finally {
            try {
                StandInServer.start();
            } catch (Exception e) {
                // start() declares a checked exception, so it is rethrown as an AssertionError to
                // fail the test.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void homeRowsIconsAndShare() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = home.findViewById(R.id.listHome);
        assertEquals(MainActivity.titles.length, list.getAdapter().getCount());
        // A click on row i must start MainActivity.screens[i], so titles and screens have to stay
        // parallel arrays of the same length.
        for (int i = 0; i < MainActivity.titles.length; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
            assertEquals(MainActivity.screens[i].getName(), Ui.started(home).getComponent().getClassName());
        }
        int connect = java.util.Arrays.asList(MainActivity.titles).indexOf("Connect!");
        // Scrolls the Connect row into view, and the idle lets the list lay it out. ListView
        // children are only the visible rows, so the row is found at connect minus the first
        // visible position.
        list.setSelection(connect);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] icons = {R.id.imgFacebook, R.id.imgTwitter, R.id.imgYoutube, R.id.imgJBlog, R.id.imgPinterest};
        // The icon order here must match Connect.urls; icon i opens urls[i].
        for (int i = 0; i < icons.length; i++) {
            list.getChildAt(connect - list.getFirstVisiblePosition()).findViewById(icons[i]).performClick();
            Intent view = Ui.started(home);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Connect.urls[i], view.getDataString());
        }
        ConnectAdapter adapter = (ConnectAdapter) list.getAdapter();
        // Passes a view made for row 0 as the recycled view for the Connect row. The Facebook icon
        // on the result must still open the first URL, so the adapter has to cope with a recycled
        // view of another row kind.
        adapter.getView(connect, adapter.getView(0, null, list), list).findViewById(R.id.imgFacebook).performClick();
        assertEquals(Connect.urls[0], Ui.started(home).getDataString());
        // clickMenuItem returns true only when the share item was handled.
        assertTrue(org.robolectric.Shadows.shadowOf(home).clickMenuItem(R.id.share));
        Intent share = Ui.chosen(Ui.started(home));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Official App"));
        for (String title : new String[] {"Company", "Events"}) {
            assertTrue(CompanyTest.share(CompanyTest.fromHome(title)).contains("Official App"));
        }
    }
}
