/*
 * Turns a tap on the series page's calendar button into three calendar insert screens, one per
 * show in the series. For the fragment's current seriesIndex, it reads one date string per show
 * from performanceDates and parses it in a fixed US Central time zone. It then sets an end time
 * two and a half hours later. Each begin and end pair becomes an ACTION_INSERT intent on the
 * calendar events URI, with a fixed title per show and the event marked busy, started through the
 * fragment's activity.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

class AddCalendarClickListener implements View.OnClickListener
{
	/**
	 * The page whose seriesIndex and performanceDates choose the dates, and whose activity starts
	 * the intents.
	 */
	final SeriesDetailFragment fragment;
	
	AddCalendarClickListener(SeriesDetailFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onClick(View v)
	{
		// Parsing and the calendars share this zone, so a listed time is read as a Central time
		// and yields the same instant in milliseconds whatever the device's own zone is.
		TimeZone tz       = TimeZone.getTimeZone("America/Chicago");

		Calendar cal1begin = Calendar.getInstance(tz, Locale.US);
		Calendar cal1end = Calendar.getInstance(tz, Locale.US);
		Calendar cal2begin = Calendar.getInstance(tz, Locale.US);
		Calendar cal2end = Calendar.getInstance(tz, Locale.US);
		Calendar cal3begin = Calendar.getInstance(tz, Locale.US);
		Calendar cal3end = Calendar.getInstance(tz, Locale.US);
			
		// The pattern must match the strings in performanceDates: a day name, month, day, year and
		// a 12-hour time with am or pm.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm aa", Locale.US);
		sdf.setTimeZone(tz);
				
		// Each event ends two and a half hours after it begins
		try 
		{	
			// Row 0 is the first show and the column is the series. A ParseException jumps to the
			// empty catch, so this calendar and any not yet set keep the current time they were
			// created with.
			cal1begin.setTime(sdf.parse(fragment.performanceDates[0][fragment.seriesIndex]));
			cal1end.setTime(sdf.parse(fragment.performanceDates[0][fragment.seriesIndex]));
			// Adding hours and then minutes moves the end forward, e.g. 7:30 pm becomes 9:30 pm
			// and then 10:00 pm, rolling into the next day if needed.
			cal1end.add(Calendar.HOUR_OF_DAY, 2);
			cal1end.add(Calendar.MINUTE, 30);
			
			cal2begin.setTime(sdf.parse(fragment.performanceDates[1][fragment.seriesIndex]));
			cal2end.setTime(sdf.parse(fragment.performanceDates[1][fragment.seriesIndex]));
			cal2end.add(Calendar.HOUR_OF_DAY, 2);
			cal2end.add(Calendar.MINUTE, 30);
			
			cal3begin.setTime(sdf.parse(fragment.performanceDates[2][fragment.seriesIndex]));
			cal3end.setTime(sdf.parse(fragment.performanceDates[2][fragment.seriesIndex]));
			cal3end.add(Calendar.HOUR_OF_DAY, 2);
			cal3end.add(Calendar.MINUTE, 30);
			
		} 
		catch (ParseException e) {}
	
	    Intent calIntent_Show1 = new Intent(Intent.ACTION_INSERT)
	            .setData(Events.CONTENT_URI)
	            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal1begin.getTimeInMillis())
	            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal1end.getTimeInMillis())
	            .putExtra(Events.TITLE, "Sylvia")
	            .putExtra(Events.DESCRIPTION, "Northfield Dance Company")
	            .putExtra(Events.EVENT_LOCATION, "The Auditorium Theatre")
	            .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
	    
	    fragment.getActivity().startActivity(calIntent_Show1);
		
	    Intent calIntent_Show2 = new Intent(Intent.ACTION_INSERT)
	            .setData(Events.CONTENT_URI)
	            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal2begin.getTimeInMillis())
	            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal2end.getTimeInMillis())
	            .putExtra(Events.TITLE, "Bold Moves")
	            .putExtra(Events.DESCRIPTION, "Northfield Dance Company")
	            .putExtra(Events.EVENT_LOCATION, "The Auditorium Theatre")
	            .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
	    
	    fragment.getActivity().startActivity(calIntent_Show2);
		
	    Intent calIntent_Show3 = new Intent(Intent.ACTION_INSERT)
	            .setData(Events.CONTENT_URI)
	            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal3begin.getTimeInMillis())
	            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal3end.getTimeInMillis())
	            .putExtra(Events.TITLE, "Cinderella")
	            .putExtra(Events.DESCRIPTION, "Northfield Dance Company")
	            .putExtra(Events.EVENT_LOCATION, "The Auditorium Theatre")
	            .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
	    
	    fragment.getActivity().startActivity(calIntent_Show3);
	}
}
