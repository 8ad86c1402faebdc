/*
 * Reacts to the media screen's radio group. Only a check of the videos button does anything: it
 * hands Connect.urls[2] to whichever app takes an ACTION_VIEW of that URI, started through the
 * gallery activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;

/**
 * Switches the media screen from images to videos: the videos button opens the company's video
 * channel (the YouTube address of Connect). The images button is this screen itself.
 */
class GalleryCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MediaGallery gallery;

	GalleryCheckedListener(MediaGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radiobuttonVideosGallery) {
			gallery.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Connect.urls[2])));
		}
	}
}
