package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the title and icon views of one ConnectAdapter row so getView skips repeated findViewById
 * calls. UpNextAdapter rows use the second set of fields and the second constructor.
 */
class ViewHolder
{
  final ConnectAdapter adapter;

   protected ImageView facebookIcon;
   protected ImageView twitterIcon;
   protected ImageView youtubeIcon;
   protected ImageView jBlogIcon;
   protected ImageView pinterestIcon;
   protected TextView title;
   
 
  ViewHolder(ConnectAdapter adapter)
  {
    this.adapter = adapter;
    this.upNextAdapter = null;
  }

		protected TextView titleText;
		protected TextView subtitleText;	
		protected LinearLayout container;
		protected ImageView iconImage;
		protected ImageView favoriteImage;
		/**
		 * Set once in the constructor; holds the adapter that created this holder.
		 */
		final UpNextAdapter upNextAdapter;

	ViewHolder(UpNextAdapter upNextAdapter) 
	{
		super();
		
		adapter = null;
		this.upNextAdapter = upNextAdapter;
	}
}
