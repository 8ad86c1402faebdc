package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapView (Google Play services can't run here): a view a layout can
 * inflate, whose map exists from onCreate to onDestroy and draws no tiles.
 */
public class MapView extends FrameLayout {

	private GoogleMap map;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void onCreate(Bundle savedInstanceState) {
		map = new GoogleMap();
	}

	/**
	 * Empty, unlike Maps, where onResume and onPause resume and pause the map.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		map = null;
	}

	/** The map, or null before onCreate and after onDestroy. */
	public GoogleMap getMap() {
		return map;
	}
}
