package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' CameraUpdateFactory (Google Play services can't run here).
 */
public final class CameraUpdateFactory {

	private CameraUpdateFactory() {
	}

	public static CameraUpdate zoomTo(float zoom) {
		// Needs no MapsInitializer here, unlike Maps, which throws until the factory is
		// initialized.
		return new CameraUpdate(zoom);
	}
}
