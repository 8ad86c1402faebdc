/*
 * Runs one disk-cache operation on the ImageCache it holds, chosen by the Integer code passed as
 * the first argument to execute.
 */
package com.velnofen.joffrey;

/**
 * Opens, flushes or closes the disk cache of an ImageCache in the background. They run on the
 * default executor, one after another, so a close never overtakes the open.
 */
class CacheTask extends ThreadTask {
    static final int INIT = 1;
    static final int FLUSH = 2;
    static final int CLOSE = 3;

    final ImageCache cache;

    CacheTask(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The first param must be an Integer. An unknown code does nothing, and a missing param
        // throws.
        switch ((Integer) params[0]) {
            case INIT:
                cache.initDiskCache();
                break;
            case FLUSH:
                cache.flush();
                break;
            case CLOSE:
                cache.close();
                break;
        }
        return null;
    }
}
