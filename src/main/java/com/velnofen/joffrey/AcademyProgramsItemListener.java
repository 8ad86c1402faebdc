package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row positions must match the order of the list shown by AcademyPrograms.
 */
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
    	// Rows 3, 4, 5 and 8 share AcademyProgramsDetail with "program" extras 4, 5, 6 and 7. The
    	// extra is not the row index, so reordering rows means updating both. A position above 8
    	// does nothing.
    	switch (position){
		case 0: //Trainees
			Intent i0=new Intent(owner.getApplicationContext(), AcademyProgramsTrainees.class);
			owner.startActivity(i0);
			break;
		case 1:
			Intent i1=new Intent(owner.getApplicationContext(), AcademyProgramsPP.class);
			owner.startActivity(i1);
			break;
		case 2:
			Intent i2 = new Intent(owner.getApplicationContext(), AcademyProgramsSI.class);
			owner.startActivity(i2);				
			break;
		case 3:
			Intent i3=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			i3.putExtra("program", 4);
			owner.startActivity(i3);				
			break;
		case 4:
			Intent i4=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			i4.putExtra("program", 5);
			owner.startActivity(i4);				
			break;
		case 5:
			Intent i5=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			i5.putExtra("program", 6);
			owner.startActivity(i5);				
			break;
		case 6: // Adult
			Intent i6=new Intent(owner.getApplicationContext(), AcademyProgramsAdult.class);
			owner.startActivity(i6);				
			break;
		case 7: // Master Class
			Intent i7=new Intent(owner.getApplicationContext(), AcademyProgramsMasterClass.class);
			owner.startActivity(i7);				
			break;
		case 8:
			Intent i8=new Intent(owner.getApplicationContext(), AcademyProgramsDetail.class);
			i8.putExtra("program", 7);
			owner.startActivity(i8);				
			break;
			}//end switch
	}
}
