/*
 * Handles a tap on the add-to-calendar control of an event detail screen. It copies the date
 * strings for the fragment's current position into the fragment's shared eventTimes field. With
 * fewer than two dates it parses the first one as Chicago time and opens the system calendar
 * editor directly. Otherwise it shows a date list whose choice is handled by
 * CalendarDatePickListener, which reads that same eventTimes field. The fragment's position,
 * titles, locations and durationHours must be filled before a tap.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

class CalendarAddClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    CalendarAddClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This must run before the dialog is built: CalendarDatePickListener indexes eventTimes
        // with the tapped row, so this assignment is what ties its rows to the current event.
        fragment.eventTimes = fragment.eventDateTimes[fragment.position];
        TimeZone chicago = TimeZone.getTimeZone("America/Chicago");
        Calendar begin = Calendar.getInstance(chicago, Locale.US);
        Calendar end = Calendar.getInstance(chicago, Locale.US);
        // The pattern expects a weekday, month, day, year, a 12-hour time and an AM/PM marker.
        // Because hh is the 12-hour clock, the aa marker alone decides morning or evening.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
        // Without this, the text would be read in the device's zone, and the event would shift by
        // the difference between that zone and Chicago.
        sdf.setTimeZone(chicago);
        // Zero or one date goes straight to the calendar, so this path expects at least one entry
        // at eventTimes[0].
        if (fragment.eventTimes.length < 2) {
            try {
                begin.setTime(sdf.parse(fragment.eventTimes[0]));
                end.setTime(sdf.parse(fragment.eventTimes[0]));
                // The duration is durationHours for this position. For example, 2 turns a 7:30
                // PM start into a 9:30 PM end, rolling into the next day past midnight.
                end.add(Calendar.HOUR_OF_DAY, fragment.durationHours[fragment.position]);
            } catch (ParseException e) {
                // an unparsable date leaves the current time
            }
            // ACTION_INSERT on the Events URI opens the calendar app's new-event editor prefilled
            // with these extras; nothing is saved until the user confirms there.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis())
                    .putExtra(CalendarContract.Events.TITLE, fragment.eventTitles[fragment.position])
                    .putExtra(CalendarContract.Events.DESCRIPTION, "Example Dance Company")
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, fragment.eventLocations[fragment.position])
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            fragment.getActivity().startActivity(intent);
        } else {
            // With two or more dates, the user picks one from a list styled like the app's other
            // headed dialogs.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            TextView textViewTitle = new TextView(fragment.context);
            textViewTitle.setText(Html.fromHtml("ADD EVENT TO CALENDAR. Select date:"));
            textViewTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
            textViewTitle.setTextColor(Color.parseColor("#FFFFFF"));
            int padding = fragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.list_title_text_size));
            textViewTitle.setPadding(padding, padding, padding, padding);
            builder.setCustomTitle(textViewTitle)
                    .setItems(fragment.eventTimes,
                            new CalendarDatePickListener(this));
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }
    }
}
