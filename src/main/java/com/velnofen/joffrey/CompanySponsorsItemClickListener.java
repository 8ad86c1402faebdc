/*
 * Opens the sponsor web page for the tapped row in a browser, looking up CompanySponsors.urls by
 * position; row 2 opens nothing.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class CompanySponsorsItemClickListener implements AdapterView.OnItemClickListener {
  final CompanySponsors sponsors;

  CompanySponsorsItemClickListener(CompanySponsors activity) {
    sponsors = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position != 2) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW);
      // urls must follow the list's row order.
      browserIntent.setData(Uri.parse(CompanySponsors.urls[position]));
      sponsors.startActivity(browserIntent);
    }
  }
}
