package com.velnofen.joffrey;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Marker tap handler installed on the map by AuditoriumMapFragment after the markers are added.
 */
class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {

    final AuditoriumMapFragment owner;

    MapMarkerClickListener(AuditoriumMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // "return false" to display the info window when user taps the marker
        return false;
    }
}
