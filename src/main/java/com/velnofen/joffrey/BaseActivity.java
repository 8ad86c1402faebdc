package com.velnofen.joffrey;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

/**
 * Base of the app's screens: the share item in the action bar and the handlers of the bottom menu.
 * Screens that handle R.id.share do so in their own onOptionsItemSelected.
 */
public class BaseActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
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
