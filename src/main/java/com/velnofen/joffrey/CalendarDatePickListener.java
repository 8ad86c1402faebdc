/*
 * Turns the date the user picked in the calendar dialog into a prefilled calendar editor. The
 * tapped row selects the date string from the fragment's eventTimes, which
 * CalendarAddClickListener set just before showing the dialog. Title, location and duration still
 * come from the fragment's current position.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

class CalendarDatePickListener implements DialogInterface.OnClickListener {
    final CalendarAddClickListener clickListener;

    CalendarDatePickListener(CalendarAddClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        TimeZone chicago = TimeZone.getTimeZone("America/Chicago");
        Calendar begin = Calendar.getInstance(chicago, Locale.US);
        Calendar end = Calendar.getInstance(chicago, Locale.US);
        // This uses the same pattern and Chicago zone as the single-date path, so a date yields
        // the same times whichever path adds it.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
        sdf.setTimeZone(chicago);
        // If parsing fails, begin and end keep the time of the tap, so the editor opens at the
        // current time with no added duration.
        try {
            // position is the tapped row and indexes only eventTimes; every other array in this
            // method is indexed by the fragment's position instead.
            begin.setTime(sdf.parse(clickListener.fragment.eventTimes[position]));
            end.setTime(sdf.parse(clickListener.fragment.eventTimes[position]));
            // Adds the durationHours. For example, 3 turns an 8:00 PM start into an 11:00 PM end.
            end.add(Calendar.HOUR_OF_DAY, clickListener.fragment.durationHours[clickListener.fragment.position]);
        } catch (ParseException e) {
            // an unparsable date leaves the current time
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, clickListener.fragment.eventTitles[clickListener.fragment.position])
                .putExtra(CalendarContract.Events.DESCRIPTION, "Example Dance Company")
                .putExtra(CalendarContract.Events.EVENT_LOCATION, clickListener.fragment.eventLocations[clickListener.fragment.position])
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        clickListener.fragment.getActivity().startActivity(intent);
    }
}
