package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AcademyAuditionsItemClickListener implements AdapterView.OnItemClickListener {
  final AcademyAuditions activity;

  AcademyAuditionsItemClickListener(AcademyAuditions a) {
    activity = a;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;

    // If not first item, then go to detail page.
    if (position > 0) {
      intent = new Intent(activity.getApplicationContext(),
          AcademyProgramsDetail.class);
      // Row positions from 1 upward map to program numbers from 8 upward, so position 3 sends
      // program 10.
      intent.putExtra("program", position + 7);
      activity.startActivity(intent);
    }

    // If first item, go to the AcademyProgramsSI page.
    else {
      intent = new Intent(activity.getApplicationContext(),
          AcademyProgramsSI.class);
      activity.startActivity(intent);
    }
  }
}
