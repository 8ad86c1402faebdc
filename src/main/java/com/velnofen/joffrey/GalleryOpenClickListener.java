/*
 * Opens the ImageGallery screen from an event detail page, passing 1 under the "imageGallery"
 * extra whichever event is shown.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class GalleryOpenClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    GalleryOpenClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ImageGallery.class);
        intent.putExtra("imageGallery", 1);
        fragment.startActivity(intent);
    }
}
