package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
  final MediaGallery gallery;

  GalleryItemClickListener(MediaGallery paramMediaGallery)
  {
    this.gallery = paramMediaGallery;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
	   Intent intent = new Intent(gallery.getApplicationContext(), ImageGallery.class);
		// Passes the clicked position, not the row id, so ImageGallery depends on the adapter's
		// ordering.
		intent.putExtra("imageGallery", paramInt);
		gallery.startActivity(intent);
   }
}
