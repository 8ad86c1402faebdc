/*
 * Rebuilds NewsItem objects from a Parcel for Android's Parcelable handling; the untyped Creator
 * methods call the typed createNews and createArray.
 */
package com.velnofen.joffrey;

import android.os.Parcel;
import android.os.Parcelable;

	class NewsItemCreator implements Parcelable.Creator {
	    public NewsItem createNews(Parcel parcel) {
	        return new NewsItem(parcel);
	    }

	    public NewsItem[] createArray(int size) {
	        return new NewsItem[size];
	    }

	    @Override
	    public Object createFromParcel(Parcel parcel) {
	        return createNews(parcel);
	    }

	    @Override
	    public Object[] newArray(int size) {
	        return createArray(size);
	    }
	}
