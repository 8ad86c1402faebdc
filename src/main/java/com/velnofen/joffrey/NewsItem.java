/*
 * Holds one story as six final strings and carries it between screens in a Parcel. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so the two must always change together.
 */
package com.velnofen.joffrey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news story: its headline (title), source (subtitle), date and text. It travels to the
 * detail screen in a Parcel.
 */
public class NewsItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new NewsItemCreator();

    final String id, title, date, dateAdded, subtitle, text;

    NewsItem(String id, String headline, String date, String dateAdded, String source, String storyCopy) {
        this.id = id;
        this.title = headline;
        this.date = date;
        this.dateAdded = dateAdded;
        this.subtitle = source;
        this.text = storyCopy;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    NewsItem(Parcel in) {
        // Java evaluates arguments left to right, so the six reads fill id, title, date,
        // dateAdded, subtitle and text in turn.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        // Zero declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(date);
        out.writeString(dateAdded);
        out.writeString(subtitle);
        out.writeString(text);
    }
}
