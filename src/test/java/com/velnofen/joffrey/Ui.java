/*
 * Drives Robolectric's main looper and shadows so tests can read the latest alert dialog, press
 * its buttons, and see which intents an activity started or a chooser wraps.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/** Test helpers: the app's dialogs, the activities it starts, and waits for its background work. */
final class Ui {

    private Ui() {
    }

    /** Runs the main looper until done holds (background tasks post their results there). */
    static void waitUntil(BooleanSupplier done) {
        // Polls for at most 15 seconds; on timeout fail throws, so waitUntil either returns with
        // done true or ends the test.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs queued main-looper work before checking, so done sees results posted since the
            // last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of the custom title the app's dialogs carry. */
    static String dialogTitle(AlertDialog dialog) {
        return ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles the looper so whatever the button's listener posts has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent a chooser wraps. */
    static Intent chosen(Intent chooser) {
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
