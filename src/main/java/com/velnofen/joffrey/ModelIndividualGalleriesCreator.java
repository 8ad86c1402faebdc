/*
 * Rebuilds ModelIndividualGalleries objects from a Parcel for Android's Parcelable mechanism. The
 * two overridden methods delegate to typed helpers that build one object or an empty array.
 */
package com.velnofen.joffrey;

import android.os.Parcel;
import android.os.Parcelable;

class ModelIndividualGalleriesCreator
  implements Parcelable.Creator
{
  public ModelIndividualGalleries newModel(Parcel in)
  {
    return new ModelIndividualGalleries(in);
  }

  public ModelIndividualGalleries[] newModelArray(int size)
  {
    return new ModelIndividualGalleries[size];
  }

@Override
public Object createFromParcel(Parcel source) {
	 return newModel(source);
}



@Override
public Object[] newArray(int size) {
	 return newModelArray(size);
}




}
