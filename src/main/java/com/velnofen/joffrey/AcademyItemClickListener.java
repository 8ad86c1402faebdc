/*
 * Routes taps on the academy menu list to other screens: the tapped list position picks which
 * activity the owning Academy starts, and each intent is built from the application context.
 * Positions 0 to 6 map in order to about, artistic director, programs, auditions, gallery,
 * performances and sponsors, and any other position starts nothing.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AcademyItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The owning activity launches every screen and also supplies the application context for each
	 * intent.
	 */
	final Academy academy;
	
	AcademyItemClickListener(Academy academy) {
		this.academy=academy;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	switch(position){
	case 0:				academy.startActivity(new Intent(academy.getApplicationContext(), AcademyAbout.class));
					break;
	case 1:	academy.startActivity(new Intent(academy.getApplicationContext(), AcademyArtisticDir.class));
		break;
	case 2: academy.startActivity(new Intent(academy.getApplicationContext(), AcademyPrograms.class));
		break;
	case 3:	academy.startActivity(new Intent(academy.getApplicationContext(), AcademyAuditions.class));
		break;
	// Position 4 is the only case that adds an extra: the gallery intent carries the int 2 under
	// the key "imageGallery".
	case 4:	Intent intent = new Intent(academy.getApplicationContext(), ImageGallery.class);
			intent.putExtra("imageGallery", 2);
			academy.startActivity(intent);

		break;
	case 5: academy.startActivity(new Intent(academy.getApplicationContext(), AcademyPerformances.class));
		break;
	case 6: academy.startActivity(new Intent(academy.getApplicationContext(), AcademySponsors.class));
	default:
	}
	}

}
