/*
 * Supplies five pages, each a new HomeDetailFragment that receives its index, 0 to 4, under the
 * "imageposition" argument.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class EventsPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    final Events eventsActivity;

    public EventsPagerAdapter(Events events, android.support.v4.app.FragmentManager manager)
    {
        super(manager);
        eventsActivity = events;
    }

    @Override
    public int getCount()
    {
        return 5;
    }

    @Override
    public Fragment getItem(int i)
    {
        // A state adapter may drop a page and rebuild it later. The argument bundle is what
        // carries the index into the rebuilt fragment.
        Fragment fragment = new HomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageposition", i);
        fragment.setArguments(bundle);
        return fragment;
    }
}
