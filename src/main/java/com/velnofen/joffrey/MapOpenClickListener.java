/*
 * Opens a map for the event at the fragment's current position. Position 1 goes to the in-app
 * VisitMap screen, and every other position to an external geo: search for the event's location
 * text.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MapOpenClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    MapOpenClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.position == 1) {
            Intent intent = new Intent(fragment.getActivity(), VisitMap.class);
            fragment.startActivity(intent);
        } else {
            // geo:0,0?q= asks a map app to search for the location string rather than show fixed
            // coordinates.
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + fragment.eventLocations[fragment.position]));
            fragment.getActivity().startActivity(mapIntent);
        }
    }
}
