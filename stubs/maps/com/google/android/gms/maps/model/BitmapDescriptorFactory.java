package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptorFactory (Google Play services can't run here).
 */
public final class BitmapDescriptorFactory {

	public static final float HUE_YELLOW = 60.0F;
	public static final float HUE_BLUE = 240.0F;

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		// Needs no MapsInitializer here, unlike Maps.
		return new BitmapDescriptor(hue);
	}
}
