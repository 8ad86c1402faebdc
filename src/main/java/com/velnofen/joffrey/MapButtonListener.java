package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MapButtonListener implements View.OnClickListener {
	//This class defines the OnClickListener for the map button
	//It opens VisitMap for positions above 5, otherwise the venue in a maps app
	final PerformanceDetailFragment owner;

	MapButtonListener(PerformanceDetailFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        // Positions 6 and up open VisitMap. Lower positions search a maps app for the venue text.
        if(owner.position>5){
        	owner.startActivity(new Intent(owner.getActivity(), VisitMap.class));	
        }
        else{
        	// geo:0,0 with q= gives no fixed point and asks the maps app to search by the text.
        	Intent mapIntent = new Intent(Intent.ACTION_VIEW, 
        		    Uri.parse("geo:0,0?q="+owner.venues[owner.position]));
        		owner.getActivity().startActivity(mapIntent);
        }
	}
}
