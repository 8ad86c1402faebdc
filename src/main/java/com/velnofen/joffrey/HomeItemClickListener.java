/*
 * Maps a tap on the home list to a screen by position: row i starts MainActivity.screens[i]. The
 * list's rows must therefore stay in that array's order.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the section of the tapped home row.
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity main;

	HomeItemClickListener(MainActivity main) {
		this.main = main;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		main.startActivity(new Intent(main.getApplicationContext(), MainActivity.screens[position]));
	}
}
