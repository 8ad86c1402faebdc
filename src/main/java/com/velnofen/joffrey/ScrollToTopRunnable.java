/*
 * Scrolls the events list so the item at index 1 sits at its top edge.
 */
package com.velnofen.joffrey;

class ScrollToTopRunnable implements Runnable {

	final Events events;
	
	ScrollToTopRunnable(Events events) {
		this.events = events;
	}
	
	@Override
	public void run() {
		events.list.setSelectionFromTop(1, 0);
	}

}
