/*
 * Opens EventsDetail for a tapped events row and sends the zero-based row position as the "event"
 * extra. The application context builds the intent, and the Events activity starts it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EventsItemClickListener implements AdapterView.OnItemClickListener {

	final Events events;
	
	EventsItemClickListener(Events events) {
		this.events = events;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View container, int position, long id) {

		Intent intent = new Intent(events.getApplicationContext(), EventsDetail.class);
		intent.putExtra("event", position);
		events.startActivity(intent);
	}
}
