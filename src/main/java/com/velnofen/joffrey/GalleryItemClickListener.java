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
        final MediaGallery gallery;
        
        /**
         * Creates a listener that starts a new activity over this one.
         * @param task the enclosing task.
         */
        GalleryItemClickListener(LoadGalleriesTask task) {
            this.task = task;
            this.gallery = null;
        }

  GalleryItemClickListener(MediaGallery gallery)
  {
    this.task = null;
    this.gallery = gallery;
  }
        
        /**
         * Starts a new activity over this one.
         */
        @Override
        public void onItemClick(AdapterView parent, View view, int position,
                long id) {
            if (task == null) {
	   Intent intent = new Intent(gallery.getApplicationContext(), ImageGallery.class);
		// Passes the clicked position, not the row id, so ImageGallery depends on the adapter's
		// ordering.
		intent.putExtra("imageGallery", position);
		gallery.startActivity(intent);
		return;
            }
            
            Intent intent = new Intent(task.gallery.getApplicationContext(), 
                    ImageGridActivity.class);
            // The title travels under "imageGallery". ImageGridFragment.onCreate reads that key as
            // the gallery name, so both keys must stay the same.
            intent.putExtra("imageGallery", 
                    ((ClassListItem) task.gallery.items.get(position)).getTitle());
            task.gallery.startActivity(intent);
            }
    }
