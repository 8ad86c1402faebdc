/*
 * Starts the Tickets activity when the buy-tickets button is tapped; the program index is not
 * passed to it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class TicketsClickListener implements View.OnClickListener {
	final SeasonFragment owner;
		TicketsClickListener(SeasonFragment owner){
			this.owner = owner;
		}
	@Override
	public void onClick(View v) {
		// Open Tickets screen
		Intent ticketsIntent = new Intent(owner.getActivity(), Tickets.class);

		owner.startActivity(ticketsIntent);

	}

}
