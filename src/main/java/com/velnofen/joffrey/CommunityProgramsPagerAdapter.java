/*
 * Feeds the program detail pager: page index i becomes a new CommunityProgramFragment with i
 * stored under positionProgram in its arguments.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class CommunityProgramsPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
  final CommunityProgramsDetail detail;

  public CommunityProgramsPagerAdapter(CommunityProgramsDetail detail, android.support.v4.app.FragmentManager fm) {
    super(fm);
    this.detail = detail;
  }

  @Override
  public Fragment getItem(int i) {
    Fragment fragment = new CommunityProgramFragment();
    Bundle args = new Bundle();

    // Our object is just an integer :-P
    args.putInt("positionProgram", i);
    fragment.setArguments(args);

    return fragment;
  }


  @Override
  public int getCount() {
    // Six pages, matching the six titles and header images that CommunityProgramFragment indexes.
    return 6;
  }

}
