/*
 * Adds the performance picked in the date dialog to the device calendar. It parses the chosen time
 * string as US Central time and sets an end two and a half hours later. It then passes the title,
 * venue and both times to the calendar app through an insert intent, reading all of them from the
 * detail fragment two owners up.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

class CalendarDateListener2 implements DialogInterface.OnClickListener {
	//This class designates the onClick for the AlertDialog
	//used in CalendarButtonListener class
	final CalendarButtonListener owner;

	CalendarDateListener2(CalendarButtonListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//a performance date has been selected
		Calendar startCalendar=Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), Locale.US);
		Calendar endCalendar=Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), Locale.US);
		// Stored time strings must follow this pattern exactly: weekday and month abbreviations, a
		// two-digit day, the year and a 12-hour time with AM or PM.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);

		// The formatter gets the same zone as the calendars, so the parsed text means Central time
		// whatever zone the device is in.
		sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
		try {
			// which is the tapped row's index in performanceTimes, the same array the dialog was
			// built from with setItems, so it is always in range.
			startCalendar.setTime(sdf.parse(owner.owner.performanceTimes[which]));
			endCalendar.setTime(sdf.parse(owner.owner.performanceTimes[which]));
			// Hours are added and then minutes. A 7:30 PM start ends at 10:00 PM, and Calendar
			// carries any minute overflow into the hour.
			endCalendar.add(Calendar.HOUR_OF_DAY, 2);
			endCalendar.add(Calendar.MINUTE, 30);
		} catch (ParseException e) {
		}

		// These extras prefill the calendar app's new-event screen, where the user still confirms
		// the event.
		Intent calendarIntent =new Intent(Intent.ACTION_INSERT)
				.setData(CalendarContract.Events.CONTENT_URI)
				.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCalendar.getTimeInMillis())
		        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCalendar.getTimeInMillis())
		        .putExtra(Events.TITLE, owner.owner.titles[owner.owner.position])
		        .putExtra(Events.DESCRIPTION, "Meridian Academy of Dance")
		        .putExtra(Events.EVENT_LOCATION, owner.owner.venues[owner.owner.position]) 
		        .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
		owner.owner.getActivity().startActivity(calendarIntent);
	}
}
