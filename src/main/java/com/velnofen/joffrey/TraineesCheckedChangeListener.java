/*
 * Drives the AcademyProgramsTrainees screen from its radio group. The auditions button starts
 * AcademyAuditions and leaves the screen as it is. The trainees button swaps the scrolling
 * description for programList and fills it through populateList. The overview and alumni buttons
 * swap back, put HTML text into descriptionText and linkify it. In the three branches that change
 * the screen, scrollContainer and programList are always set opposite to each other, one VISIBLE
 * and one GONE.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.RadioGroup;

class TraineesCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set once by the constructor; every branch reaches the activity's views and methods through
     * it.
     */
    final AcademyProgramsTrainees activity;
    TraineesCheckedChangeListener(AcademyProgramsTrainees trainees) {
        activity = trainees;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.radiobuttonAuditionsAcademyProgramsTrainees:
                // The application context only names the target class; calling startActivity on
                // the activity keeps the new screen in the current task without extra flags.
                Intent intent = new Intent(activity.getApplicationContext(), AcademyAuditions.class);
                activity.startActivity(intent);
                break;
            case R.id.radiobuttonTraineesAcademyProgramsTrainees:
                activity.scrollContainer.setVisibility(View.GONE);
                activity.programList.setVisibility(View.VISIBLE);
                // populateList runs each time this button is selected, after the list has been
                // made visible.
                activity.populateList();
                break;
            case R.id.radiobuttonOverviewAcademyProgramsTrainees:
                activity.scrollContainer.setVisibility(View.VISIBLE);
                activity.programList.setVisibility(View.GONE);
                // The e-mail address and website in this text have no anchor tags, so
                // Html.fromHtml leaves them as plain text, and they become tappable only through
                // the Linkify call that follows. The <big>, <b>, <i> and font color markup becomes
                // style spans when Html.fromHtml converts it.
                activity.descriptionText.setText(Html.fromHtml("The Lakeside Academy <b><big><font color='#808080'>Trainee Program</font></big></b> is a one to two year program for students ages 17 and older who are preparing for a professional dance career. Students are selected to participate in the Trainee Program by invitation from The Lakeside Ballet Artistic Director, Jordan M. Avery, and Academy Artistic Directors, Pavel Orlov and Maria Novak. The Trainee Program is a rigorous program in which students train in ballet and other dance disciplines. Graduates from this program have been accepted into ballet companies around the world, including The Lakeside Ballet, Staatsballet Berlin, Dresden Semperoper, Atlanta Ballet, Cincinnati Ballet, Tulsa Ballet, Dance Theatre of Harlem, Ballet Met, Richmond Ballet, Complexions and many more. Trainees rehearse and perform classical and contemporary works from The Lakeside Ballet's extensive repertoire and have the opportunity to work with world-renowned guest choreographers.<br><br>The personal attention and guidance by Lakeside Academy Faculty will help prepare each student for his/her dance future. Trainees who are invited back for a second year and complete two consecutive years of study in this program will receive a certificate of training upon completion of their second year."
                        + "<br><br><b><big><font color='#808080'>Trainee Program Auditions</font></big></b><br>"
                        + "Admission into the Trainee Program is by audition only. Auditions for the Trainee Program are held annually in January with the possibility of a second audition in early spring. Students interested in the program after the scheduled auditions have passed should contact Lakeside Academy Reception (reception@lakeside-academy.example)."

                        + "<br><br><b><big><font color='#808080'>Performing Opportunities</font></big></b>"
                        + "<br>Annual performances of <i>The Nutcracker Suite</i> and and a year-end production are performed in the Black Box Theater at Lakeside Tower. Additionally, Trainees perform world premiere works choreographed by the winners of the annual Choreographers of Color Award at the Harris Theater for Music and Dance at Millennium Park; as well as a world premiere work by Pavel Orlov, Academy Artistic Director. Trainees may also be selected to perform in The Lakeside Ballet's 2013-2014 Masters of Dance season at the Auditorium Theatre of Roosevelt University."
                        + "<br><br>Past performances include <i>The Sleeping Beauty</i> and <i>Cinderella</i> performed in the Black Box Theater at Lakeside Tower and <i>Firebird</i>, performed with the Cleveland Orchestra. Other exciting opportunities included an apprentice exchange program with Semperoper Dresden (Dresden Ballet) and Palucca School (Germany) and an exchange program with the American Academy of Dance in Paris (France)."
                        + "<br><br><b><big><font color='#808080'>Housing</font></big></b>"
                        + "<br>Recommended housing for the Lakeside Academy Trainees is provided by the Buckingham Chicago, just a short distance from the Lakeside Tower. To learn more about the Buckingham, please visit the website at http://www.thebuckinghamchicago.com."
                        + "<br><br><i>&#34;This program allowed me the opportunity to transition from a student mentality into more of a professional mentality, largely due to the professional manner in which we were treated throughout the year. Not only was the training successful in improving strength and clarifying technique, but the approach taught me to embrace the artist aspects of dance which my dancing lacked.&#34; - 2009-2010 Trainee</i>"
                ));
                // Linkify scans the text already set, so it must come after setText. Setting new
                // text later drops these links, which is why each text branch links its own text
                // again. Linkify.ALL covers web addresses, e-mail addresses, phone numbers and map
                // addresses.
                Linkify.addLinks(activity.descriptionText, Linkify.ALL);
                break;
            case R.id.radiobuttonAlumniAcademyProgramsTrainees:
                activity.scrollContainer.setVisibility(View.VISIBLE);
                activity.programList.setVisibility(View.GONE);
                // Uses the same view swap as the overview branch; only the text differs.
                activity.descriptionText.setText(Html.fromHtml("Since its opening, more than 30 of the Lakeside Academy students have found positions with the professional dance companies dancing successfully with the Lakeside Ballet, Staatsoper Berlin, Dresden Semperoper, Estonian National Ballet, Tulsa Ballet, Complexions, Cincinnati Ballet, Dance Theatre of Harlem, Atlanta Ballet, Milwaukee Ballet, Memphis Ballet, Kansas City Ballet, Texas Ballet Theatre, BalletMet, North Carolina Dance Theatre, Pittsburg Ballet Theatre Slovak National Ballet, Ballet West and more."));
                Linkify.addLinks(activity.descriptionText, Linkify.ALL);
                // An id that matches no case leaves the screen unchanged.
                break;
        }

    }
}
