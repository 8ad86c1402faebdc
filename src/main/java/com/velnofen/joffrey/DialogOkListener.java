package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Handler for the dialog's button: whichever button is pressed, MainActivity is started over the
 * gallery screen.
 */
class DialogOkListener implements DialogInterface.OnClickListener {

	/* parent gallery activity for context */
    final ImageGallery gallery;
    
    /**
     * Creates a listener that starts the main activity over this one.
     * @param gallery the parent activity.
     */
    DialogOkListener(ImageGallery gallery) {
        this.gallery = gallery;
    }
    
    /**
     * Starts the main activity over this one.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button given this listener opens MainActivity.
        gallery.startActivity (new Intent (gallery.getApplicationContext(),
                MainActivity.class));
    }
}
