/*
 * Exactly one of adapter and fragment is set, depending on the constructor used, and onClick
 * branches on which one is non-null.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Connect.urls[0] in the browser from the home screen's "Connect!" row, or the dancer's
 * Facebook page from the dancer page that shows the Facebook button.
 */
class FacebookClickListener implements View.OnClickListener {

	final ConnectAdapter adapter;
	final DancerDetailFragment fragment;

	FacebookClickListener(ConnectAdapter adapter) {
		this.adapter = adapter;
		this.fragment = null;
	}

	FacebookClickListener(DancerDetailFragment fragment) {
		this.adapter = null;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment case is checked first; otherwise adapter is used and must be non-null.
		if (fragment != null) {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.ballet.example/facebook/fabricecalmels")));
			return;
		}
		// Index 0 of Connect.urls is the one this icon opens, so that array's order matters.
		adapter.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Connect.urls[0])));
	}
}
