package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Seating chart page. Page 1 swaps in a different seating image.
 */
public class SeatingChartFragment extends Fragment {
	private int pageIndex;
	private ImageView seatingImage;

	// build the fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.screen_visit_seating, container, false);
		// Other pages keep whatever image the layout provides.
		if (pageIndex == 1) {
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
		pageIndex = getArguments().getInt("seatingchart", 0);
	}
}
