/*
 * After SimpleAdapter fills a row from its map, the row's subtitle3 text view is hidden when its
 * text is empty and shown otherwise.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

//hides the subtitle of a row when it is empty
class CommunitySponsorsAdapter extends SimpleAdapter {
  final CommunitySponsors sponsors;
  /**
   * Overwritten on every getView call, so it only ever refers to the most recently bound row.
   */
  private TextView subtitleView;

  public CommunitySponsorsAdapter(CommunitySponsors activity, Context context,
      List<? extends Map<String, ?>> data,
      int resource, String[] from, int[] to) {
    super(context, data, resource, from, to);
    sponsors = activity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final View view = super.getView(position, convertView, parent);

    subtitleView = (TextView) view.findViewById(R.id.subtitle3);

    // Visibility is set in both branches because rows are recycled, and a row hidden for an empty
    // subtitle would otherwise stay hidden when reused for one with text.
    if (subtitleView.getText().length() == 0) {

      subtitleView.setVisibility(View.GONE);

    } else {

      subtitleView.setVisibility(View.VISIBLE);

    }

    return view;
  }
}
