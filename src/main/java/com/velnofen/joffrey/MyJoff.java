/*
 * Hosts a swipeable pager of MainPagerAdapter pages with one action-bar tab per page, and keeps
 * tabs and pages in step. Selecting a tab moves the pager, and page changes go to
 * ActionBarPageListener, which is given the action bar. This screen's menu button is drawn
 * highlighted, and its click handler does nothing here.
 */
package com.velnofen.joffrey;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class MyJoff extends BaseFragmentActivity implements ActionBar.TabListener {

	private MainPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private Button menuButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);

		final ActionBar actionBar = getActionBar();

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		// Set current button
		menuButton = (Button) findViewById(R.id.menu_myjoff);
		menuButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

		// Create pager
		
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        
 		viewPager = (ViewPager)findViewById(R.id.pager);
		
 		viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ActionBarPageListener(this, actionBar));

        // Create Tabs

		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			actionBar.addTab(actionBar.newTab()
					.setText(pagerAdapter.getPageTitle(i))
					.setTabListener(this));
		}
	}

	@Override
	public void onclickMenuMyJoff(View view) {
		// No-op; overrides the base menu handling for this screen
	}
	
	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
	}


}
