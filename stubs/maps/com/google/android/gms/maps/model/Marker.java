package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (Google Play services can't run here): a pin on the map with
 * its title, snippet and position, and whether its info window is open. Markers are equal only
 * to themselves.
 */
public final class Marker {

	private final String title;
	private final String snippet;
	private final LatLng position;
	private boolean infoWindowShown;

	/** Made by GoogleMap.addMarker. */
	public Marker(MarkerOptions options) {
		title = options.title;
		snippet = options.snippet;
		position = options.position;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public LatLng getPosition() {
		return position;
	}

	public void showInfoWindow() {
		// Leaves other markers' windows open, unlike Maps, which shows one info window at a time.
		infoWindowShown = true;
	}

	public void hideInfoWindow() {
		infoWindowShown = false;
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}
}
