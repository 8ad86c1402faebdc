/*
 * Reacts to the radio group on the AcademyProgramsPP screen: one button starts AcademyAuditions,
 * and the other fills the activity's textView with HTML text and linkifies it.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.text.Html;
import android.text.util.Linkify;
import android.widget.RadioGroup;

class PPCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AcademyProgramsPP activity;

    PPCheckedChangeListener(AcademyProgramsPP activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.radiobuttonAuditionsAcademyProgramsPP:
                // The application context only names the target class for the Intent;
                // startActivity is called on the activity itself.
                Intent intent = new Intent(activity.getApplicationContext(), AcademyAuditions.class);
                activity.startActivity(intent);
                break;
            case R.id.radiobuttonOverviewAcademyProgramsPP:
                activity.textView.setText(Html.fromHtml("The <b><big><font color='#808080'>Pre-Professional Division</font></big></b> at the Lakeside Academy of Dance is designed to provide training that meets the highest artistic standards and to prepare students for a career in dance, should they chose to pursue this path."
                        + "<br><br><b><font color='#808080'>Download the 2013-2014 First Semester Schedule:</font></b>"
                        + "<br>http://lakeside-academy.example/sites/default/files/filefield/field_file/program/119/pre-profirstsemester13-14v2.pdf"));
                // The schedule link is a bare URL, not an anchor, so it becomes tappable only when
                // Linkify scans the text after setText; any other id is ignored.
                Linkify.addLinks(activity.textView, Linkify.ALL);
        }
    }
}
