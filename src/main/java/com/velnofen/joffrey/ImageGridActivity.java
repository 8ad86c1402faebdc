/*
 * Adds the fragment under android.R.id.content, so it fills the screen without a layout file.
 */
package com.velnofen.joffrey;

import android.os.Bundle;

/**
 * The image grid of one gallery: hosts an ImageGridFragment, which reads the gallery's name from
 * the "imageGallery" extra of this activity's Intent.
 */
public class ImageGridActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a recreated activity gets its fragment back from the fragment manager
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ImageGridFragment()).commit();
        }
    }
}
