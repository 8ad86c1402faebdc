/*
 * Full-screen pager over a gallery's images. onCreate reads the list passed in the Intent, builds
 * a fetcher with its own cache, and exposes both to ImageDetailPagerAdapter through this
 * activity's fields. The fetcher must exist before the adapter is set, since every page loads
 * through it. onDestroy closes the cache in the background.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * The images of a gallery at full size, one per page, opened at the image the "extra_image"
 * extra names in the "individualGalleriesArray" list.
 */
public class ImageDetailActivity extends FragmentActivity {

    ImageFetcher imageFetcher;
    ArrayList<ModelIndividualGalleries> images;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra("individualGalleriesArray");

        // images are decoded down to half the screen's longest side
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ImageCacheParams cacheParams = new ImageCacheParams(this, "images");
        cacheParams.setMemCacheSizePercent(0.25f);
        // On a 1080x1920 screen, imageSize is 960.
        imageFetcher = new ImageFetcher(this, Math.max(metrics.widthPixels, metrics.heightPixels) / 2);
        imageFetcher.setLoadingImage(R.drawable.ic_launcher_joff);
        imageFetcher.addImageCache(getSupportFragmentManager(), cacheParams);

        pager = new ViewPager(this);
        pager.setAdapter(new ImageDetailPagerAdapter(this));
        // Set after the adapter so the index can be checked against its count. An index of 0 opens
        // the first image.
        pager.setCurrentItem(getIntent().getIntExtra("extra_image", 0));
        setContentView(pager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageFetcher.closeCache();
    }
}
