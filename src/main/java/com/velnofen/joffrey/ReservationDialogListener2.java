/*
 * Opens a list dialog for booking at the restaurant the owning fragment shows. The title is that
 * restaurant's deal text, the rows are the fragment's booking options, and the chosen row goes to
 * BookingOptionListener.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class ReservationDialogListener2 implements View.OnClickListener {
	//This class displays an AlertDialog option list when the Make Reservations button is pressed
	//in HotelDetailFragment
	final HotelDetailFragment owner;

	ReservationDialogListener2(HotelDetailFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
		TextView tv=new TextView(owner.context);
		// Uses the same deal HTML as the fragment's deal view, styled here as a blue title bar.
		tv.setText(Html.fromHtml(owner.deals[owner.position]));
		tv.setBackgroundColor(Color.parseColor("#ff33b5e5")); //holo blue light
	    tv.setTextColor(Color.parseColor("#FFFFFF")); 
	    // Padding is read as whole pixels and the text size as a float pixel value; both come from
	    // dimension resources, so they scale with screen density.
	    int p = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
	    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.list_title_text_size));
	    tv.setPadding(p, p, p, p);   
		builder.setCustomTitle(tv)
		.setItems(owner.bookingOptions, new BookingOptionListener(this));
		AlertDialog dialog=builder.create();
		// Tapping outside closes the dialog without a choice, so BookingOptionListener is not
		// called.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
