/*
 * Opens the site of a tapped sponsor row in the browser, started from the AcademySponsors activity
 * given to the constructor.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class AcademySponsorClickListener implements AdapterView.OnItemClickListener {
  final AcademySponsors sponsors;

  AcademySponsorClickListener(AcademySponsors activity) {
    sponsors = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Every sponsor has a URL, so each row opens its site in the browser.
    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
    // The row position indexes sponsorUrls directly, so the rows must keep that array's order.
    browserIntent.setData(Uri.parse(AcademySponsors.sponsorUrls[position]));
    sponsors.startActivity(browserIntent);
  }
}
