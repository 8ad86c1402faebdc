package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

//Supplies one DancerDetailFragment per page of the swiping view.
class CompanyDancersPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
  final CompanyDancersDetail detail;

  public CompanyDancersPagerAdapter(CompanyDancersDetail detail, android.support.v4.app.FragmentManager fm) {
    super(fm);
    this.detail = detail;
  }

  @Override
  public Fragment getItem(int i) {
    // Position i is stored under dancer_position in a Bundle given to the new fragment.
    Fragment fragment = new DancerDetailFragment();
    Bundle args = new Bundle();
    // Our object is just an integer :-P
    args.putInt("dancer_position", i);
    fragment.setArguments(args);

    return fragment;
  }


  @Override
  public int getCount() {
    // Number of detail pages.
    return 44;
  }

}
