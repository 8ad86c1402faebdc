/*
 * Opens the reservation choices for the fragment's current hotel: it copies that hotel's
 * dialogOptions row into the fragment, builds an AlertDialog whose custom title shows the hotel's
 * offer text as HTML, and lists the row's items with a DialogItemClickListener that reads the same
 * fragment back through this listener.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

// Class for handling clicking on the reservation button
class ReservationDialogListener implements View.OnClickListener{
    final HotelFragment hotelFragment;

    ReservationDialogListener(HotelFragment fragment){
        hotelFragment = fragment;
    }

    @Override
    public void onClick(View v) { // Displays a prompt for making a reservation
        // Stored on the fragment before setItems uses it, so the dialog lists the row for the
        // position currently shown.
        this.hotelFragment.dialogItems = this.hotelFragment.dialogOptions[this.hotelFragment.selectedHotel];

        // Sets the reservation prompt menu title and structure
        AlertDialog.Builder reservationBuilder = new AlertDialog.Builder(this.hotelFragment.getActivity());
        TextView dialogLabel = new TextView(this.hotelFragment.context);
        dialogLabel.setText(Html.fromHtml(this.hotelFragment.dealTexts[this.hotelFragment.selectedHotel]));
        dialogLabel.setBackgroundColor(Color.parseColor("#ff33b5e5"));
        dialogLabel.setTextColor(Color.parseColor("#FFFFFF"));
        int padding = this.hotelFragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling
        // the value a second time as sp.
        dialogLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                this.hotelFragment.getResources().getDimension(R.dimen.list_title_text_size));
        dialogLabel.setPadding(padding, padding, padding, padding);
        reservationBuilder
                .setCustomTitle(dialogLabel)
                .setItems(this.hotelFragment.dialogItems, new DialogItemClickListener(this));

        // Displays the menu
        AlertDialog dialog = reservationBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
