/*
 * Opens the adult class detail screen when a class row is tapped, passing the tapped row's
 * position as the "class" extra; it reaches the screen through the tab listener that created it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AdultClassClickListener implements AdapterView.OnItemClickListener {
    final AcademyAdultTabListener tabListener;

    AdultClassClickListener(AcademyAdultTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onItemClick (AdapterView parent, View view, int position, long id){
        Intent intent = new Intent(this.tabListener.screen.getApplicationContext(), AcademyProgramsAdultDetail.class);
        intent.putExtra("class", position);
        this.tabListener.screen.startActivity(intent);
    }
}
