/*
 * Opens a sponsor web page in a browser through ACTION_VIEW, indexing
 * CommunitySponsors.sponsorUrls by the tapped row position.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class CommunitySponsorsItemClickListener implements AdapterView.OnItemClickListener {
  final CommunitySponsors sponsors;

  CommunitySponsorsItemClickListener(CommunitySponsors activity) {
    sponsors = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    boolean doNothing = false;

    // Positions 9 and 10 open no link.
    if (position == 10) {
      doNothing = true;
    }
    if (position == 9) {
      doNothing = true;
    }

    // When the flag is set, no intent is built at all.
    if (doNothing != true) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW);
      // sponsorUrls must follow the list's row order; a position beyond its length throws.
      browserIntent.setData(Uri.parse(CommunitySponsors.sponsorUrls[position]));
      sponsors.startActivity(browserIntent);
    }
  }
}
