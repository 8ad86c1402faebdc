/*
 * Shows visit pages in a ViewPager with one action-bar tab per page; selecting a tab moves the
 * pager. Page changes go to ActionBarPageListener2 together with the action bar. The starting tab
 * comes from the "page" extra, and the "seatingchart" extra is kept in seatingChart; both default
 * to 0.
 */
package com.velnofen.joffrey;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

public class VisitMap extends BaseFragmentActivity implements	ActionBar.TabListener
{
    private VisitPagerAdapter tabAdapter;
    private ViewPager pager;
    int seatingChart;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pager);
		
		final	ActionBar	actionBar	=	getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		tabAdapter = new VisitPagerAdapter(this, getSupportFragmentManager());

		pager = (ViewPager) findViewById(R.id.pager);

		// Keeps up to three pages on each side of the current one alive instead of recreating
		// them.
		pager.setOffscreenPageLimit(3);

		pager.setAdapter(tabAdapter);

		int pageToOpen = getIntent().getIntExtra("page", 0);
		seatingChart = getIntent().getIntExtra("seatingchart",0);
		pager.setOnPageChangeListener(new ActionBarPageListener2(this, actionBar));

		for(int i=0;i<tabAdapter.getCount();i++)
		{
			actionBar.addTab(actionBar.newTab().setText(tabAdapter
			.getPageTitle(i))
			.setTabListener(this));
		}
		// Runs after all tabs exist and must be below the tab count; selecting the tab calls
		// onTabSelected, which moves the pager to it.
		actionBar.setSelectedNavigationItem(pageToOpen);
	}
	
	@Override
	public	void	onTabReselected(ActionBar.Tab	tab, FragmentTransaction	ft) 
	{

	}

	@Override
	public	void	onTabSelected(ActionBar.Tab	tab,	FragmentTransaction	ft)
	{
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public	void	onTabUnselected(ActionBar.Tab	tab, FragmentTransaction	ft) 
	{

	}
}
