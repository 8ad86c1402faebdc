/*
 * A dialog button listener that holds a Community reference but does nothing on any click.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CommunityDialogListener implements DialogInterface.OnClickListener {
  final Community community;

  CommunityDialogListener(Community c) {
    community = c;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
  }
}
