package com.velnofen.joffrey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Binds each ClassListItem to a row with its title and its poster image, reusing recycled rows
 * through a GalleryViewHolder.
 */
public class ImageGalleryAdapter extends ArrayAdapter<ClassListItem> {

    /* parent gallery for context to this activity */
    final ImageGallery gallery;
    
    /* list of ClassListItems shown in the list */
    private final List items;
    
    /* the activity whose inflater builds the rows */
    private final Activity activity;
    
    /**
     * Creates an adapter.
     * 
     * @param gallery the parent activity.
     * @param activity the activity whose inflater builds the rows.
     * @param items the list of model items to bind to the array adapter.
     */
    public ImageGalleryAdapter(ImageGallery gallery, Activity activity,
            List items) {
        // The same items list goes to the base ArrayAdapter, so the row count it reports matches
        // the positions looked up in getView.
        super (activity, R.layout.list_imagegallery, items);
        this.gallery = gallery;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Fills the views of the list item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GalleryViewHolder viewHolder = null;
        /*
         * to minimize the number of times the inflater must be called - an
         * expensive operation - and minimize the number of calls to findViewById(),
         * which is not too costly but still somewhat costly, we try to reuse views
         * that have already been created.   if this is the first time we've seen
         * this item, we will have to create the view as well as the viewholder.
         */
        if (convertView == null) {
            // we don't have a viewholder, so its the first time we've seen this
            // position.  we'll have to create the view and the viewholder
            LayoutInflater inflater = activity.getLayoutInflater();
            // A new row and holder are built only when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.list_imagegallery, null);
            viewHolder = new GalleryViewHolder (this);
            viewHolder.title = (TextView) convertView.findViewById (R.id.titleimagegallery);    
            viewHolder.image = (ImageView) convertView.findViewById (R.id.imgimagegallery);
            // The untagged slot holds the holder that the else branch casts back. The keyed tags
            // store the same two views again.
            convertView.setTag (viewHolder);
            convertView.setTag (R.id.titleimagegallery, viewHolder.title);
            convertView.setTag(R.id.imgimagegallery, viewHolder.image);
        } else {
            // we've seen this position before, so we can just get its viewholder
            viewHolder = (GalleryViewHolder) convertView.getTag();
        }
            
        // fill in the value of the title
        viewHolder.title.setText(((ClassListItem) items.get(position)).getTitle());
        
        // download and display the image
            gallery.imageFetcher.loadImage("http://www.appstudio.example/"  
                    + "Harbor-Dance/Image-Gallery/ShowEvent-Posters/" +
                    ((ClassListItem)items.get(position)).getPosterFileName(),
                    viewHolder.image);
        // The poster URL is the fixed gallery path plus the item's poster file name. The holder's
        // ImageView is passed on every call, because a recycled row must have its image replaced.
        return convertView;
    }

}
