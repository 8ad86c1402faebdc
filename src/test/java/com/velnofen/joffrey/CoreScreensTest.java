/*
 * Drives the Settings, My Profile, Connect, App Credits and Donate screens under Robolectric and
 * checks each button, list row and menu item by the intent it launches or the dialog it shows.
 * Screens are built by open, reached from the home list through fromHome, and list taps are
 * reduced to a class name or URI by tapRow. The profile test fills the ten fields in PROFILE,
 * saves them, reloads them in a new instance and clears them. Each Ui.started read takes what the
 * tap just before it launched, so every tap is followed by its own read before the next tap.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings and My Profile, Connect, App Credits and Donate. */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {

    /**
     * Runs the screen through its full lifecycle with setup, so its views exist before the test
     * looks them up; intent may be null for screens that read no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the home row titled title and opens the screen it starts. */
    private static Activity fromHome(String title) {
        MainActivity home = open(MainActivity.class, null);
        ListView list = home.findViewById(R.id.listHome);
        // The row is the position of title in MainActivity.titles, and the same index then picks
        // the class from MainActivity.screens, so the two arrays must stay in step; an unknown
        // title gives -1 and the lookups below fail.
        int row = java.util.Arrays.asList(MainActivity.titles).indexOf(title);
        list.performItemClick(list.getChildAt(row), row, row);
        Intent intent = Ui.started(home);
        // The intent the home row started is handed to the new screen, so it gets the same extras
        // a real launch would; asSubclass throws if that screens entry is not an Activity.
        return open(MainActivity.screens[row].asSubclass(Activity.class), intent);
    }

    private static String tapRow(Activity screen, int listId, int row) {
        ListView list = screen.findViewById(listId);
        shadowOf(list).performItemClick(row);
        Intent intent = Ui.started(screen);
        // Explicit intents yield their target class name and implicit ones their data URI, so one
        // assertion covers both kinds. For example, Connect row 5 gives ConnectContactJoffrey's
        // class name while every other row gives its Connect.urls entry.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /**
     * The order fixes which value each field gets: index i is filled with "value i", so the last
     * entry, the zip field, ends up holding "value 9".
     */
    private static final int[] PROFILE = {R.id.editTextFirstNameProfile, R.id.editTextUserLastNameProfile,
            R.id.editTextUserEmailProfile, R.id.editTextUserHomePhoneProfile, R.id.editTextUserWorkPhoneProfile,
            R.id.editTextUserStreetAddressProfile, R.id.editTextUserStreetAddress2Profile, R.id.editTextUserCityProfile,
            R.id.editTextUserStateProfile, R.id.editTextUserZipProfile};

    private static String field(Activity screen, int i) {
        return ((EditText) screen.findViewById(PROFILE[i])).getText().toString();
    }

    @Test
    public void settingsRowsAndMyProfileSavesClearsAndExplains() {
        Activity settings = fromHome("Settings");
        assertEquals("App Settings", ((TextView) settings.findViewById(R.id.headerrounded)).getText().toString());
        assertEquals(Settings_AppRegistration.class.getName(), tapRow(settings, R.id.listrounded, 0));
        assertEquals(Settings_MyProfile.class.getName(), tapRow(settings, R.id.listrounded, 1));

        // A fresh instance, not the one the tap started, so every field is checked empty before it
        // is filled.
        Settings_MyProfile profile = open(Settings_MyProfile.class, null);
        for (int i = 0; i < PROFILE.length; i++) {
            assertEquals("", field(profile, i));
            ((EditText) profile.findViewById(PROFILE[i])).setText("value " + i);
        }
        profile.onclickSaveMyProfile(null);
        assertTrue(Ui.dialogTitle(Ui.dialog()).startsWith("Success!"));

        // A second instance must show the saved values, which proves the save outlived the first
        // screen.
        Settings_MyProfile again = open(Settings_MyProfile.class, null);
        for (int i = 0; i < PROFILE.length; i++) {
            assertEquals("value " + i, field(again, i));
        }
        again.onclickClearPage(null);
        for (int i = 0; i < PROFILE.length; i++) {
            assertEquals("", field(again, i));
        }
        // Clearing only empties the form: the stored zip is still "value 9", the value of the
        // tenth PROFILE field.
        assertEquals("value 9", new ProfileStore(again).getZip());

        again.onclickInfoProfile(null);
        assertTrue(Ui.dialogTitle(Ui.dialog()).contains("Autofill"));
    }

    @Test
    public void connectRowsOpenTheirLinksAndTheContactScreen() {
        Activity connect = fromHome("Connect!");
        ListView list = connect.findViewById(R.id.list);
        // Nine rows in adapter order. Row 5 opens the contact screen and the others open the link
        // at the same index in Connect.urls.
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            String opened = tapRow(connect, R.id.list, i);
            assertEquals(i == 5 ? ConnectContactJoffrey.class.getName() : Connect.urls[i], opened);
        }

        ConnectContactJoffrey contact = open(ConnectContactJoffrey.class, null);
        contact.onclickCallTheatre(null);
        // Item 1 of the number dialog dials the second entry of phoneNumbers, as the data string
        // check below shows.
        shadowOf(Ui.dialog()).clickOnItem(1);
        Intent dial = Ui.started(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(contact.phoneNumbers[1], dial.getDataString());

        contact.onclickEmailTheatre(null);
        Intent email = Ui.chosen(Ui.started(contact));
        assertEquals("message/rfc822", email.getType());
        assertEquals("reception@larkspurballet.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        contact.onclickMapTheatre(null);
        assertTrue(Ui.started(contact).getDataString().startsWith("geo:0,0?q=Larkspur Tower"));
        contact.onclickWebTheatre(null);
        assertEquals("http://www.larkspur.example", Ui.started(contact).getDataString());
    }

    @Test
    public void appCreditsCallEmailSiteAndShare() {
        AppCredits credits = (AppCredits) fromHome("App Credits");
        assertTrue(((TextView) credits.findViewById(R.id.textAppCreditsJoff)).getText().toString().contains("Resident Photographer"));

        credits.onclickButtonleftAppCredits(null);
        AlertDialog call = Ui.dialog();
        // The negative button only dismisses: nothing is started, so Ui.started gives null.
        Ui.click(call, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(call.isShowing());
        assertEquals(null, Ui.started(credits));
        credits.onclickButtonleftAppCredits(null);
        Ui.click(Ui.dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent dial = Ui.started(credits);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100160", dial.getDataString());

        credits.onclickButtonrightAppCredits(null);
        assertEquals("feedback@brightsideapps.example", Ui.chosen(Ui.started(credits)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        credits.onclicksnapp(null);
        assertEquals("http://brightsideapps.example", Ui.started(credits).getDataString());
        // clickMenuItem returns true only if the options menu handled the share item.
        assertTrue(shadowOf(credits).clickMenuItem(R.id.share));
        assertEquals("Lakeshore Apps", Ui.chosen(Ui.started(credits)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void donateFromTheBottomMenuOpensTheDonationPageAndShares() {
        MainActivity home = open(MainActivity.class, null);
        home.findViewById(R.id.menu_donate).performClick();
        Donate donate = open(Donate.class, Ui.started(home));
        assertTrue(((TextView) donate.findViewById(R.id.textdonate)).getText().toString().contains("make a donation"));

        donate.onclickDonate(null);
        Intent page = Ui.started(donate);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.larkspurballet.example/donate", page.getDataString());

        // Tapping the donate menu item while already on Donate launches nothing.
        donate.findViewById(R.id.menu_donate).performClick();
        assertEquals(null, Ui.started(donate));
        assertTrue(shadowOf(donate).clickMenuItem(R.id.share));
        assertEquals("Support The Larkspur Ballet", Ui.chosen(Ui.started(donate)).getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
