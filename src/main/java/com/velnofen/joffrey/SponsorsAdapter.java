/*
 * Extends SimpleAdapter so that each row's subtitle3 text view is hidden when its bound text is
 * empty and shown otherwise, which lets rows without a subtitle collapse that line.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

class SponsorsAdapter extends SimpleAdapter {
    private TextView subtitleView;
    final AcademySponsors activity;

    public SponsorsAdapter(AcademySponsors activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        subtitleView = (TextView) view.findViewById(R.id.subtitle3);
        // Both branches are needed because a recycled convertView may arrive with the view already
        // hidden by an earlier row; the field holds only the view of the row bound most recently.
        if (subtitleView.getText().length() == 0) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
