/*
 * Opens AcademyProgramsDetail when a row of the program list is tapped, putting the tapped row's
 * position into the int extra "program"; it reaches the starting activity through the
 * SICheckedChangeListener that created it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ProgramItemClickListener implements AdapterView.OnItemClickListener {
    final SICheckedChangeListener parent;

    ProgramItemClickListener(SICheckedChangeListener parent) {
        this.parent = parent;
    }
    @Override
    public void onItemClick(AdapterView adapterView, View view, int index, long l) {
        Intent intent = new Intent(parent.activity.getApplicationContext(), AcademyProgramsDetail.class);
        intent.putExtra("program", index);
        parent.activity.startActivity(intent);
    }
}
