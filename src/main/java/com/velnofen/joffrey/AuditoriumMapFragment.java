/*
 * Shows a map for the Auditorium Theatre, with contents chosen by the integer "object" argument
 * that onCreate reads. onCreateView inflates the map layout, passes the saved state to the MapView
 * and adds the theatre marker. When that argument is 1, it also zooms in, adds ten parking markers
 * and shows a parking coupon button. Marker positions, titles, snippets and geo-query addresses
 * come from parallel arrays that share one index. The marker fields, coordinate and address arrays
 * and context are package-visible so the separate listener classes can read them through their
 * owner reference. The MapView follows the fragment's lifecycle through the forwarded onResume,
 * onPause and onDestroy calls.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class AuditoriumMapFragment extends Fragment {

	private MapView mapView;
	/**
	 * Holds the map that last received markers and listeners; onCreateView compares it with the
	 * view's current map to decide whether to set it up.
	 */
	private GoogleMap googleMap;
	/**
	 * MarkerInfoClickListener reads these fields and compares them by equals to turn a tapped
	 * marker back into an array index. The ten parking fields are set only when pageIndex is 1.
	 */
	Marker auditoriumMarker, loopAutoParkMarker, grantParkSouthMarker,
			townParkingMarker, dailyParkingMarker, joyceParkingMarker,
			millerParkingMarker, harrisonGarageMarker, cpsParkingMarker,
			seventhStreetMarker, cityParkingMarker;
	/**
	 * Parallel arrays: index 0 is the theatre and indexes 1 to 10 are the parking lots, in the
	 * same order in every array. All five arrays must keep eleven entries in matching order, or
	 * markers and directions will point at the wrong place.
	 */
	double[] latitudes = { 41.876100, 41.875140, 41.877540, 41.877050,
			41.875900, 41.876260, 41.875340, 41.874240, 41.873470, 41.872830,
			41.875300 };
	double[] longitudes = { -87.625300, -87.626000, -87.624220, -87.626030,
			-87.626000, -87.626040, -87.626000, -87.626, -87.625990, -87.626140,
			-87.627580 };
	private String[] markerTitles = { "Auditorium Theatre", "Loop Auto Park",
			"Grant Park South Garage", "Town Parking", "Daily Parking",
			"Joyce Parking", "Miller Parking", "Harrison Garage",
			"CPS/Allright Parking", "7th Street Garage", "City Parking" };
	String[] markerAddresses = {
			"Auditorium Theatre, 50 E Congress Parkway, Chicago, IL 60605",
			"Loop Auto Park, 524 S Wabash Ave, Chicago, IL 60605",
			"Grant Park South Garage, 325 S Michigan Ave, Chicago, IL 60605",
			"401 S Wabash Ave, Chicago, IL 60605",
			"410 S Wabash Ave, Chicago, IL 60605",
			"430 S Wabash Ave, Chicago, IL 60605",
			"533 S Wabash Ave, Chicago, IL 60605",
			"605 S Wabash Ave, Chicago, IL 60605",
			"640 S Wabash Ave, Chicago, IL 60605",
			"7th Street Garage, 710 S Wabash Ave, Chicago, IL 60605",
			"553 S State St, Chicago, IL 60605" };
	/**
	 * Used as marker snippets for the parking lots only; entry 0 is never read because the theatre
	 * marker has no snippet.
	 */
	private String[] markerStreets = { "", "524 S Wabash", "325 S Michigan",
			"401 S Wabash", "410 S Wabash", "430 S Wabash", "533 S Wabash",
			"605 S Wabash", "640 S Wabash", "710 S Wabash", "553 S State" };
	/**
	 * Set in onCreate from the "object" argument. A value of 1 turns on zoom, parking markers and
	 * the coupon button.
	 */
	private int pageIndex;

	private TextView titleView;
	private TextView subtitleView;

	/**
	 * Stored in onCreate; PhoneClickListener uses it to build its dialog title view.
	 */
	Context context;

	//build the fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.map,
				container, false);
		try {
			// Initializing here allows CameraUpdateFactory and BitmapDescriptorFactory to be used
			// below. If Play services are unavailable the failure is ignored, and the null check
			// on the map guards what follows.
			MapsInitializer.initialize(getActivity());
		} catch (GooglePlayServicesNotAvailableException e) {
			// initialization failure is ignored
		}
		// Gets the MapView from the XML layout and creates it
		mapView = (MapView) rootView.findViewById(R.id.map1);
		// A MapView must receive onCreate before its map is requested; the later lifecycle calls
		// are forwarded in onResume, onPause and onDestroy.
		mapView.onCreate(savedInstanceState);
		// Gets to GoogleMap from the MapView and does initialization stuff
		if (googleMap != mapView.getMap()) {
			// The check is on the view's map: if onCreateView runs again on the same instance,
			// the new view's map gets its markers and listeners too.
			googleMap = ((MapView) rootView.findViewById(R.id.map1)).getMap();
			// getMap can return null, for example when Play services are missing; then no markers
			// or listeners are added, but the text views and buttons are still set up.
			if (googleMap != null) {
				//auditorium marker is always shown
				auditoriumMarker = googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(latitudes[0], longitudes[0]))
						.title(markerTitles[0]));
				// Only page 1 shows parking. Other values, including the default 0 when the
				// argument key is absent, show just the theatre marker at the map's default zoom.
				if (pageIndex == 1) {
					//zoom in
					googleMap.moveCamera(CameraUpdateFactory
							.zoomTo(16.0F));
					// add parking markers
					// Loop Auto Park is the only blue pin; every other lot uses yellow.
					loopAutoParkMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[1], longitudes[1]))
							.title(markerTitles[1])
							.snippet(markerStreets[1])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
					grantParkSouthMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[2], longitudes[2]))
							.title(markerTitles[2])
							.snippet(markerStreets[2])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					townParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[3], longitudes[3]))
							.title(markerTitles[3])
							.snippet(markerStreets[3])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					dailyParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[4], longitudes[4]))
							.title(markerTitles[4])
							.snippet(markerStreets[4])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					joyceParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[5], longitudes[5]))
							.title(markerTitles[5])
							.snippet(markerStreets[5])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					millerParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[6], longitudes[6]))
							.title(markerTitles[6])
							.snippet(markerStreets[6])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					harrisonGarageMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[7], longitudes[7]))
							.title(markerTitles[7])
							.snippet(markerStreets[7])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					cpsParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[8], longitudes[8]))
							.title(markerTitles[8])
							.snippet(markerStreets[8])
							.icon(BitmapDescriptorFactory
									.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					seventhStreetMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[9], longitudes[9]))
							.title(markerTitles[9])
							.snippet(markerStreets[9])
							.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
					cityParkingMarker = googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(latitudes[10], longitudes[10]))
							.title(markerTitles[10])
							.snippet(markerStreets[10])
							.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
				}
				// Both listeners are registered on every page, so the theatre marker's info window
				// also opens directions.
				googleMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
				googleMap.setOnInfoWindowClickListener(new MarkerInfoClickListener(this));
			}
		}
		titleView = ((TextView) rootView.findViewById(R.id.textMap));
		titleView
				.setText(Html
						.fromHtml("<big>Auditorium Theatre</big><br><font color='#808080'>50 E Congress Parkway<br>Chicago, IL 60605</font>"));
		subtitleView = ((TextView) rootView.findViewById(R.id.text2Map));
		subtitleView.setText(Html
				.fromHtml("<small>Click on marker for directions</small>"));
		((ImageButton) rootView.findViewById(R.id.buttonPhoneMapView))
				.setOnClickListener(new PhoneClickListener(this));
		// On other pages the coupon button keeps whatever visibility the layout gives it and has
		// no click listener.
		if (pageIndex == 1) {
			// add parking coupon button onclick
			Button button = ((Button) rootView
					.findViewById(R.id.buttonParkingCoupon));
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new ParkingCouponClickListener(this));
		}
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		// getArguments() must return a Bundle here, so the fragment has to be created with
		// arguments set. onCreate runs before onCreateView, so pageIndex is ready when the view is
		// built.
		pageIndex = getArguments().getInt("object");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Relies on onCreateView having already assigned mapView.
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onDestroy() {
		// mapView.onDestroy() runs before super.onDestroy(), the reverse of the order in onResume() and onPause().
		mapView.onDestroy();
		super.onDestroy();
	}
}
