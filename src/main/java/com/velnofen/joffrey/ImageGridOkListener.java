/*
 * Starts MainActivity with a plain Intent from the fragment's activity. It finishes nothing, so
 * the grid stays on the back stack below the home screen.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Handler for the image grid's message dialog: its OK starts MainActivity over the grid.
 */
class ImageGridOkListener implements DialogInterface.OnClickListener {

    final ImageGridFragment fragment;

    ImageGridOkListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
    }
}
