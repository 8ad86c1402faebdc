/*
 * Walks the app one screen per loop step under Robolectric's native graphics mode, so drawn
 * windows hold real pixels. start() reads each screen's next started intent and latest dialog,
 * answers a lone dialog, and builds the next activity from the intent it found. shot() renders a
 * window to a file and returns its path for the log.
 */
package com.velnofen.joffrey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, then SplashScreen as the launcher does,
 * follows each activity started to the screen it reaches, and writes a PNG of each screen (and of
 * a dialog it shows, which it answers with its negative button, "Later") to target/. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // setup() runs the lifecycle through resume and makes the window visible, so its decor
        // view is laid out before shot() draws it.
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (int step = 1; ; step++) {
            // The step prefix keeps the images in visit order; for example, step 1 gives
            // "1-SplashScreen".
            String name = step + "-" + activity.getClass().getSimpleName();
            System.out.println("screen " + name + ": " + shot(activity.getWindow().getDecorView(), name));
            Intent next = shadowOf(activity).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog is answered only when nothing was started. isShowing() keeps an already
            // dismissed dialog from being drawn and clicked a second time.
            if (next == null && dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("dialog over it: " + shot(dialog.getWindow().getDecorView(), name + "-dialog"));
                // the user's first answer: "Later" (or the dialog's other negative button)
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                // Runs the click's posted work, so any activity it starts is queued before the
                // queue is read again.
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An implicit intent has no component to build an activity from, so the walk ends
            // there too.
            if (next == null || next.getComponent() == null) {
                return;
            }
            // Without this reset, the previous screen's dialog would still count as the latest
            // one.
            ShadowDialog.reset();
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static String shot(View view, String name) throws Exception {
        // createBitmap rejects a zero size, so an unmeasured view gives a 1 by 1 image instead of
        // an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
