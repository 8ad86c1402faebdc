package com.velnofen.joffrey;

import android.content.DialogInterface;

class FavoriteDialogListener
  implements DialogInterface.OnClickListener
{
  final FavoriteDialog owner;

  FavoriteDialogListener(FavoriteDialog favoriteDialog)
  {
    this.owner = favoriteDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
		  // which is the chosen dialog entry and indexes showtimes directly; the showtime is
		  // stored under the current label before the heart is filled.
		  owner.parent.performances.favorites.addEvent(owner.parent.performances.label, owner.parent.performances.showtimes[which]);
		  owner.parent.performances.imageView.setImageResource(R.drawable.icon_heart_full);
		  ((ClassListItem) owner.parent.items.get((Integer) owner.parent.performances.imageView.getTag())).setFavoriteIcon(R.drawable.icon_heart_full);
   }
}
