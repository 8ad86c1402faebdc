package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/* Class used for the ViewPager fragment that allows the user to swipe between all the programs */
class ProgramDetailPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    final AcademyProgramsDetail detail;

    /* This is the adapter which manages the swiping and creation/instantiating of fragments in the ViewPager */
    public ProgramDetailPagerAdapter(AcademyProgramsDetail detail, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.detail = detail;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = new AcademyProgramDetailFragment();
        Bundle args = new Bundle();
        // The key positionProgram differs from the adult pager's positionClass, and the program
        // fragment must read this exact key.
        args.putInt("positionProgram", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keep 10 equal to the number of program entries that each position indexes.
     */
    @Override
    public int getCount() {
        // Show 10 total pages.
        return 10;
    }
}
