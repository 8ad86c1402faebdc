/*
 * Click listener that starts a browser intent for one fixed blog URL, through the
 * DancerDetailFragment it was built with.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the blog of the dancer whose page shows the blog button.
 */
class BlogClickListener implements View.OnClickListener {

	final DancerDetailFragment fragment;

	BlogClickListener(DancerDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment's startActivity needs the fragment to be attached to an activity.
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.ballet.example/blogs/a-window-seat-view")));
	}
}
