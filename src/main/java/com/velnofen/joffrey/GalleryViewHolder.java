package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's title and image views so that a recycled row skips findViewById. It is stored as
 * the row's tag.
 */
class GalleryViewHolder {
	
	/* title view */
    protected TextView title;

    /* image view */
    protected ImageView image;
    
    /* adapter that this view is in - for context */
    final ImageGalleryAdapter adapter;
    
    /**
     * Creates the ViewHolder.
     * 
     * @param adapter the adapter that creates this object.
     */
    GalleryViewHolder(ImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }
    
}
