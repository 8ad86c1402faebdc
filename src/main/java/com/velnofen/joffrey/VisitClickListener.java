/*
 * Opens the Visit screen from the series page's button, starting it through the fragment rather
 * than through a stored activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class VisitClickListener implements View.OnClickListener
{
	final SeriesDetailFragment fragment;

	VisitClickListener(SeriesDetailFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onClick(View v)
	{
	    Intent visitIntent = new Intent(fragment.getActivity(), Visit.class);
		fragment.startActivity(visitIntent);
	}
}
