/*
 * Builds pages on demand. instantiateItem adds a fresh RecyclingImageView to the pager and starts
 * loading detail.images at that position. The view itself is the page's key object: destroyItem
 * removes it, and isViewFromObject matches it by identity.
 */
package com.velnofen.joffrey;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page per image of the detail screen: an ImageView its fetcher loads the image into.
 */
class ImageDetailPagerAdapter extends PagerAdapter {

    final ImageDetailActivity detail;

    ImageDetailPagerAdapter(ImageDetailActivity detail) {
        this.detail = detail;
    }

    @Override
    public int getCount() {
        return detail.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new RecyclingImageView(detail);
        container.addView(imageView);
        // The view is attached before loading, so a memory-cache hit shows at once.
        detail.imageFetcher.loadImage(detail.images.get(position).getImageUrl(), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
