/*
 * Feeds a pager exactly five SeasonFragment pages, each given its page position, 0 to 4, as the
 * positionPerformance argument; a new fragment is created every time getItem is called.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class SeasonPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    final SeasonDetail detail;

    public SeasonPagerAdapter(SeasonDetail detail, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.detail = detail;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SeasonFragment();
        Bundle args = new Bundle();
        args.putInt("positionPerformance", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
