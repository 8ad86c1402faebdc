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

/**
 * Adds a performance to the device calendar through the system insert screen. The date list is
 * re-read from allPerformanceDates for the current program before use.
 */
class CalendarClickListener implements View.OnClickListener {
	final SeasonFragment owner;
		CalendarClickListener(SeasonFragment owner){
			this.owner = owner;
		}
	@Override
	public void onClick(View v) {
		// Open the calendar insert screen for a single date,
		// or if 2 or more dates, launch dialog box with list of performance dates
		
		owner.performanceDates = owner.allPerformanceDates[owner.performanceIndex];


			// The formatter and both calendars share this one fixed zone. A listed 7:30 pm is
			// therefore saved as 7:30 pm America/Chicago time, whatever zone the device is in.
			TimeZone TZ = TimeZone.getTimeZone("America/Chicago");
			Calendar beginTime = Calendar.getInstance(TZ, Locale.US);
			Calendar endTime = Calendar.getInstance(TZ, Locale.US);
			// Must match the date strings in SeasonFragment. When parsing, letter counts are
			// ignored, so single-digit days and hours such as 4 or 7 still parse. Locale.US keeps
			// day, month and am/pm names in English.
			String CALENDAR_DATE_FORMAT = "EEE, MMM dd, yyyy, hh:mm aa";
			SimpleDateFormat df = new SimpleDateFormat(CALENDAR_DATE_FORMAT, Locale.US);
			// MUST set to same time zone as calendars to insure it displays right
			df.setTimeZone(TZ);
			// Create launch calendar intent based upon number of dates available for the event
			if (owner.performanceDates.length < 2) {
				try {
					beginTime.setTime(df.parse(owner.performanceDates[0]));
					endTime.setTime(df.parse(owner.performanceDates[0]));
					// Set all events to last 2:30
					endTime.add(Calendar.HOUR_OF_DAY, 2);
					// A 7:30 pm start therefore ends at 10:00 pm, and a 2:00 pm start ends at 4:30
					// pm.
					endTime.add(Calendar.MINUTE, 30);
				} catch (ParseException e) {
				}

				// Begin and end are epoch milliseconds. Title and location come from the
				// per-program arrays at performanceIndex, and the event is marked busy.
				Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI).putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis()).putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
						.putExtra(CalendarContract.Events.TITLE, owner.calendarTitles[owner.performanceIndex]).putExtra(CalendarContract.Events.DESCRIPTION, "The Meridian Ballet").putExtra(CalendarContract.Events.EVENT_LOCATION, owner.locations[owner.performanceIndex]).putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
				owner.getActivity().startActivity(intent);
			}
			// Else if multiple dates for the event exist, open list box to choose one
			else {

				// Open dialog listing all dates to choose which one to add
				AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
				TextView printTitle = new TextView(owner.context); // Custom title widget for colors and style
				printTitle.setText(Html.fromHtml("ADD EVENT TO CALENDAR. Select performance date:"));
				printTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
				printTitle.setTextColor(Color.parseColor("#FFFFFF"));
				// Text size and padding from dimens.xml
				int padding = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
				printTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.list_title_text_size));
				printTitle.setPadding(padding, padding, padding, padding);
				// Set title and date list listener to dialog box
				builder.setCustomTitle(printTitle)
						.setItems(owner.performanceDates, new CalendarDateListener(this));
				// Finally create and show the alert dialog
				AlertDialog calendarDialog = builder.create();
				// Tapping outside dismisses the list without opening the calendar.
				calendarDialog.setCanceledOnTouchOutside(true);
				calendarDialog.show();
			}
	
	}

}
