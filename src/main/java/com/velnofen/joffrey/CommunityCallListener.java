/*
 * Dialog button handler that starts ACTION_DIAL with COMMUNITY_PHONE from the Community activity
 * passed in. The clicked button id is ignored.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CommunityCallListener implements DialogInterface.OnClickListener {
  /** The Community Engagement number, also dialled from the community programs' pages. */
  static final String COMMUNITY_PHONE = "tel:3125550106";

  final Community community;

  CommunityCallListener(Community c) {
    community = c;
  }

  /**
   * Opens the dialer with the Community Engagement number filled in.
   */
  @Override
  public void onClick(DialogInterface dialog, int id) {
    Intent call = new Intent(Intent.ACTION_DIAL);
    call.setData(Uri.parse(COMMUNITY_PHONE));
    // Starting from the stored activity gives the intent an activity context rather than the
    // dialog's.
    community.startActivity(call);
  }
}
