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
		  // paramInt is the chosen dialog entry and indexes choices directly; the choice is stored
		  // under the current item name before the heart is filled.
		  owner.parent.activity.favoritesDb.add(owner.parent.activity.itemName, owner.parent.activity.choices[paramInt]);
		  owner.parent.activity.heartIcon.setImageResource(R.drawable.icon_heart_full);
   }
}
