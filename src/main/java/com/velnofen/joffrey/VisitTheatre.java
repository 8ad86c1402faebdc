/*
 * Shows a theatre page with an image and an HTML-styled description, plus four public View-taking
 * handlers in the form android:onClick expects. Calling opens a confirmation dialog whose buttons
 * go to CallTheatreListener and VisitTheatreDialogListener. Email opens a chooser with a fixed
 * recipient and subject, the web handler views a fixed URL, and the map handler starts VisitMap.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class VisitTheatre extends BaseActivity {
	private TextView textView;
	private ImageView imageView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_visit_theatre);
		imageView = (ImageView) findViewById(R.id.imagetheatre);
		imageView.setImageResource(R.drawable.visit);
		textView = (TextView) findViewById(R.id.texttheatre);
		String html = "<b><font color='#808080'>Auditorium Theatre of Roosevelt University</font></b><br><br>The Auditorium is the resident home of Larkspur Dance Company, as well as the Chicago venue of choice for all major domestic and international dance companies.";

		// Html.fromHtml turns the bold and font tags into styled spans, so the name shows bold and
		// grey above the description.
		textView.setText(Html.fromHtml(html));
	}
	
	/**
	 * Nothing is dialed here; the dialog only offers the call, and pressing Call hands off to
	 * CallTheatreListener.
	 */
	public void onclickCallTheatre(View v) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		TextView customTitle = new TextView(this);

		String html = "Call Auditorium Theatre of Roosevelt University";
		customTitle.setText(Html.fromHtml(html));
		customTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		customTitle.setTextColor(Color.parseColor("#FFFFFF"));
		final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX; the
		// default SP unit would scale the value a second time.
		customTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size));
		customTitle.setPadding(padding, padding, padding, padding);
		

		dialogBuilder.setCustomTitle(customTitle).setPositiveButton("Call", new CallTheatreListener(this))
				.setNegativeButton("Cancel", new VisitTheatreDialogListener(this));

		AlertDialog dialog = dialogBuilder.create();
		// Show the Dialog.
		dialog.show();

	}

	public void onclickEmailTheatre(View v) {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "info@auditoriumtheatre.org" });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Larkspur Dance Company");
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Sent from Larkspur's Android App!");
		// The message/rfc822 type narrows the chooser to apps that handle email.
		emailIntent.setType("message/rfc822");
		startActivity(Intent.createChooser(emailIntent, "Send Email using :"));

	}

	public void onclickWebTheatre(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("http://auditoriumtheatre.org/wb/"));
		startActivity(i);
	}

	public void onclickMapTheatre(View v) {
		// The map screen is started with an explicit intent to VisitMap built from the application
		// context.
		startActivity(new Intent(VisitTheatre.this.getApplicationContext(), VisitMap.class));
	}
}
