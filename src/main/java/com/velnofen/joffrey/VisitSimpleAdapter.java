/*
 * Extends SimpleAdapter's row binding so an empty subtitle is hidden and a filled one is colored
 * with the primary custom color.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

	class VisitSimpleAdapter extends SimpleAdapter {

	/**
	 * Holds only the subtitle of the row bound last, since each getView call overwrites it.
	 */
	private TextView subtitleView;
	
	final Visit visit;

	public VisitSimpleAdapter(
			Visit activity,
			Context context,
			List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
				super(context, data, resource, from, to);	
		
		visit = activity;
			}

	public View getView(int pos, View inView, ViewGroup parent) {
		View view = super.getView(pos, inView, parent);
		
		subtitleView = (TextView) view.findViewById(R.id.subtitle2);
		// Checked after super.getView, which has already bound this row's data into the subtitle.
		if (subtitleView.getText().length() == 0)
		{
			subtitleView.setVisibility(View.GONE);
		}
		else
		{
			// Set explicitly because a recycled row passed in as inView may still be GONE from an
			// earlier empty subtitle.
			subtitleView.setVisibility(View.VISIBLE);
			subtitleView.setTextColor( visit.getResources().getColor(R.color.custom_color_primary) );
		}
		
	return view;
	}
}
