/*
 * Holds static platform checks. Callers use hasJellyBean to guard API calls added at that level.
 */
package com.velnofen.joffrey;

import android.os.Build;

/**
 * Checks of the platform version the device runs.
 */
class Utils {

    /** ActivityOptions and startActivity with an options bundle exist from Jelly Bean on. */
    static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
