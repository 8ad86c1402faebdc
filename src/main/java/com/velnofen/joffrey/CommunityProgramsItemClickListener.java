/*
 * Opens CommunityProgramsDetail for the tapped row, passing the row position unchanged as the
 * program extra.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CommunityProgramsItemClickListener implements AdapterView.OnItemClickListener {
  final CommunityPrograms programs;

  CommunityProgramsItemClickListener(CommunityPrograms p) {
    programs = p;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(programs.getApplicationContext()
        , CommunityProgramsDetail.class);
    // Row 0 sends program 0, so the list order must follow the detail screen's program order.
    intent.putExtra("program", position);
    programs.startActivity(intent);
  }
}
