/*
 * Switches the adult programs screen between three tabs driven by a radio group. The overview and
 * prices tabs show a scrolling block of HTML-formatted text and hide the list. The classes tab
 * hides the text, shows the list, asks the screen to reload it and attaches a click handler that
 * opens the class detail screen. The listener reaches the screen's views directly, so scrollView,
 * listView and textView must exist before the first selection event.
 */
package com.velnofen.joffrey;

import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

class AcademyAdultTabListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Owning screen; each tab uses its views, and AdultClassClickListener later reads it back
     * through this field to start the detail screen.
     */
    final AcademyProgramsAdult screen;

    AcademyAdultTabListener(AcademyProgramsAdult screen) {
        this.screen = screen;
    }

    /* Code for when the Overview, Classes, or Prices button is selected */
    @Override
    public void onCheckedChanged (RadioGroup group, int checkedId){
        // An id outside these three cases matches nothing, so both views keep their current
        // visibility and text.
        switch (checkedId){
            case R.id.radiobuttonOverviewAcademyProgramsAdults:
                // Both views are set in every case because the tab chosen before may have left
                // either one hidden.
                this.screen.scrollView.setVisibility(View.VISIBLE);
                this.screen.listView.setVisibility(View.GONE);
                this.screen.textView.setText(Html.fromHtml("The Adult Open Division is designed for adult dancers of all ages and abilities. Whether a student has years of dance experience or wants to learn dance for the first time, the Academy has the perfect class. All classes are fun, educational, and challenging for working professionals and others interested in dance. The drop-in schedule allows for flexibility and variety offers a great workout to relieve daily stress.<br><br>DATES:<br><b>First Semester Dates</b>: September 3, 2013 - January 19, 2014"));
                break;
            case R.id.radiobuttonClassesAcademyProgramsAdults:
                this.screen.scrollView.setVisibility(View.GONE);
                this.screen.listView.setVisibility(View.VISIBLE);
                this.screen.reload();
                // A new item click handler is attached each time the classes tab is chosen,
                // replacing any earlier one.
                this.screen.listView.setOnItemClickListener(new AdultClassClickListener(this));
                break;
            case R.id.radiobuttonPricesAcademyProgramsAdults:
                this.screen.scrollView.setVisibility(View.VISIBLE);
                this.screen.listView.setVisibility(View.GONE);
                this.screen.textView.setText(Html.fromHtml("<b>Drop-in Class</b>: $15.00<br><b>Professional Drop-in Class*</b>: $10.00<br><b>College Student Drop-in Class*</b>: $12.00<br><b>10 Class Card</b>: $140.00<br><b>20 Class Card</b>: $270.00<br><b>Professional 10 Class Card*</b>: $90.00<br><b>College Student 10 Class Card*</b>: $120.00<br><b>Intro to Pointe 9-week Session**</b>: $125.00<br><br>* Must present a valid student ID, union card, letter of verification on letterheard from the institute of employment, or a CPS ID to be eligible"));
                break;
        }
    }
}
