package com.velnofen.joffrey;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

/**
 * A BitmapDrawable variant that keeps track of how many references to it exist in the
 * cache and from ImageViews currently displaying
 *
 * It keeps track of how many references exist as well as whether the Bitmap has been displayed
 * and will recycle the Bitmap if it is no longer being cached and references have been
 * added and released.
 *
 */
public class CountingBitmapDrawable extends BitmapDrawable {

    private int cacheReferences = 0;
    private int displayReferences = 0;

    /**
     * Prevents recycling a bitmap that was cached and then released before any view showed it.
     */
    private boolean hasBeenDisplayed;

    public CountingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * If the Drawable is no longer cached or referenced by a view then recycle the Bitmap
     */
    private synchronized void recycleIfUnused(){
        // Uses <= 0 rather than == 0 so the check still holds if releases outnumber adds.
        if (cacheReferences <= 0 && displayReferences <= 0 && hasBeenDisplayed && isBitmapValid()){
            Log.d("CountingBitmapDrawable", "No longer being used or cached so recycling. " + toString());
            // After recycle the pixels are gone; isBitmapValid stops a second recycle of the same
            // bitmap.
            getBitmap().recycle();
        }
    }

    private synchronized boolean isBitmapValid(){
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Keeps track of the number of ImageViews using this Drawable and
     * if this Drawable has been displayed yet
     *
     * @param adding
     */
    public void setDisplaying(boolean adding){
        // The counter update and the recycle check are separate locked sections, so another thread
        // can change the counts in between; recycleIfUnused rereads them under the lock.
        synchronized(this){
            if (adding){
                ++displayReferences;
                hasBeenDisplayed = true;
            } else {
                --displayReferences;
            }
        }
        recycleIfUnused();
    }

    /**
     * Keeps track of the number of cache references to this Drawable
     *
     * @param adding
     */
    public void setCached(boolean adding){
        synchronized(this){
            if (adding){
                ++cacheReferences;
            } else {
                --cacheReferences;
            }
        }
        recycleIfUnused();
    }
}
