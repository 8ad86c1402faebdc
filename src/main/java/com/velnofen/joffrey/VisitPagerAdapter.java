package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class VisitPagerAdapter extends FragmentPagerAdapter {
    final VisitMap visitMap;

    public VisitPagerAdapter(VisitMap vm, FragmentManager fm){
        super(fm);
        this.visitMap = vm;
    }
    @Override
    public Fragment getItem(int position) { // Returns a fragment for the current information screen

        // Loads the screen for the given position
        Fragment screenContent = null;

        Bundle screenInfo = new Bundle();

        switch (position){
            // Pages 0 and 1 use the same fragment class and differ only in the "object" value, 0
            // or 1.
            case 0:
                screenContent = new AuditoriumMapFragment(); // Fragment for holding our screen contents
                // Stores information on what screen to load
                screenInfo.putInt("object", position);

                // Passes screen information to the fragment
                screenContent.setArguments(screenInfo);
                break;
            case 1:
                screenContent = new AuditoriumMapFragment(); // Fragment for holding our screen contents
                // Stores information on what screen to load
                screenInfo.putInt("object", position);

                // Passes screen information to the fragment
                screenContent.setArguments(screenInfo);
                break;
            case 2:
                // seatingChart is copied into the Bundle when this page is built. Later changes to
                // the field are not carried by this Bundle.
                screenContent = new SeatingChartFragment(); // Fragment for holding our screen contents
                // Stores information on what screen to load
                screenInfo.putInt("seatingchart", this.visitMap.seatingChart);

                // Passes screen information to the fragment
                screenContent.setArguments(screenInfo);
                break;
        }

        return screenContent;
    }

    @Override
    public int getCount() { // Gets the number of screens
        // This count must match cases 0 to 2 in getItem and getPageTitle. Any other position
        // returns null from both methods.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) { // Gets the label for the given screen
        String pageTitle = null;

        switch (position){
            case 0:
                pageTitle = "Map & Info";
                break;
            case 1:
                pageTitle = "Parking";
                break;
            case 2:
                pageTitle = "Seating";
                break;
        }

        return pageTitle;
    }
}
