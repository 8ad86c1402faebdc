/*
 * Shows one header image for a home page slot and opens that slot's event details when the image
 * is tapped. The "imageposition" argument picks the image from headerImages and is kept in
 * imagePosition for EventDetailClickListener.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class HomeDetailFragment extends Fragment {
    /**
     * There are five entries, so imageposition must be 0 to 4 for the lookup below to succeed.
     */
    private int[] headerImages = {R.drawable.header_events_sll, R.drawable.header_events_mta, R.drawable.header_events_nfd, R.drawable.header_events_sg, R.drawable.header_events_sr};
    private ImageView imageView;
    Context context;
    int imagePosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_homedetail, container, false);
        Bundle args = getArguments();
        // Arguments must have been set by whoever created the fragment; if the key is absent,
        // getInt returns 0.
        imagePosition = args.getInt("imageposition");
        context = getActivity();
        imageView = (ImageView) rootView.findViewById(R.id.imageHomeDetail);
        imageView.setImageResource(headerImages[imagePosition]);
        imageView.setOnClickListener(new EventDetailClickListener(this));
        return rootView;
    }
}
