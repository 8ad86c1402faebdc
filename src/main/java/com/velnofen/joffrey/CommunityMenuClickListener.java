package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//Handles clicks on the list of the main Community menu.
class CommunityMenuClickListener implements AdapterView.OnItemClickListener {
  final Community community;

  CommunityMenuClickListener(Community c) {
    community = c;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;
    // Positions outside 0 to 3 start nothing.
    switch (position) {

      // If programs, then go to programs page.
      case 0:
        intent = new Intent(community.getApplicationContext(), CommunityPrograms.class);
        community.startActivity(intent);
        return;

        // Show detail page 41.
      case 1:
        intent = new Intent(community.getApplicationContext(), CompanyDancersDetail.class);
        // Sends the fixed dancer index 41 instead of the row position, unlike the dancers list.
        intent.putExtra("dancer", 41);
        community.startActivity(intent);
        return;

        // If sponsors, then go to sponsors page.
      case 2:
        intent = new Intent(community.getApplicationContext(), CommunitySponsors.class);
        community.startActivity(intent);
        return;

        // With image gallery 3.
      case 3:
        intent = new Intent(community.getApplicationContext(), ImageGallery.class);
        // Gallery number 3 belongs to this menu, and Company opens gallery 0.
        intent.putExtra("imageGallery", 3);
        community.startActivity(intent);
        return;
    }
  }
}
