/*
 * Shared base for activities with the action-bar share item and the bottom menu.
 * onCreateOptionsMenu inflates the share menu, onOptionsItemSelected routes that item to shareApp,
 * and each onclickMenu handler starts one screen of the bottom menu. shareApp is static so that
 * BaseFragmentActivity can send the same text.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Base of the app's screens: the share item in the action bar and the handlers of the bottom menu.
 * R.id.share shares the app; screens that share something of their own override
 * onOptionsItemSelected for it.
 */
public class BaseActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.share) {
			shareApp(this);
			return true;
		}
		// Items other than share go to the superclass handling, so subclasses that override this
		// should call super for items they don't handle.
		return super.onOptionsItemSelected(item);
	}

	/** Shares the app through the system chooser: the home screen's subject and text. */
	static void shareApp(Activity activity) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "The Northwind Dance Company's Official App");
		sendIntent.putExtra(Intent.EXTRA_TEXT, "Season, dancers, academy, tickets and more: check out The Northwind Dance Company's Official App!  http://www.northwinddance.example");
		sendIntent.setType("text/plain");
		// createChooser shows the app picker every time, instead of a remembered default app.
		activity.startActivity(Intent.createChooser(sendIntent, "Share with"));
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
