/*
 * Clears Parse's static state, its eventually queue and both plugin registries, so the next test's
 * freshly created application can initialize Parse again.
 */
package com.parse;

/** Robolectric creates the application anew for each test in one JVM: Parse is reset first. */
public final class ParseReset {

    private ParseReset() {
    }

    /** What Parse.destroy() does, but for stopping the command cache of the former app. */
    public static void reset() {
        Parse.eventuallyQueue = null;
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
