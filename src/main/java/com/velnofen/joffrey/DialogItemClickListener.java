/*
 * Acts on the item tapped in a hotel's reservation dialog: the tapped index, together with the
 * fragment's selectedHotel, picks either a tel: URI to pre-fill in the dialer or a website to open
 * in a browser, all read from HotelFragment's parallel arrays through the
 * ReservationDialogListener that built the dialog.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialogItemClickListener implements DialogInterface.OnClickListener{
    final ReservationDialogListener parentListener;

    DialogItemClickListener(ReservationDialogListener listener){
        this.parentListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { // Loads a selected reservation option
        // Position 8's dialog has a single item, so which is 0 there; checking the hotel first
        // sends that tap to the website instead of the dialer branch below.
        if (this.parentListener.hotelFragment.selectedHotel == 8){

            Intent intent = new Intent(Intent.ACTION_VIEW); // Opens the preferred web browser to go to the hotel's website
            intent.setData(Uri.parse(parentListener.hotelFragment.hotelWebsites[parentListener.hotelFragment.selectedHotel]));
            parentListener.hotelFragment.startActivity(intent);



        } else if (which == 0){

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(parentListener.hotelFragment.reservationPhones[parentListener.hotelFragment.selectedHotel]));
            parentListener.hotelFragment.getActivity().startActivity(intent);

        } else if (which == 1){

            Intent intent = new Intent(Intent.ACTION_VIEW); // Opens the preferred web browser to go to the hotel's website
            intent.setData(Uri.parse(parentListener.hotelFragment.hotelWebsites[parentListener.hotelFragment.selectedHotel]));
            parentListener.hotelFragment.startActivity(intent);

        } else {

            // Reached when which is 2, the "Call for General Info" item; positions with only two
            // items (2, 4 and 5) never get here.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(parentListener.hotelFragment.generalPhones[parentListener.hotelFragment.selectedHotel]));
            parentListener.hotelFragment.getActivity().startActivity(intent);

        }
    }

}
