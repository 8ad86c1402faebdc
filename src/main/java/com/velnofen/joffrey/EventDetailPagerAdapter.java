/*
 * Supplies the five event detail pages. For each index 0 to 4 it builds a fresh
 * EventDetailFragment and passes the index under "positionEvent", the key EventDetailFragment
 * reads in onCreateView.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class EventDetailPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    final EventsDetail detailActivity;

    public EventDetailPagerAdapter(EventsDetail eventsdetail, android.support.v4.app.FragmentManager manager)
    {
        super(manager);
        detailActivity = eventsdetail;
    }

    @Override
    public int getCount()
    {
        // Must match the five entries in each of EventDetailFragment's per-page arrays.
        return 5;
    }

    @Override
    public Fragment getItem(int i)
    {
        Fragment fragment = new EventDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("positionEvent", i);
        fragment.setArguments(bundle);
        return fragment;
    }
}
