/*
 * Turns a tap on a row of the academy program list into a new screen. The row position picks
 * either a screen of its own or the shared detail activity with a numeric program code, and the
 * owning activity starts it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AcademyProgramsItemListener implements AdapterView.OnItemClickListener {
	//The purpose of this class is to start the appropriate program when 
	//selecting an item in the list
	final AcademyPrograms owner;
	
	AcademyProgramsItemListener(AcademyPrograms owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
    	// Positions follow the row order of the list. A position above 8 matches no case, so the
    	// tap starts nothing.
    	switch (position){
		case 0: //Trainees
			// Rows with a screen of their own send no extras; the target class alone decides what
			// is shown.
			Intent traineesIntent=new Intent(owner.getApplicationContext(), AcademyProgramsTrainees.class);
			owner.startActivity(traineesIntent);
			break;
		case 1:
			Intent preProfessionalIntent=new Intent(owner.getApplicationContext(), AcademyProgramsPP.class);
			owner.startActivity(preProfessionalIntent);
			break;
		case 2:
			Intent summerIntensivesIntent = new Intent(owner.getApplicationContext(), AcademyProgramsSI.class);
			owner.startActivity(summerIntensivesIntent);				
			break;
		case 3:
			Intent summerCampsIntent=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			// Rows 3, 4, 5 and 8 share the detail activity and differ only by this extra. Rows 3
			// to 5 send their row number plus one, giving 4, 5 and 6, while row 8 sends 7.
			summerCampsIntent.putExtra("program", 4);
			owner.startActivity(summerCampsIntent);				
			break;
		case 4:
			Intent childrensIntent=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			childrensIntent.putExtra("program", 5);
			owner.startActivity(childrensIntent);				
			break;
		case 5:
			Intent youthIntent=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			youthIntent.putExtra("program", 6);
			owner.startActivity(youthIntent);				
			break;
		case 6: // Adult
			Intent adultIntent=new Intent(owner.getApplicationContext(), AcademyProgramsAdult.class);
			owner.startActivity(adultIntent);				
			break;
		case 7: // Master Class
			Intent masterClassIntent=new Intent(owner.getApplicationContext(), AcademyProgramsMasterClass.class);
			owner.startActivity(masterClassIntent);				
			break;
		case 8:
			Intent bridgeIntent=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			bridgeIntent.putExtra("program", 7);
			owner.startActivity(bridgeIntent);				
			break;
			}//end switch
	}
}
