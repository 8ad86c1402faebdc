/*
 * Turns a tap on a marker's info window into a geo URI view intent so a maps app can show that
 * place. The tapped marker is matched against the owner fragment's marker fields to find the index
 * into its coordinate and address arrays.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerInfoClickListener implements GoogleMap.OnInfoWindowClickListener {

	final AuditoriumMapFragment owner;

    MarkerInfoClickListener(AuditoriumMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
		int indexAddress;
		// On pages where parking markers were never added, those fields are null and equals(null)
		// is false, so only the theatre can match there. A marker that matches none of the fields
		// falls back to index 1.
		if (marker.equals(owner.auditoriumMarker)) {
			indexAddress = 0;
		} else if (marker.equals(owner.loopAutoParkMarker)) {
			indexAddress = 1;
		} else if (marker.equals(owner.grantParkSouthMarker)) {
			indexAddress = 2;
		} else if (marker.equals(owner.townParkingMarker)) {
			indexAddress = 3;
		} else if (marker.equals(owner.dailyParkingMarker)) {
			indexAddress = 4;
		} else if (marker.equals(owner.joyceParkingMarker)) {
			indexAddress = 5;
		} else if (marker.equals(owner.millerParkingMarker)) {
			indexAddress = 6;
		} else if (marker.equals(owner.harrisonGarageMarker)) {
			indexAddress = 7;
		} else if (marker.equals(owner.cpsParkingMarker)) {
			indexAddress = 8;
		} else if (marker.equals(owner.seventhStreetMarker)) {
			indexAddress = 9;
		} else if (marker.equals(owner.cityParkingMarker)) {
			indexAddress = 10;
		} else {
			// default
			indexAddress = 1;
		}
		// open in Google maps
		Intent intentMap = new Intent(
				android.content.Intent.ACTION_VIEW,
				Uri.parse("geo:" + owner.latitudes[indexAddress] + ","
						+ owner.longitudes[indexAddress] + "?q=" + owner.markerAddresses[indexAddress]));
		// For index 0 the URI is "geo:" plus the latitude, a comma, the longitude, "?q=" and the
		// full address string. The fragment must still be attached, since getActivity supplies the
		// activity that starts the intent.
		owner.getActivity().startActivity(intentMap);
    }
}
