/*
 * loadImage is the entry point. A memory-cache hit is shown at once; a miss tags the view with a
 * BitmapWorkerTask on ThreadTask.fixedExecutor. processBitmap gets the file through
 * imageCache.getSnapshot, which downloads it with downloadUrlToStream when it is absent, and
 * decodes it with sampling. addImageCache must run before loadImage, because imageCache is used
 * without a null check. exitTasksEarly and pauseWork, together with pauseWorkLock, are the state
 * shared with the tasks.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images from their URLs into ImageViews on background threads (BitmapWorkerTask). A
 * bitmap comes from the memory cache, else from the disk cache, which downloads the file first
 * when it is not there, and is decoded down to the fetcher's image size.
 */
public class ImageFetcher {

    final Resources resources;
    /* the size in pixels an image is decoded down to, at least on both sides */
    private final int imageSize;
    /* drawable shown while an image loads */
    private int loadingImage;
    ImageCache imageCache;
    /* set while the screen is paused: running tasks then drop their results */
    volatile boolean exitTasksEarly;
    /**
     * Written only while holding pauseWorkLock.
     */
    boolean pauseWork;
    final Object pauseWorkLock = new Object();

    public ImageFetcher(Context context, int imageSize) {
        this.resources = context.getResources();
        this.imageSize = imageSize;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    /**
     * Gives this fetcher a new cache with these params; its disk cache opens in the background.
     * Each screen builds its own fetcher and cache, so the fragment manager keeps nothing.
     */
    public void addImageCache(FragmentManager fragmentManager, ImageCacheParams cacheParams) {
        imageCache = new ImageCache(cacheParams);
        // INIT opens the disk cache off the main thread. Loads started before it finishes block in
        // getSnapshot until it has.
        new CacheTask(imageCache).executeOnDefault(CacheTask.INIT);
    }

    public void flushCache() {
        // Each call builds a new CacheTask. Flush and close take the same lock as reads, so they
        // wait for any download in progress.
        new CacheTask(imageCache).executeOnDefault(CacheTask.FLUSH);
    }

    public void closeCache() {
        new CacheTask(imageCache).executeOnDefault(CacheTask.CLOSE);
    }

    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        // Also clears pauseWork and wakes anything waiting on pauseWorkLock, so a paused screen
        // does not stay paused once tasks are told to exit.
        setPauseWork(false);
    }

    /** While work is paused, the tasks wait before loading. */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseWorkLock) {
            this.pauseWork = pauseWork;
            if (!pauseWork) {
                // Waiters are woken only on unpause; setting the flag needs no wake-up.
                pauseWorkLock.notifyAll();
            }
        }
    }

    /**
     * Shows the image of url in imageView: at once from the memory cache, else the loading image
     * until a task has loaded it. The view's tag holds that task, so a view bound again to another
     * image ignores the earlier task's result.
     */
    public void loadImage(String url, ImageView imageView) {
        CountingBitmapDrawable cached = imageCache.get(url);
        if (cached != null) {
            // Clearing the tag means the view no longer waits on a task, so a task started earlier
            // for another URL finds a different tag.
            imageView.setTag(null);
            imageView.setImageDrawable(cached);
            return;
        }
        BitmapWorkerTask task = new BitmapWorkerTask(this, url, imageView);
        imageView.setTag(task);
        imageView.setImageResource(loadingImage);
        // Runs on ThreadTask.fixedExecutor rather than the executor a plain execute() would use.
        task.executeOnExecutor(ThreadTask.fixedExecutor);
    }

    /** The bitmap of url through the disk cache, or null if it can't be had. */
    Bitmap processBitmap(String url) {
        try {
            Snapshot snapshot = imageCache.getSnapshot(url);
            if (snapshot == null) {
                return null;
            }
            // The whole file is read into memory because decodeSampledBitmap decodes the same
            // bytes twice, once for the bounds and once for the pixels.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                copy(snapshot.getInputStream(0), bytes);
            } finally {
                // Closed in finally, so the snapshot is released even if the copy fails.
                snapshot.close();
            }
            return decodeSampledBitmap(bytes.toByteArray());
        } catch (IOException e) {
            Log.e("ImageFetcher", "processBitmap - " + e);
        } catch (InterruptedException e) {
            Log.e("ImageFetcher", "processBitmap - " + e);
        }
        // Both kinds of failure are logged and end as null.
        return null;
    }

    /** Decodes every second pixel as long as both sides stay at least imageSize. */
    private Bitmap decodeSampledBitmap(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = 1;
        // Doubles the sample size as long as halving again keeps both sides at least imageSize.
        // Example: a 4000x3000 image with imageSize 960 stops at 2, because 3000/4 = 750 falls
        // below 960, and it decodes to 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= imageSize
                && options.outHeight / (options.inSampleSize * 2) >= imageSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** Downloads url into out and closes out; false if the download failed. */
    static boolean downloadUrlToStream(String urlString, OutputStream out) {
        // out is closed in the finally before this method returns, so the editor's stream is
        // already closed when getSnapshot commits or aborts.
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            copy(in, out);
            in.close();
            return true;
        } catch (IOException e) {
            Log.e("ImageFetcher", "downloadUrlToStream - " + e);
            return false;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            DiskLruCache.closeQuietly(out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks. read returns -1 only at end of stream; shorter reads just
        // continue the loop.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
