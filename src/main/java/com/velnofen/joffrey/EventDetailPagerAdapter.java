package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class EventDetailPagerAdapter extends android.support.v4.app.v {
    final EventsDetail detailActivity;

    public EventDetailPagerAdapter(EventsDetail eventsdetail, android.support.v4.app.n manager)
    {
        super(manager);
        detailActivity = eventsdetail;
    }

    @Override
    public int b()
    {
        // Five matches the five entries in headerImages and the other per-event arrays of
        // EventDetailFragment.
        return 5;
    }

    @Override
    public Fragment a(int i)
    {
        Fragment fragment = new EventDetailFragment();
        Bundle bundle = new Bundle();
        // This key must match the "positionEvent" key that EventDetailFragment reads.
        bundle.putInt("positionEvent", i);
        fragment.b(bundle);
        return fragment;
    }
}
