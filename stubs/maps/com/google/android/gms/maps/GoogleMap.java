package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (Google Play services can't run here). It keeps the markers
 * and listeners it is given and the camera's zoom; clickMarker and clickInfoWindow do what a
 * user's tap on a marker or on its open info window does.
 */
public final class GoogleMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private final List<Marker> markers = new ArrayList<Marker>();
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private float zoom = 2.0F;

	GoogleMap() {
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public void moveCamera(CameraUpdate update) {
		// Keeps any zoom, where Maps clamps it to the map's minimum and maximum zoom levels.
		zoom = update.zoom;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public List<Marker> getMarkers() {
		return Collections.unmodifiableList(markers);
	}

	public float getZoom() {
		return zoom;
	}

	/** A tap on the marker: unless the listener takes it (returns true), its info window opens. */
	public void clickMarker(Marker marker) {
		// On an untaken tap Maps also moves the camera to the marker; this one only opens the
		// window.
		if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
			for (Marker m : markers) {
				m.hideInfoWindow();
			}
			marker.showInfoWindow();
		}
	}

	/** A tap on the marker's info window, which only an open window receives. */
	public void clickInfoWindow(Marker marker) {
		if (marker.isInfoWindowShown() && infoWindowClickListener != null) {
			infoWindowClickListener.onInfoWindowClick(marker);
		}
	}
}
