/*
 * Value object of eight strings, built either from the server's list or from a Parcel. CREATOR
 * lets ArrayLists of it travel as Intent extras, which is how ImageDetailActivity reads them. The
 * only derived value is getImageUrl, which joins a fixed server path and imageName.
 */
package com.velnofen.joffrey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a gallery, as the server lists it. It travels to the detail screen in a Parcel.
 */
public class ModelIndividualGalleries implements Parcelable {

    /**
     * Parcel looks this field up by the exact name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ModelIndividualGalleriesCreator();

    final String dateAdded, fileSize, id, imageCaption, imageName, landscape, mimeType, showName;

    ModelIndividualGalleries(String dateAdded, String fileSize, String id, String imageCaption,
            String imageName, String landscape, String mimeType, String showName) {
        this.dateAdded = dateAdded;
        this.fileSize = fileSize;
        this.id = id;
        this.imageCaption = imageCaption;
        this.imageName = imageName;
        this.landscape = landscape;
        this.mimeType = mimeType;
        this.showName = showName;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    ModelIndividualGalleries(Parcel in) {
        // Java evaluates arguments left to right, so the eight readString calls fill the
        // parameters in the order writeToParcel wrote them.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is a contract with the Parcel constructor: changing one side alone swaps
        // fields on arrival.
        out.writeString(dateAdded);
        out.writeString(fileSize);
        out.writeString(id);
        out.writeString(imageCaption);
        out.writeString(imageName);
        out.writeString(landscape);
        out.writeString(mimeType);
        out.writeString(showName);
    }

    /** The image file on the gallery server. */
    String getImageUrl() {
        // Built on each call, with imageName appended as it is.
        return "http://www.appstudio.example/Harbor-Dance/Image-Gallery/" + imageName;
    }
}
