/*
 * Plain data holder for list rows, read through its getters. Only the favorite icon can change
 * after construction, so a heart toggled on the item stays set when the row is drawn again.
 */
package com.velnofen.joffrey;

/**
 * One list row: a title, a subtitle, an image and the icon beside it (the heart of a favourite).
 * Gallery rows carry the file name of their poster instead of an image.
 */
public class ClassListItem {

	private String title;
	private String subtitle;
	private int imageResource;
	private int favoriteIcon;
	/**
	 * Null for rows built with the four-argument constructor.
	 */
	private String posterFileName;

	public ClassListItem(String title, String subtitle, int imageResource, int favoriteIcon) {
		this.title = title;
		this.subtitle = subtitle;
		this.imageResource = imageResource;
		this.favoriteIcon = favoriteIcon;
	}

	public ClassListItem(String title, String posterFileName) {
		// Poster rows get an empty subtitle and 0 for both resource ids, and 0 is never a valid
		// resource id.
		this(title, "", 0, 0);
		this.posterFileName = posterFileName;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getImageResource() {
		return imageResource;
	}

	public String getPosterFileName() {
		return posterFileName;
	}

	public int getFavoriteIcon() {
		return favoriteIcon;
	}

	public void setFavoriteIcon(int favoriteIcon) {
		this.favoriteIcon = favoriteIcon;
	}
}
