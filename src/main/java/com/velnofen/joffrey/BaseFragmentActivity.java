/*
 * Fragment-hosting counterpart of BaseActivity, with the same share menu and bottom-menu handlers.
 * Its share fallback calls BaseActivity.shareApp, so both bases send identical text.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Base of the screens that host fragments: the share item in the action bar and the handlers of
 * the bottom menu. R.id.share goes first to the screen and its fragments; when they all decline
 * it, it shares the app.
 */
public class BaseFragmentActivity extends FragmentActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// super calls the activity's onOptionsItemSelected and then dispatches to the fragments,
		// so a screen or fragment that consumes R.id.share takes precedence over the app share.
		if (super.onMenuItemSelected(featureId, item)) {
			return true;
		}
		if (item.getItemId() == R.id.share) {
			BaseActivity.shareApp(this);
			return true;
		}
		// Returning false lets the system go on handling the item.
		return false;
	}

	public void onclickMenuMyJoff(View view) {
		startActivity(new Intent(this, MyJoff.class));
	}

	public void onclickMenuNext(View view) {
		startActivity(new Intent(this, UpNext.class));
	}

	public void onclickMenuTickets(View view) {
		startActivity(new Intent(this, Tickets.class));
	}

	public void onclickMenuDonate(View view) {
		startActivity(new Intent(this, Donate.class));
	}
}
