/*
 * Opens CompanyDancersDetail for the tapped dancer row, passing the row position as the dancer
 * extra.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CompanyDancersItemClickListener implements AdapterView.OnItemClickListener {
  final CompanyDancers dancers;

  CompanyDancersItemClickListener(CompanyDancers c) {
    dancers = c;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Get the selected dancer and show detail of that dancer.
    Intent intent = new Intent(dancers.getApplicationContext()
        , CompanyDancersDetail.class);
    // Other screens pass 39, 40 and 41 to this same extra to open other pages.
    intent.putExtra("dancer", position);
    dancers.startActivity(intent);
  }
}
