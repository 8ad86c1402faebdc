/*
 * Plain holder that the caller fills before building an ImageCache. memCacheSize becomes the
 * LruCache limit, and diskCacheDir and diskCacheSize go to DiskLruCache.open.
 */
package com.velnofen.joffrey;

import android.content.Context;

import java.io.File;

/**
 * Settings of an ImageCache: the memory its bitmaps may take, and the directory and size of its
 * disk cache.
 */
public class ImageCacheParams {
    /* memory cache size in kilobytes */
    int memCacheSize = 5 * 1024;
    /* disk cache size in bytes */
    long diskCacheSize = 10 * 1024 * 1024;
    final File diskCacheDir;

    /**
     * @param context the context whose cache directory holds the disk cache.
     * @param diskCacheDirectoryName the disk cache's own directory in it.
     */
    public ImageCacheParams(Context context, String diskCacheDirectoryName) {
        // The directory sits under the app's cache directory, which the system may clear.
        diskCacheDir = new File(context.getCacheDir(), diskCacheDirectoryName);
    }

    /**
     * Sets the memory cache to a fraction of the memory the app may use (0.25f is a quarter).
     */
    public void setMemCacheSizePercent(float percent) {
        // maxMemory is in bytes, so dividing by 1024 gives kilobytes to match sizeOf. With a 64 MB
        // heap, 0.25f gives 16384.
        memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
    }
}
