package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.TextView;

//Holds the views of one row in the dancer list.
class DancerViewHolder {
  /**
   * These fields are filled right after construction, in CompanyDancersAdapter.getView.
   */
  protected TextView title;
  protected ImageView image;
  protected ImageView favorite;
  final CompanyDancersAdapter adapter;

  DancerViewHolder(CompanyDancersAdapter a) {
    adapter = a;
  }
}
