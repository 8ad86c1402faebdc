package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class AdultDetailPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    final AcademyProgramsAdultDetail detail;

    /* This is the adapter which manages the swiping and creation/instantiating of fragments in the ViewPager */
    public AdultDetailPagerAdapter(AcademyProgramsAdultDetail detail, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.detail = detail;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = new AdultClassDetailFragment();
        Bundle args = new Bundle();
        // This key must match the one AdultClassDetailFragment reads.
        args.putInt("positionClass", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 16 matches the length of the description, teacher and time arrays in
     * AdultClassDetailFragment, so change them together.
     */
    @Override
    public int getCount() {
        // Show 16 total pages.
        return 16;
    }
}
