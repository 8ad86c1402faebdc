package com.velnofen.joffrey;

import android.content.DialogInterface;

class FavoriteDialogListener
  implements DialogInterface.OnClickListener
{
  final FavoriteDialog owner;

  FavoriteDialogListener(FavoriteDialog paramFavoriteDialog)
  {
    this.owner = paramFavoriteDialog;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
		  // paramInt is the chosen dialog entry and indexes showtimes directly; the showtime is
		  // stored under the current label before the heart is filled.
		  owner.parent.performances.favorites.addEvent(owner.parent.performances.label, owner.parent.performances.showtimes[paramInt]);
		  owner.parent.performances.imageView.setImageResource(R.drawable.icon_heart_full);
		  ((ClassListItem) owner.parent.items.get((Integer) owner.parent.performances.imageView.getTag())).setFavoriteIcon(R.drawable.icon_heart_full);
   }
}
