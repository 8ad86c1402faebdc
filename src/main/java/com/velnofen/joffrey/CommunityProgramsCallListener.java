/*
 * Same dial behaviour as CommunityCallListener, but started from a CommunityPrograms activity. It
 * reads its number from CommunityCallListener, so the two always match.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CommunityProgramsCallListener implements DialogInterface.OnClickListener {
  final CommunityPrograms programs;

  CommunityProgramsCallListener(CommunityPrograms p) {
    programs = p;
  }

  /**
   * Opens the dialer with the Community Engagement number filled in.
   */
  @Override
  public void onClick(DialogInterface dialog, int id) {
    Intent call = new Intent(Intent.ACTION_DIAL);
    call.setData(Uri.parse(CommunityCallListener.COMMUNITY_PHONE));
    programs.startActivity(call);
  }
}
