/*
 * Subclass of ClassListItem that adds nothing, giving event rows a type of their own.
 */
package com.velnofen.joffrey;

/**
 * A row of an events, performances or favourites list.
 */
public class EventItem extends ClassListItem {

	public EventItem(String title, String subtitle, int imageResource, int favoriteIcon) {
		super(title, subtitle, imageResource, favoriteIcon);
	}
}
