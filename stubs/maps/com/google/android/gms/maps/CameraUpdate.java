package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' CameraUpdate (Google Play services can't run here): the zoom level a
 * camera move sets.
 */
public final class CameraUpdate {

	/**
	 * Holds only a zoom, unlike Google Maps' CameraUpdate, which can also move target, bearing or
	 * tilt.
	 */
	final float zoom;

	CameraUpdate(float zoom) {
		this.zoom = zoom;
	}
}
