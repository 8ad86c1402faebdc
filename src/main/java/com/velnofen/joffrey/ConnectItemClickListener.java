/*
 * Handles taps in the Connect list. The row whose name is "Contact Larkspur" opens the in-app
 * ConnectContactJoffrey screen, and every other row opens its URL with a VIEW intent.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class ConnectItemClickListener implements AdapterView.OnItemClickListener {

	final Connect connect;
	
	ConnectItemClickListener(Connect connect) {
		this.connect = connect;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The choice is made by the displayed name, and the same position then indexes urls, so
		// names and urls must share one index order.
		if(connect.names[position].equals("Contact Larkspur"))
		{
			Intent intent = new Intent(connect.getApplicationContext(), ConnectContactJoffrey.class);
			connect.startActivity(intent);
		}
		else
		{
			Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(Connect.urls[position]));
			connect.startActivity(viewIntent);
		}
	}

}
