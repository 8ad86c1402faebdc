/*
 * A dialog button listener that holds a CommunityPrograms reference but ignores every click.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;

class CommunityProgramsDialogListener implements DialogInterface.OnClickListener {
  final CommunityPrograms programs;

  CommunityProgramsDialogListener(CommunityPrograms p) {
    programs = p;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
  }
}
