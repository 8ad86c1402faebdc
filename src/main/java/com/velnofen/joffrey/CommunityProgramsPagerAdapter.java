package com.velnofen.joffrey;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class CommunityProgramsPagerAdapter extends android.support.v4.app.v {
  final CommunityProgramsDetail detail;

  public CommunityProgramsPagerAdapter(CommunityProgramsDetail detail, android.support.v4.app.n fm) {
    super(fm);
    this.detail = detail;
  }

  @Override
  public Fragment a(int i) {
    Fragment fragment = new CommunityProgramFragment();
    Bundle args = new Bundle();

    // Our object is just an integer :-P
    args.putInt("positionProgram", i);
    fragment.b(args);

    return fragment;
  }


  @Override
  public int b() {
    // 6 matches the six entries of titles and headerImageIds in CommunityProgramFragment, which i
    // indexes.
    return 6;
  }

}
