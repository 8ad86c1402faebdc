/*
 * Single static helper that compares the running SDK level with Honeycomb.
 */
package com.velnofen.joffrey;

import android.os.Build;

/**
 * Checks of what the device's platform supports.
 */
class DeviceUtils {

    /** SerialExecutor runs on the thread pool from Honeycomb on. */
    static boolean supportsSerialExecutor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
