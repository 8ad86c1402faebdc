/*
 * Adds nothing to EventItem: all four row values pass straight to its constructor.
 */
package com.velnofen.joffrey;

/**
 * A row of the Up Next lists.
 */
public class UpNextListItem extends EventItem {

	public UpNextListItem(String title, String subtitle, int imageResource, int favoriteIcon) {
		super(title, subtitle, imageResource, favoriteIcon);
	}
}
