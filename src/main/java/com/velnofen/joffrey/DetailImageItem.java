/*
 * Holds one image resource ID for a single child row of the expandable details list.
 */
package com.velnofen.joffrey;

public class DetailImageItem {

	/* Image resource ID  */
	private int imageResource;

	public int getImageResource() {
		return imageResource;
	}

	public void setImageResource(int imageResource) {
		this.imageResource = imageResource;
	}
	
}
