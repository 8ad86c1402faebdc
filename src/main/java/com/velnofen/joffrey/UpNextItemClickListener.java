/*
 * Opens a detail screen for a tapped Up Next row, chosen by whether the row's title is one of the
 * event titles.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

class UpNextItemClickListener implements AdapterView.OnItemClickListener
{
	final UpNext upNext;
	
	UpNextItemClickListener(UpNext upNext)
	{
		this.upNext = upNext;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
			Intent detailIntent = null;
			
			// An event title opens EventsDetail with its index in eventTitles; any other title
			// opens SeasonDetail with its index in allShowTitles, which is -1 if absent.
			if (Arrays.asList(upNext.eventTitles).contains(upNext.titles[position]))
			{
				detailIntent = new Intent(upNext.context, EventsDetail.class);
				detailIntent.putExtra("event", Arrays.asList(upNext.eventTitles).indexOf(upNext.titles[position]));
		
			}
			else
			{
				detailIntent = new Intent(upNext.context, SeasonDetail.class);
				detailIntent.putExtra("performance", Arrays.asList(upNext.allShowTitles).indexOf(upNext.titles[position]));
			}
			
			upNext.startActivity(detailIntent);
	}
}
