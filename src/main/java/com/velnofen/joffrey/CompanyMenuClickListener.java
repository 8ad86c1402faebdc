package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//Handles clicks on the list of the main Company page.
class CompanyMenuClickListener implements AdapterView.OnItemClickListener {
  final Company company;

  CompanyMenuClickListener(Company c) {
    company = c;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;
    // Positions beyond 5 start nothing.
    switch (position) {

      // Show detail page 39.
      case 0:
        intent = new Intent(company.getApplicationContext(), CompanyDancersDetail.class);
        // 39 and 40 are fixed dancer indices, and Community uses 41 for its own entry.
        intent.putExtra("dancer", 39);
        company.startActivity(intent);
        return;

        // Show detail page 40.
      case 1:
        intent = new Intent(company.getApplicationContext(), CompanyDancersDetail.class);
        intent.putExtra("dancer", 40);
        company.startActivity(intent);
        return;

        // If Company Dancers, then go to Company Dancers menu page.
      case 2:
        intent = new Intent(company.getApplicationContext(), CompanyDancers.class);
        company.startActivity(intent);
        return;

        // With image gallery 0.
      case 3:
        intent = new Intent(company.getApplicationContext(), ImageGallery.class);
        // Gallery number 0 belongs to this page, and Community opens gallery 3.
        intent.putExtra("imageGallery", 0);
        company.startActivity(intent);
        return;

        // Case 4 goes to Company History, and case 5 to Sponsors.
      case 4:
        intent = new Intent(company.getApplicationContext(), CompanyHistory.class);
        company.startActivity(intent);
        return;

      case 5:
        intent = new Intent(company.getApplicationContext(), CompanySponsors.class);
        company.startActivity(intent);
        return;
    }
  }
}
