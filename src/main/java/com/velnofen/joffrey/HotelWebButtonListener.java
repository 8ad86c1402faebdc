/*
 * Reads owner.websites[owner.position] at tap time, parses it as a URI and starts an ACTION_VIEW
 * for it from the fragment's activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Web button of a restaurant page: opens the restaurant's website in the browser.
 */
class HotelWebButtonListener implements View.OnClickListener {

	final HotelDetailFragment owner;

	HotelWebButtonListener(HotelDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(owner.websites[owner.position]));
		owner.getActivity().startActivity(intent);
	}
}
