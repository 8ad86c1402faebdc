package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the image grid for the tapped gallery, reading the gallery through the task that built the
 * list.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
        
        /* enclosing task for context */
        final LoadGalleriesTask task;
        
        /**
         * Creates a listener that starts a new activity over this one.
         * @param task the enclosing task.
         */
        GalleryItemClickListener(LoadGalleriesTask task) {
            this.task = task;
        }
        
        /**
         * Starts a new activity over this one.
         */
        @Override
        public void onItemClick(AdapterView parent, View view, int position,
                long id) {
            
            Intent intent = new Intent(task.gallery.getApplicationContext(), 
                    ImageGridActivity.class);
            // The title travels under "imageGallery". ImageGridFragment.onCreate reads that key as
            // the gallery name, so both keys must stay the same.
            intent.putExtra("imageGallery", 
                    ((ClassListItem) task.gallery.items.get(position)).getTitle());
            task.gallery.startActivity(intent);
            }
    }
