/*
 * Opens the EventsDetail screen when a home detail page's header image is tapped, passing the
 * page's imagePosition under the "event" extra.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class EventDetailClickListener implements View.OnClickListener {
    final HomeDetailFragment fragment;

    EventDetailClickListener(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, EventsDetail.class);
        intent.putExtra("event", fragment.imagePosition);
        fragment.startActivity(intent);
    }
}
