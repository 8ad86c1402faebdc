package com.velnofen.joffrey;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title and icon views of one ConnectAdapter row so getView skips repeated findViewById
 * calls.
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
   
 
  ViewHolder(ConnectAdapter paramConnectAdapter)
  {
    this.adapter = paramConnectAdapter;
  }
}
