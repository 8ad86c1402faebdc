/*
 * Shows the directors screen and opens the dancer detail screen when a director's text or picture
 * is tapped. Each handler has the public void method(View) form that a layout's onClick attribute
 * requires, and the text and image handlers for the same person send the same "dancer" number, so
 * either tap opens the same detail page.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AcademyArtisticDir extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_academy_directors);
	}

	public void onclicktextArtisticDir(View view) {

		// The int under the key "dancer" is all the detail screen is given, so this key must match
		// the one it reads.
		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 39);
		startActivity(Screen);
	}

	public void onclickimgArtisticDir(View view) {

		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 39);
		startActivity(Screen);
	}

	public void onclicktextAcademyDir1(View view) {

		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 43);
		startActivity(Screen);
	}

	public void onclickimgAcademyDir1(View view) {

		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 43);
		startActivity(Screen);
	}

	public void onclicktextAcademyDir2(View view) {

		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 42);
		startActivity(Screen);
	}

	public void onclickimgAcademyDir2(View view) {

		Intent Screen = new Intent(getApplicationContext(), CompanyDancersDetail.class);
		Screen.putExtra("dancer", 42);
		startActivity(Screen);
	}
}
