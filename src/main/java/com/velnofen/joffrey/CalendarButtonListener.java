package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

class CalendarButtonListener implements View.OnClickListener {
	//This class handles OnClickListener for the Add to Calendar button
	//It adds the date selected to the user's Calendar
	// If only one performance time/date, it is added to the Calendar
	// If more than one performance time/date, an AlertDialog displays to select date
	final PerformanceDetailFragment owner;

	CalendarButtonListener(PerformanceDetailFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		// Refreshed before either branch, so both this branch and CalendarDateListener2 read the
		// schedule for the current position.
		owner.performanceTimes=owner.performanceSchedules[owner.position];
		if(owner.performanceTimes.length<2){
			//if only one performance time, skip right to adding it to calendar
			Calendar startCalendar=Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), Locale.US);
			Calendar endCalendar=Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), Locale.US);
			// Expects a three-letter day, three-letter month, two-digit day, four-digit year, then
			// 12-hour time with AM/PM. Locale.US keeps the day and month names and AM/PM in
			// English on any device.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
	
			sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
			// If parsing fails, both calendars keep the click time and the 2:30 is not added.
			try {
				startCalendar.setTime(sdf.parse(owner.performanceTimes[0]));
				endCalendar.setTime(sdf.parse(owner.performanceTimes[0]));
				// The end is start plus 2 h 30 min; for example, a 7:30 PM start ends at 10:00 PM.
				endCalendar.add(Calendar.HOUR_OF_DAY, 2);
				endCalendar.add(Calendar.MINUTE, 30);
			} catch (ParseException e) {
			}
	
			// ACTION_INSERT opens the calendar app's prefilled edit screen for the user to
			// confirm, so no calendar permission is needed.
			Intent calendarIntent =new Intent(Intent.ACTION_INSERT)
					.setData(CalendarContract.Events.CONTENT_URI)
					.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCalendar.getTimeInMillis())
			        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCalendar.getTimeInMillis())
			        .putExtra(Events.TITLE, owner.titles[owner.position])
			        .putExtra(Events.DESCRIPTION, "Meridian Academy of Dance")
			        .putExtra(Events.EVENT_LOCATION, owner.venues[owner.position]) 
			        .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
			owner.getActivity().startActivity(calendarIntent);
			}
		else{
			//if more than one performance time/date, build AlertDialog and select date
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
			TextView tv=new TextView(owner.context);
			tv.setText(Html.fromHtml("ADD EVENT TO CALENDAR. Select performance date:"));
			tv.setBackgroundColor(Color.parseColor("#ff33b5e5")); //holo blue light
		    tv.setTextColor(Color.parseColor("#FFFFFF")); 
		    // Pixels from getDimension are paired with COMPLEX_UNIT_PX so the size is not scaled
		    // twice.
		    int p = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
		    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.list_title_text_size));
		    tv.setPadding(p, p, p, p);   
			builder.setCustomTitle(tv) 
			.setItems(owner.performanceTimes, new CalendarDateListener2(this));
			AlertDialog dialog=builder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
	}
}
