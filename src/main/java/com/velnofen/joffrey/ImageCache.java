/*
 * Two-level image cache. The LruCache base holds decoded drawables keyed by URL and weighed in
 * kilobytes, while diskCache stores the raw files keyed by the MD5 of the URL. The disk cache is
 * opened once by initDiskCache, which a CacheTask runs in the background; getSnapshot blocks on
 * diskCacheLock until that has happened, then reads or downloads. Drawables are flagged cached on
 * put and unflagged whenever the LruCache drops or replaces them, so each CountingBitmapDrawable
 * knows whether the map still holds it.
 */
package com.velnofen.joffrey;

import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The cache of an ImageFetcher: decoded bitmaps in memory, by URL, the least recently used going
 * first, over the downloaded image files in a DiskLruCache.
 */
class ImageCache extends LruCache<String, CountingBitmapDrawable> {

    final ImageCacheParams params;
    /* the disk cache; null until initDiskCache has opened it and after close */
    DiskLruCache diskCache;
    /* guards diskCache; set while initDiskCache has not run yet */
    private final Object diskCacheLock = new Object();
    private boolean diskCacheStarting = true;

    ImageCache(ImageCacheParams params) {
        super(params.memCacheSize);
        this.params = params;
    }

    /** Sizes are counted in kilobytes, as memCacheSize is. */
    @Override
    protected int sizeOf(String url, CountingBitmapDrawable drawable) {
        // Rounds down to whole kilobytes but never below 1, so even a tiny bitmap counts against
        // the limit. For example, a bitmap of 40000 bytes weighs 39 and one of 500 bytes weighs 1.
        return Math.max(1, drawable.getBitmap().getByteCount() / 1024);
    }

    @Override
    protected void entryRemoved(boolean evicted, String url, CountingBitmapDrawable oldDrawable,
            CountingBitmapDrawable newDrawable) {
        // Called for eviction, explicit removal and replacement alike, since evicted is ignored,
        // so any drawable leaving the map is unflagged.
        oldDrawable.setCached(false);
    }

    void addBitmapToCache(String url, CountingBitmapDrawable drawable) {
        // Flagged before put, so the drawable is already marked cached by the time another thread
        // can get it from the map.
        drawable.setCached(true);
        put(url, drawable);
    }

    void initDiskCache() {
        synchronized (diskCacheLock) {
            try {
                // Opens with app version 1 and one value per entry. getSnapshot relies on that
                // single value at index 0.
                diskCache = DiskLruCache.open(params.diskCacheDir, 1, 1, params.diskCacheSize);
            } catch (IOException e) {
                Log.e("ImageCache", "initDiskCache - " + e);
            }
            // Cleared even when open failed. Waiters in getSnapshot then wake up and see a null
            // diskCache instead of waiting forever.
            diskCacheStarting = false;
            diskCacheLock.notifyAll();
        }
    }

    void flush() {
        synchronized (diskCacheLock) {
            try {
                if (diskCache != null) {
                    diskCache.flush();
                }
            } catch (IOException e) {
                Log.e("ImageCache", "flush - " + e);
            }
        }
    }

    void close() {
        synchronized (diskCacheLock) {
            try {
                if (diskCache != null) {
                    diskCache.close();
                    diskCache = null;
                }
            } catch (IOException e) {
                Log.e("ImageCache", "close - " + e);
            }
        }
    }

    /**
     * Returns a snapshot of the file of url on disk, downloading it into the disk cache first when
     * it is not there; null when the disk cache is closed or the download failed.
     */
    Snapshot getSnapshot(String url) throws IOException, InterruptedException {
        String key = hashKeyForDisk(url);
        synchronized (diskCacheLock) {
            // The loop guards against spurious wakeups. wait releases the lock, so initDiskCache
            // can take it meanwhile.
            while (diskCacheStarting) {
                diskCacheLock.wait();
            }
            if (diskCache == null) {
                return null;
            }
            Snapshot snapshot = diskCache.get(key);
            if (snapshot == null) {
                // The whole read, download and commit sequence runs under the lock. Two threads
                // asking for the same missing URL therefore never download it twice, but all disk
                // access waits while a download is in progress.
                Editor editor = diskCache.edit(key);
                if (editor != null) {
                    if (ImageFetcher.downloadUrlToStream(url, editor.newOutputStream(0))) {
                        editor.commit();
                    } else {
                        editor.abort();
                    }
                }
                // Read again after the edit. The result is null when the download was aborted or
                // no editor was granted.
                snapshot = diskCache.get(key);
            }
            return snapshot;
        }
    }

    /** The MD5 of the URL in hex: a file name without spaces or slashes. */
    static String hashKeyForDisk(String url) {
        try {
            // Signum 1 makes the digest read as a positive number, so the hex text never starts
            // with a minus sign.
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes())).toString(16);
        } catch (NoSuchAlgorithmException e) {
            // Fallback key when MD5 is unavailable: the decimal hash code of the URL.
            return String.valueOf(url.hashCode());
        }
    }
}
