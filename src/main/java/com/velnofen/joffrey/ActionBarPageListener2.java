/*
 * Keeps the action bar's navigation selection in step with swiping: whenever the pager settles on
 * a page, the same index is selected in the action bar.
 */
package com.velnofen.joffrey;

import android.app.ActionBar;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

class ActionBarPageListener2 extends SimpleOnPageChangeListener{
    private final ActionBar actionBar;
    final VisitMap visitMap;

    ActionBarPageListener2(VisitMap vm, ActionBar ab){
        this.visitMap = vm;
        this.actionBar = ab;
    }

    @Override
    public void onPageSelected(int position){

        // Updates the navigation bar
        this.actionBar.setSelectedNavigationItem(position);

    }
}
