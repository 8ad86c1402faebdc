/*
 * Shares pauseWorkLock, pauseWork and exitTasksEarly with its ImageFetcher, whose flags decide
 * whether the task waits, stops early or delivers its image.
 */
package com.velnofen.joffrey;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Loads one image of an ImageFetcher in the background and shows it in its ImageView, unless the
 * view has been bound to another task since.
 */
class BitmapWorkerTask extends ThreadTask {
    final ImageFetcher fetcher;
    final String url;
    final ImageView imageView;

    BitmapWorkerTask(ImageFetcher fetcher, String url, ImageView imageView) {
        this.fetcher = fetcher;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The loop rechecks pauseWork after every wake, so a spurious or early wake-up goes back
        // to waiting.
        synchronized (fetcher.pauseWorkLock) {
            while (fetcher.pauseWork) {
                try {
                    fetcher.pauseWorkLock.wait();
                } catch (InterruptedException e) {
                    // An interrupt ends the task with no image.
                    return null;
                }
            }
        }
        if (fetcher.exitTasksEarly) {
            return null;
        }
        Bitmap bitmap = fetcher.processBitmap(url);
        if (bitmap == null) {
            return null;
        }
        CountingBitmapDrawable drawable = new CountingBitmapDrawable(fetcher.resources, bitmap);
        // The drawable is cached before it is returned, so later requests for the same url find it
        // in imageCache.
        fetcher.imageCache.addBitmapToCache(url, drawable);
        return drawable;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result != null && !fetcher.exitTasksEarly && imageView.getTag() == this) {
            // Clearing the tag marks the view as no longer waiting on any task.
            imageView.setTag(null);
            imageView.setImageDrawable((CountingBitmapDrawable) result);
        }
    }
}
