package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Seating chart page. A "seatingchart" argument of 1 swaps in the Nutcracker seating image.
 */
public class SeatingChartFragment extends Fragment {
	private int seatingChart;
	private ImageView seatingImage;

	// build the fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.screen_visit_seating, container, false);
		// Other values keep whatever image the layout provides.
		if (seatingChart == 1) {
			seatingImage = ((ImageView) rootView
					.findViewById(R.id.imageVisitSeating));
			seatingImage
					.setImageResource(R.drawable.visit_seating_landscape_nutcracker);
		}
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If "seatingchart" is missing, the value defaults to 0, which keeps the layout's image.
		seatingChart = getArguments().getInt("seatingchart", 0);
	}
}
