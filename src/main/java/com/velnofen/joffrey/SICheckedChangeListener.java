/*
 * Switches the AcademyProgramsSI screen between a program list and an audition page when its radio
 * group changes. The programs button shows programList, fills it and attaches a
 * ProgramItemClickListener. The auditions button shows scrollContainer with HTML built from the
 * activity's cities, ageRanges and dates arrays. Each branch sets both views, one to VISIBLE and
 * the other to GONE, so they never show together after a selection.
 */
package com.velnofen.joffrey;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RadioGroup;

class SICheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AcademyProgramsSI activity;

    SICheckedChangeListener(AcademyProgramsSI activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.radiobuttonProgramsAcademyProgramsSI:
                // populateList runs on every selection of this button, not only the first.
                activity.scrollContainer.setVisibility(View.GONE);
                activity.programList.setVisibility(View.VISIBLE);
                activity.populateList();
                // A new listener is attached on each selection and replaces the previous one; it
                // reaches the activity through this listener's activity field.
                activity.programList.setOnItemClickListener(new ProgramItemClickListener(this));
                break;
            case R.id.radiobuttonAuditionsAcademyProgramsSI:
                activity.scrollContainer.setVisibility(View.VISIBLE);
                activity.programList.setVisibility(View.GONE);
                // cities and dates are read at indices 0 to 13 and ageRanges at 0 and 9, so cities
                // and dates need at least 14 entries and ageRanges at least 10, or this throws
                // ArrayIndexOutOfBoundsException. The first city line shows two age groups,
                // pairing ageRanges[0] with dates[0] and ageRanges[9] with dates[9]; dates[9]
                // appears again beside cities[9]. Array values are inserted unescaped, so any
                // markup in them is rendered.
                activity.descriptionText.setText(Html.fromHtml("<b><big><font color='#808080'>General Audition Information</font></big></b><br>"
                        + "<br><b><font color='#808080'>National and International Audition Tour</font></b>"
                        + "<br>Admission into the Lakeside Academy summer intensives is by audition only. Summer intensive auditions are open to all students ages 7 to 21+."
                        + " During the Audition Tour, students also may be considered for our year-round <a href=\"my-scheme://academyProgramsPPactivity\">Pre-Professional Division</a>, <a href=\"my-scheme://academyProgramsTraineesactivity\">Trainee Program</a>, or Studio Company.<br>"
                        + "<br><b>The 2015 Audition Tour has been announced.</b>  <a href=\"https://registration.lakeside-academy.example/academy/Home.aspx?isKiosk=False\">Pre-register here</a>. Day of registration check-in starts one hour before audition unless noted otherwise."
                        + "<br>*Your age on the day of the audition determines which audition you should attend."

                        + "<br><b>&#183; " + activity.cities[0] + "</b> - <i>" + activity.ageRanges[0] + "</i>: " + activity.dates[0] + " & <i>" + activity.ageRanges[9] + "</i>: " + activity.dates[9]
                        + "<br><b>&#183; " + activity.cities[1] + "</b> - " + activity.dates[1]

                        + "<br><b>&#183; " + activity.cities[2] + "</b> - " + activity.dates[2]
                        + "<br><b>&#183; " + activity.cities[3] + "</b> - " + activity.dates[3]

                        + "<br><b>&#183; " + activity.cities[4] + "</b> - " + activity.dates[4]
                        + "<br><b>&#183; " + activity.cities[5] + "</b> - " + activity.dates[5]

                        + "<br><b>&#183; " + activity.cities[6] + "</b> - " + activity.dates[6]
                        + "<br><b>&#183; " + activity.cities[7] + "</b> - " + activity.dates[7]
                        + "<br><b>&#183; " + activity.cities[8] + "</b> - " + activity.dates[8]

                        + "<br><b>&#183; " + activity.cities[9] + "</b> - " + activity.dates[9]

                        + "<br><b>&#183; " + activity.cities[10] + "</b> - " + activity.dates[10]

                        + "<br><b>&#183; " + activity.cities[11] + "</b> - " + activity.dates[11]
                        + "<br><b>&#183; " + activity.cities[12] + "</b> - " + activity.dates[12]

                        + "<br><b>&#183; " + activity.cities[13] + "</b> - " + activity.dates[13]

                        + "<br><br> <a href=\"http://lakeside-academy.example/academy/auditions/auditiontour\">Click here for info on Video/DVD Auditions</a>"

                        + "<br><br><b>What to Bring</b>"
                        + "<br>&#183; A formal headshot (wallet size) with ballet hairstyle is required in addition to the audition form."
                        + "<br>&#183; For students ages 12 and up: First Arabesque Photo (Ladies - en pointe)"
                        + "<br>&#183; <a href=\"http://www.lakeside-academy.example/sites/default/files/filefield/field_file/program/4953/2015summerintensiveauditionform.pdf\">Audition Form</a>"
                        + "<br>&#183; Note: materials will not be returned"

                        + "<br><br><b>Required attire for girls:</b>"
                        + "<br>&#183; pink tights"
                        + "<br>&#183; black leotard"
                        + "<br>&#183; ballet slippers"
                        + "<br>&#183; Girls age 12 and older who are already working en pointe must bring their pointe shoes in addition to ballet slippers"

                        + "<br><br><b>Required attire for boys:</b>"
                        + "<br>&#183; white t-shirt"
                        + "<br>&#183; full-length black tights"
                        + "<br>&#183; black ballet slippers<br><br>"))
                ;
                // The links here are anchor tags that Html.fromHtml already turned into URL spans,
                // so no Linkify call is needed, but without LinkMovementMethod taps on them would
                // do nothing. A tap starts an ACTION_VIEW intent for the href, so the my-scheme
                // links open only if some component handles that scheme.
                activity.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
