package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * Stand-in for Google Maps' MapsInitializer (Google Play services can't run here). The stand-in
 * map needs no set-up, so initialize never fails.
 */
public final class MapsInitializer {

	private MapsInitializer() {
	}

	/**
	 * Empty; Maps readies CameraUpdateFactory and BitmapDescriptorFactory here.
	 */
	public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
	}
}
