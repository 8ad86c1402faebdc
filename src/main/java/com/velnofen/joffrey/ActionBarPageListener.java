/*
 * Keeps the action bar's selected navigation item in step with the pager, so selecting page n
 * selects the navigation item at index n.
 */
package com.velnofen.joffrey;

import android.app.ActionBar;

class ActionBarPageListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{
  final MyJoff joff;
  private final ActionBar actionBar;

  ActionBarPageListener(MyJoff joff, ActionBar actionBar)
  {
    this.joff = joff;
    this.actionBar = actionBar;
  }

  @Override
  public void onPageSelected(int position)	{
    this.actionBar.setSelectedNavigationItem(position);
  }
}
