/*
 * Starts an ACTION_VIEW Intent for Connect.urls[4] from the adapter's MainActivity. The index is
 * fixed, so reordering that array changes where a tap leads.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Connect.urls[4] in the browser from the home screen's "Connect!" row.
 */
class PinterestClickListener implements View.OnClickListener {

	final ConnectAdapter adapter;

	PinterestClickListener(ConnectAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Connect.urls[4])));
	}
}
