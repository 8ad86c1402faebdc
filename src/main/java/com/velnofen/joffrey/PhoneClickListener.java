/*
 * Opens a dialog asking whether to phone the theatre when the map page's phone button is tapped.
 * It uses a styled custom title and Call and Cancel buttons.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class PhoneClickListener implements View.OnClickListener {
	
	final AuditoriumMapFragment owner;

    PhoneClickListener(AuditoriumMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
		// contact dialog for the Auditorium
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				owner.getActivity());
		// owner.context is the value stored by the fragment's onCreate.
		TextView title = new TextView(owner.context);
		title.setText(Html.fromHtml("To contact the Auditorium Theatre via phone:"));
		title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		title.setTextColor(Color.parseColor("#FFFFFF"));
		// The same pixel padding is used on all four sides of the title.
		int padding = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
		// a second time.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner
				.getResources().getDimension(R.dimen.list_title_text_size));
		title.setPadding(padding, padding, padding, padding);
		// Call is handled by CallDialogClickListener and Cancel by NoOpDialogClickListener; both
		// get this listener, not the fragment, as their owner.
		alertDialogBuilder
				.setCustomTitle(title)
				.setPositiveButton("Call",
						new CallDialogClickListener(this))
				.setNegativeButton("Cancel",
						new NoOpDialogClickListener(this));
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
    }
}
