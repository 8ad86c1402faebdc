/*
 * Shows one season image per home page, picked by the "imageposition" argument from
 * HomePagerAdapter, and makes it clickable. onCreateView stores the index and context in package
 * fields that HomeDetailClickListener reads on a tap.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class HomeDetailFragment2 extends Fragment {

    Context context;
    private ImageView imageView;
    /**
     * Indexed by imagePosition. Its five entries match HomePagerAdapter's page count, so pages 0
     * to 4 each have an image.
     */
    private int[] seasonImages = {R.drawable.season1,R.drawable.season2,R.drawable.season3,R.drawable.season4,R.drawable.season6};
    int imagePosition;
    int performance;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.screen_homedetail, container, false);
        final Bundle args = getArguments();
        // getArguments() must not be null here; HomePagerAdapter sets the bundle before the
        // fragment is shown.
        imagePosition = args.getInt("imageposition");
        context = getActivity();
        imageView = (ImageView) rootView.findViewById(R.id.imageHomeDetail);
        imageView.setImageResource(seasonImages[imagePosition]); 
        
        imageView.setOnClickListener(new HomeDetailClickListener(this));
        
        return rootView;
    }
  
}
