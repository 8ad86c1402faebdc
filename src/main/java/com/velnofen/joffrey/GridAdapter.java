/*
 * Adapter of the image grid. It reads galleries, thumbnailSize and imageFetcher from the fragment
 * on every call, so the grid always shows whatever list ImageGridLoadTask last stored in
 * fragment.galleries.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The thumbnails of the fragment's images, one square cell each. A row id is the image's index in
 * fragment.galleries; there are no rows until the images have loaded.
 */
class GridAdapter extends BaseAdapter {

    final ImageGridFragment fragment;
    private final Context context;

    GridAdapter(ImageGridFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getCount is the one method that is safe before the
        // images arrive.
        return fragment.galleries == null ? 0 : fragment.galleries.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.galleries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled cell is reused as it is. Only a new one gets the square layout and center
        // crop, since those never change from row to row.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new RecyclingImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new GridView.LayoutParams(fragment.thumbnailSize, fragment.thumbnailSize));
        }
        // Runs for new and recycled cells alike. loadImage retags the view, so a reused cell drops
        // the image of its former row.
        fragment.imageFetcher.loadImage(fragment.galleries.get(position).getImageUrl(), imageView);
        return imageView;
    }
}
