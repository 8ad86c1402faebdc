/*
 * Lets SimpleAdapter bind each restaurant row as usual, then hides the row's subtitle when its
 * text is empty.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;

class RestaurantSubtitleAdapter extends SimpleAdapter {

	final VisitRestaurants owner;

    public RestaurantSubtitleAdapter(VisitRestaurants owner,
			Context context, List list, int resource, String[] from, int[] to) {
    	super(context, list, resource, from, to);
        this.owner = owner;
	}

	/**
	 * Holds only the subtitle view of the row bound most recently.
	 */
	private TextView subtitleView;

	// hide the subtitle element in the ListView item layout if it has no text
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		subtitleView = ((TextView) view.findViewById(R.id.subtitle3));
		// Both branches are needed because convertView may be a recycled row whose subtitle was
		// hidden for an earlier item; without the VISIBLE branch that row would stay hidden.
		if (subtitleView.getText().length() == 0) {
			subtitleView.setVisibility(View.GONE);
		} else {
			subtitleView.setVisibility(View.VISIBLE);
		}
		return view;
	}
}
