/*
 * Launches AcademyPerformancesDetail when a row is tapped. The held AcademyPerformances activity
 * supplies the context for the intent and starts it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AcademyPerformancesItemClickListener implements AdapterView.OnItemClickListener {

	final AcademyPerformances performances;
	
	AcademyPerformancesItemClickListener(AcademyPerformances performances) {
		this.performances = performances;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View container, int position,	long id) {
		Intent intent = new Intent(performances.context, AcademyPerformancesDetail.class);
		// Only the zero-based row index travels with the intent, not the item itself.
		intent.putExtra("AcademyPerformance", position);
		performances.startActivity(intent);
	}

}
