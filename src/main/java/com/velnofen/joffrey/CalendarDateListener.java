/*
 * Turns a tapped performance date into a new calendar event through an insert intent. The tapped
 * index picks a string from owner.owner.performanceDates. That string is parsed once as the start
 * and again as the end, and then the end is moved forward. Title and location come from
 * owner.owner.performanceIndex, not from the tapped index, and the intent is started through
 * owner.owner's activity.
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

class CalendarDateListener implements DialogInterface.OnClickListener {

    final CalendarClickListener owner;

    CalendarDateListener( CalendarClickListener outer) {
        owner = outer;
    }

    public void onClick(DialogInterface whichDialog,
                        int whichDialogItemSelected) {
        /*
		 * sets up and fires a CalendarContract.Events.CONTENT_URI intent to
		 * start Calendar app
		 */
        TimeZone timeZone = TimeZone.getTimeZone("America/Chicago");
        Calendar begin = Calendar.getInstance(timeZone, Locale.US);
        Calendar end = Calendar.getInstance(timeZone, Locale.US);
        SimpleDateFormat calDateFormat = new SimpleDateFormat(
                "EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
        // The parser and both Calendars share one fixed zone, so the listed wall-clock time is
        // read the same way on any device.
        calDateFormat.setTimeZone(timeZone);
        // If a string does not fit the pattern, the Calendars keep the current time from
        // getInstance and the event is still offered.
        try {
            begin.setTime(calDateFormat
                    .parse(owner.owner.performanceDates[whichDialogItemSelected]));
            end.setTime(calDateFormat
                    .parse(owner.owner.performanceDates[whichDialogItemSelected]));
            // Example: a 07:30 PM start gives a 10:00 PM end, two hours and then thirty minutes
            // later.
            end.add(Calendar.HOUR_OF_DAY, 2);
            end.add(Calendar.MINUTE, 30);
        } catch (ParseException e) {

        }

        Intent calendarIntent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE,
                        owner.owner.calendarTitles[owner.owner.performanceIndex])
                .putExtra(CalendarContract.Events.DESCRIPTION, "The Meridian Ballet")
                .putExtra(CalendarContract.Events.EVENT_LOCATION,
                        owner.owner.locations[owner.owner.performanceIndex])
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        owner.owner.getActivity().startActivity(calendarIntent);
    }
}
