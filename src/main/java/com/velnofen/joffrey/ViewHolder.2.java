package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

	/*
	 * This is the ViewHolder class.
	 * It stores references to the children views
	 * so they don't need to be inspected later
	 */
	class ViewHolder {

		protected TextView titleText;
		protected TextView subtitleText;	
		protected LinearLayout container;
		protected ImageView iconImage;
		protected ImageView arrowImage;
		/**
		 * Set once in the constructor; holds the adapter that created this holder.
		 */
		final UpNextAdapter adapter;

	ViewHolder(UpNextAdapter upnextadapter) 
	{
		super();
		
		adapter = upnextadapter;
	}
			
		
}
