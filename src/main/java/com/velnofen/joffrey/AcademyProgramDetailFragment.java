/*
 * Builds a detail screen for one academy program, chosen by the integer "positionProgram" in the
 * fragment's arguments Bundle. The fragment holds three parallel arrays: titles, header drawable
 * ids and HTML descriptions. All three are indexed by that one position, so a single value picks
 * the image, the body text and the name used when sharing. onCreate first turns on options-menu
 * handling. onCreateView then reads the position, sets the header image and the HTML body, and
 * hides the separate header text view. onOptionsItemSelected later reuses the stored position to
 * build a plain-text share intent.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The creator must give this fragment an arguments Bundle holding "positionProgram" before its
 * view is built, because onCreateView reads it with no fallback. The fragment inflates no menu
 * itself, so the share item it reacts to has to come from a menu inflated elsewhere, such as by
 * the host activity.
 */
public class AcademyProgramDetailFragment extends Fragment {

    /**
     * Header image of the inflated layout, set once per view creation from programImageIds at the
     * current position.
     */
    private ImageView programImage;
    /**
     * Title text view that the shared layout provides; this screen hides it in onCreateView, so
     * the HTML body is the only text shown under the image.
     */
    private TextView headerTextView;
    /**
     * Body view that renders the selected HTML description and passes taps on its links to their
     * targets.
     */
    private TextView bodyTextView;
    /**
     * Index of the selected program, copied from the arguments in onCreateView and read again by
     * the share handler. The valid range is 0 to 9, matching the ten entries in each of the three
     * arrays.
     */
    private int programPosition;
    
    /**
     * This is the first of three parallel arrays: titles, header drawables and HTML descriptions.
     * Entry i of each belongs to the same program, so adding, removing or reordering a program
     * means editing all three at the same index. For example, position 3 selects "Dance Lab", the
     * header_academy_programs_si_dl drawable and the Dance Lab description. The titles here are
     * used only in the share text; the title shown on screen comes from markup inside the matching
     * description string.
     */
    private String[] programTitles = {
            "Los Angeles Summer Dance Intensive",
            "Junior Summer Dance Intensive",
            "International Summer Dance Intensive",
            "Dance Lab",
            "Summer Camps",
            "Children's Division",
            "Youth Division",
            "Hartwell Bridge Program",
            "Pre-Professional Audition",
            "Nutcracker Children's Cast Auditions"
    };
    
    // Drawable resource ids
    private int[] programImageIds = {
            R.drawable.header_academy_programs_si_la,
            R.drawable.header_academy_programs_si_j,
            R.drawable.header_academy_programs_si_i,
            R.drawable.header_academy_programs_si_dl,
            R.drawable.header_academy_programs_sc,
            R.drawable.header_academy_programs_cd,
            R.drawable.header_academy_programs_yd,
            R.drawable.header_academy_programs_lb,
            R.drawable.header_academy_programs_pp,
            R.drawable.header_academy_auditions_n
    };
    
    // Program descriptions in HTML format
    private String[] programDescriptions = {
            
            // Los Angeles Summer Dance Intensive
            "<b><big><font color='#808080'>Los Angeles Summer Dance Intensive</font></big></b>" +
            "<br>" +
            "<b><font color='#808080'>2013 Program Dates</font>: July 29 - August 16</b>" +
            "<br><br>The Los Angeles Summer Dance Intensive is a three week intensive designed for the serious ballet student, ages 9 to 13 and over. Daily classes include ballet technique, pointe, variations, and classical and contemporary repertoire. The program will also include weekly enrichment classes such as modern, jazz, body conditioning, character, dance history, improvisation, Pilates, and Yoga." +
            "<br><br>Classes will be taught by The Meridian Ballet's Artistic Staff and Meridian Academy Faculty. This intensive culminates with a presentation to showcase everything the students have learned." +
            "<br><br>" +
            "<b><big><font color='#808080'>2013 Program Fees</font></big></b>" +
            "<br><br>" +
            "<b>Audition Fee</b>: $30 (online in advance) /$35 (day-of) /$40 (DVD)<br>" +
            "<b>Registration Fee</b>: $100<br>" +
            "<b>Tuition (includes lunches)</b>: $1,600<br>" +
            "<b>Room and Board (includes breakfast and dinner)</b>: $2,350<br>" +
            "<b>Activities Fee</b>: TBD<br><br>" +
            "* 2013 prices, subject to change",
            
            // Junior Summer Dance Intensive
            "<b><big><font color='#808080'>Junior Summer Dance Intensive</font></big></b>" +
            "<br><br>" +
            "<b><font color='#808080'>2013 Program Dates</font></b>" +
            "<br>" +
            "<b>&#183; Junior Summer Dance Intensive, 3 weeks (9-11 and up)</b>: June 24 - July 12<br>" +
            "<b>&#183; Junior Summer Dance Intensive I, 2 weeks (ages 7-8)</b>: July 15 - July 26<br>" +
            "<b>&#183; Junior Summer Dance Intensive II, 2 weeks (ages 8-9)</b>: July 15 - July 26 & July 29 - August 9<br>" +
            "<br>" +
            "The Junior Summer Dance Intensives at the Meridian Academy of Dance are two and three weeks " +
            "in length. Each program is designed for the serious young dancer who loves ballet. Daily classes " +
            "include ballet technique, character, jazz, Latin, improvisation and more. A presentation for family and friends at the end of each intensive will showcase the students' hard work and talents." +
            "<br><br>" +
            "<b><big><font color='#808080'>2013 Tuition and Fees</font></big></b>" +
            "<br><br>" +
            "<b><font color='#808080'>2013 three-week Junior Summer Dance Intensive</font></b>" +
            "<br>" +
            "<b>Audition Fee</b>: $30 (advance online) /$35 (day-of) /$40 (DVD)<br>" +
            "<b>Registration Fee</b>: $100<br>" +
            "<b>Tuition (includes lunches)</b>: $1,600<br>" +
            "<b>Room and Board</b>: $2,350<br>" +
            "<b>Activities Fee</b>: $175<br><br>" +
            "<b><font color='#808080'>2013 two-week Junior Summer Dance Intensives</font></b>" +
            "<br>" +
            "<b>Audition Fee</b>: $30 (advance online) /$35 (day-of) /$40 (DVD)<br>" +
            "<b>Registration Fee</b>: $100<br>" +
            "<b>Tuition</b>: $475<br><br>" +
            "*Tuition and fees are non-refundable<br>" +
            "** 2013 prices, subject to change",
            
            // International Summer Dance Intensive
            "<b><big><font color='#808080'>International Summer Dance Intensive</font></big></b>" +
            "<br>" +
            "<b><font color='#808080'>2013 Program Dates</font>: June 17 - July 19</b>" +
            "<br><br>The International Summer Dance Intensive at the Meridian Academy of Dance, Official School of The Meridian Ballet is a five-week intensive designed for the serious ballet student, ages 12 and older, who is aspiring to a professional dance career. Daily classes include ballet technique, pointe, variations, male virtuosity, partnering, and classical and contemporary repertoire. The program will also include weekly enrichment classes in modern, jazz, body conditioning, character, dance history, improvisation, Pilates, and Yoga." +
            "<br><br>Seminars on make-up and dance careers, as well as exciting field trips around Chicago are all a part of this unique experience. Classes are taught by The Meridian Ballet's Artistic Staff and Meridian Academy Faculty. This intensive culminates with a presentation to showcase everything the students have learned." +
            "<br><br><b><big><font color='#808080'>2013 Tuition and Fees</font></big></b>" +
            "<br><br>" +
            "<b>Audition Fee</b>: $30 (advance online) /$35 (day-of) /$40 (DVD)<br>" +
            "<b>Registration Fee</b>: $100<br>" +
            "<b>Tuition (includes lunches)</b>: $2,500<br>" +
            "<b>Room and Board</b>: $3,050<br>" +
            "<b>Activities Fee</b>: $275<br><br>" +
            "* 2013 prices, subject to change",
            
            // Dance Lab
            "<b><big><font color='#808080'>Dance Lab</font></big></b>" +
            "<br>" +
            "<b><font color='#808080'>2013 Program Dates</font>: July 22 - August 9</b>" +
            "<br><br>In the Dance Lab Program, intermediate to advanced level students ages 12 and older will work on developing technique and be challenged in various disciplines while working with top dance professionals. Daily ballet technique, pointe, variations, men's class, character, contemporary, modern, jazz, Latin, and core strengthening are part of the three-week curriculum. Classes in nutrition, choreography and other enrichment seminars will also be included. The program will end with a performance for friends, family and the community." +
            "<br><br><b><big><font color='#808080'>2013 Tuition and Fees</font></big></b>" +
            "<br><br>" +
            "<b>Audition Fee</b>: $30 (advance online) /$35 (day-of) /$40 (DVD)<br>" +
            "<b>Registration Fee</b>: $100<br>" +
            "<b>Tuition (includes lunches)</b>: $1,600<br>" +
            "<b>Room and Board</b>: $2,150<br>" +
            "<b>Activities Fee</b>: $150<br><br>" +
            "*Tuition and fees are non-refundable<br>" +
            "** 2013 prices, subject to change",
            
            // Summer Camps
            "<b><big><font color='#808080'>Children's, Youth & Teen Dance Camps</font></big></b>" +
            "<br>" +
            "<b><font color='#808080'>June 16 - 20, 2014</font></b>" +
            "<br><br>" +
            "<b><big><font color='#808080'>Children's Camp</font></big></b>" +
            "<br><br>Ages 3 - 4, 9:00 - 10:00 am<br>Ages 5 - 6, 10:00 - 11:00 am<br><br>" +
            "<b>Tuition</b>: $120<br>* 2013 prices, subject to change" +
            "<br><br>Share the magic of these creative camps with your children. Camps include engaging activities such as mime, music, costumes and props from the imaginative ballet of The Little Prince." +
            "<br><br><b><big><font color='#808080'>Youth and Teen Dance Camps</font></big></b>" +
            "<br><br>" +
            "<b>Youth Camp, ages 9-12</b><br>" +
            "&#183; Classes offered: Ballet, Musical Theater Jazz, Hip Hop, Pilates<br>" +
            "&#183; 3 classes a day, 12:00 pm - 3:30 pm<br>" +
            "&#183; Will include a final in-studio presentation for the parents on the last day<br><br>" +
            "<b>Teen Camp, ages 13-16</b><br>" +
            "&#183; Classes offered: Ballet (1 hr 15 min), Musical Theater Jazz, Contemporary/Lyrical<br>" +
            "&#183; 3 classes a day, 12:00 - 3:30 pm<br>" +
            "&#183; Will include a final in-studio presentation for the parents on the last day<br><br>" +
            "These one week camps are fun, educational and challenging for young dancers. From Ballet to Musical Theater Jazz, Hip Hop, Contemporary, and Pilates, each class will be engaging, aerobic and recreational. Families will have the chance to see a final presentation on the last day of each camp!<br><br>" +
            "<b>Tuition</b>: $300" +
            "<br>* 2013 prices, subject to change",
            
            // Children's Division
            "<b><big><font color='#808080'>Children's Division</font></big></b>" +
            "<br>At the Meridian Academy of Dance, nurturing a love of dance at a young age sparks a true passion for the art form. The Children's Division builds a strong dance foundation by focusing on correct posture, placement, discipline, coordination, strength, flexibility and musicality." +
            "<br><br><b><big><font color='#808080'>Schedule</font></big></b>" +
            "<br><b>First Semester</b>: September 3, 2013 - January 19, 2014" +
            "<br><b><font color='#808080'>To download the Children's Division First Semester Schedule:</font></b>" +
            "<br><a href=\"http://meridian-ballet.example/sites/default/files/filefield/field_file/program/118/childrensdivisionfirstsemester13-14v5.pdf\">http://meridian-ballet.example/sites/default/files/filefield/field_file/program/118/childrensdivisionfirstsemester13-14v5.pdf</a>" +
            "<br><br><b><big><font color='#808080'>Placement</font></big></b>" +
            "<br>The Meridian Academy Faculty evaluates and places student in the appropriate level based on age and ability. Students are continually evaluated throughout the year and placement is at the discretion of the Meridian Academy Faculty." +
            "<br><br><b><big><font color='#808080'>Attire</font></big></b>" +
            "<br><br><b><font color='#808080'>Creative Movement - Jaguars - Pre Ballet</font></b>" +
            "<br><b>Girls Required</b>: Solid pink leotard, pink footed tights and pink ballet slippers. Recommended: Mirella camisole leotard style M207C and Canvas split sole ballet slippers. *Please note that skirts are not allowed in any ballet class in the Children's Division." +
            "<br><b>Boys Required</b>: White fitted t-shirt, black shorts, white socks and white ballet slippers<br><br>" +
            "<b><font color='#808080'>Ballet I</font></b><br>" +
            "<b>Girls Required</b>: Pink camisole leotard, 3/4&#34; hip alignment belt or 3/4&#34; elastic, pink footed tights and pink ballet slippers. <b>Recommended</b>: Mirella leotard style M207C, Canvas split sole ballet slippers. Child pink camisole leotards are also available at the <b>Meridian Store</b> and can be purchased in this app, online or on the 3rd floor at Meridian Academy Reception.<br>" +
            "<b>Boys Required</b>: White fitted t-shirt, black shorts, white socks and white ballet slippers.<br><br>" +
            "<b><font color='#808080'>Ballet II</font></b><br>" +
            "<b>Girls Required</b>: Light Blue camisole leotard, 3/4&#34; hip alignment belt or 3/4&#34; elastic, pink footed tights and pink ballet slippers. <b>Recommended</b>: Mirella leotard style M207C, Canvas split sole ballet slippers.<br>" +
            "<b>Boys Required</b>: White fitted t-shirt, black shorts, white socks and black ballet slippers.",
            
            // Youth Division
            "The <b><big><font color='#808080'>Youth Division</font></big></b> at the Meridian Academy of Dance brings high-quality, Meridian training to students at all levels in a variety of disciplines. Beginning students can discover their passion for dance, while intermediate and advanced students can enhance their training. Students from the Youth Division may have the opportunity to advance to the Pre-Professional Division by audition." +
            "<br><br>Youth Division ballet classes are geared for ages of approximately 9-16 years old." +
            "<br><br><b><big><font color='#808080'>Schedule</font></big></b>" +
            "<br><b>First Semester</b>: September 3, 2013 - January 19, 2014" +
            "<br><b><font color='#808080'>To download the Youth Division First Semester Schedule:</font></b>" +
            "<br><a href=\"http://meridian-ballet.example/sites/default/files/filefield/field_file/program/115/youthdivisionfirstsemester13-14v2.pdf\">http://meridian-ballet.example/sites/default/files/filefield/field_file/program/115/youthdivisionfirstsemester13-14v2.pdf</a>" +
            "<br><br><b><big><font color='#808080'>Attire</font></big></b>" +
            "<br><br><b><font color='#808080'>Ballet</font></b><br>" +
            "<b>Girls Required</b>: Black leotard, pink tights that cover the feet; pink ballet slippers. <b>Recommended</b>: Mirella leotard M207L or Capezio style CC101 (either Child size or Adult size), canvas split sole ballet slippers.<br>" +
            "<b>Boys Required</b>: White fitted t-shirt, black shorts and/or black tights, black shoes.<br><br>" +
            "<b><font color='#808080'>Jazz</font></b><br>" +
            "<b>Girls Required</b>: Solid colored leotard, black jazz pants, black jazz shoes.<br>" +
            "<b>Boys Required</b>: Solid colored shirt, black jazz pants, black jazz shoes.<br><br>" +
            "Leotards can be purchased in Adult or Child sizes at the <b>Meridian Store</b> in this app, online or at the 3rd floor Meridian Academy Reception desk.",
            
            // Bridge Program
            "The Meridian Ballet's <b><big><font color='#808080'>Bridge Residency Program</font></big></b> is designed to introduce students from Chicago Public Schools to the basic elements of classical ballet ultimately finding and training the next generation of dancers. This program provides students in grades 1 and 2 with a highly structured dance experience where they will develop life skills, creativity and physical awareness. The Meridian Ballet is committed to providing the highest level of classical dance instruction to Chicago's youth, thereby teaching students about the concept of pursuing dance as a career when they otherwise would not have had this exposure." +
            "<br><br>The program is structured into three phases. During the first phase, students work on perfecting basic classical exercises, increasing ballet vocabulary and improving body placement. These classes are taught twice per week at the beginning levels by a Meridian Teaching Artist at Chicago Public Schools. Additionally, students will increase their physical awareness, strength and flexibility. They will also improve their coordination and balance through a series of exercises designed especially for this age group. In addition, they will develop a greater understanding for the technical elements of classical ballet while improving their ability to follow directions. Finally, participants will enhance their self-management skills and character traits such as respect, responsibility and teamwork. Some students will be selected to continue this program in transitional classes that take place on Saturdays at the Meridian Academy of Dance. These classes are by invitation only and only available for students that participated in the Bridge Program at their school during the first semester of the academic year. Students that demonstrate excellent attendance, behavior and progress will be awarded a scholarship to continue studying at the Meridian Academy of Dance, Official School of the Meridian Ballet, as the third and final phase of the program. These students will have an opportunity to be integrated into the Children's and Youth Division classes that summer and beyond." +
            "<br><br><i>&#34;Nothing is closer to my heart than a young person who finds a means of expression through dance. In many ways, that was my story, too.&#34;  -Jordan M. Ellis, Artistic Director of The Meridian Ballet</i>",
            
            // Pre-Professional Audition
            "<b><big><font color='#808080'>General Audition Information</font></big></b>" +
            "<br>Acceptance into our <a href=\"my-scheme://academyProgramsPPactivity\">Pre-Professional Division</a>, <a href=\"my-scheme://academyProgramsTraineesactivity\">Trainee Program</a>, and Studio Company is by audition only. Auditions take place during an in-class audition at Meridian Tower or during our <a href=\"my-scheme://academyAuditionTouractivity\">Audition Tour</a>." +
            "<br>" +
            "<br>If you would like to set up an in-class audition at Meridian Tower in Chicago, please contact <a href=\"mailto:reception@meridian-ballet.example\">reception@meridian-ballet.example</a>." +
            "<br><br><b><font color='#808080'>Pre-Professional Auditions, for students ages 9 to 18</font></b>" +
            "<br><b>What to bring: </b>" +
            "<br>&#183; A formal headshot (wallet size) with ballet hairstyle is required in addition to the audition form. Headshots will not be returned." +
            "<br>&#183; For students ages 12 and up: First Arabesque Photo (Ladies - en pointe)" +
            "<br>&#183; Pre-Professional <a href=\"http://meridian-ballet.example/sites/default/files/audition_form.pdf\">Audition form</a>" +
            "<br><br><b><font color='#808080'>Trainee and Studio Company Audition Requirements, for students ages 17 and up</font></b>" +
            "<br><b>What to Bring</b>" +
            "<br>&#183; A formal headshot (wallet size) with ballet hairstyle" +
            "<br>&#183; Full length photo in first arabesque (Ladies - en pointe)" +
            "<br>&#183; Studio Company <a href=\"http://meridian-ballet.example/sites/default/files/audition_form_-_studio_company.pdf\">Audition form</a>" +
            "<br>&#183; Dance resume" +
            "<br>&#183; Note: materials will not be returned" +
            "<br><br><b>Required attire for girls</b>" +
            "<br>&#183; pink tights" +
            "<br>&#183; black leotard" +
            "<br>&#183; ballet slippers" +
            "<br>&#183; Girls age 12 and older who are already working en pointe must bring their pointe shoes in addition to ballet slippers" +
            "<br><br><b>Required attire for boys</b>" +
            "<br>&#183; white t-shirt" +
            "<br>&#183; full-length black tights" +
            "<br>&#183; black ballet slippers",
            
            // Nutcracker Children's Cast Auditions
            "<b><big><font color='#808080'>General Audition Information</font></big></b><br>Open auditions for the <b><font color='#808080'>Nutcracker Children's Cast</font></b> will be held on <b>September 14, 2014</b> for America's #1 <i>Nutcracker</i>. All students in the greater Chicagoland area with dance experience are welcome to audition. Your student should audition with the appropriate group based on age. Registration opens one hour before the audition. Dancers should be prepared to stay until 4:00 PM on the day of the audition." +
            "<br>" +
            "<br><b>Ages 11-14</b>:  Registration 10:30 - 11:30 AM, Audition 11:30 AM - 1:30 PM" +
            "<br><b>Ages 9-10</b>:  Registration 1:15 - 2:15 PM, Audition 2:15 - 4:00 PM" +
            "<br><br><b><big><font color='#808080'>Audition Location</font></big></b>" +
            "<br>Meridian Tower" +
            "<br>123 Example Street" +
            "<br>Chicago, IL 60000" +
            "<br><br><b><big><font color='#808080'>Audition Details</font></big></b>" +
            "<br>This annual audition is for all children interested in auditioning for <i>The Nutcracker</i>, from any studio or school, whether or not they have participated in The Meridian's <i>Nutcracker</i> in the past. We look for dancers to be between 4'-5' tall and generally 9-14 years old. All dancers need to bring a headshot or photo no larger than 4x6 and <a href=\"http://www.meridian-ballet.example/sites/default/files/filefield/field_file/program/1484/nutcracker2014auditionform.pdf\">audition form</a> with them on the day of the audition." +
            "<br><br><b><big><font color='#808080'>2014 Availability</font></big></b>" +
            "<br>&#183; Students must be available for rehearsals in October, November, and December, 2014" +
            "<br>&#183; Performances falling on dates between December 5 - December 28 (no performance on December 25)" +
            "<br><br><b><big><font color='#808080'>2014 Rehearsals</font></big></b>" +
            "<br>All rehearsals are coordinated by Meridian Academy Faculty and Meridian Ballet Masters." +
            "<br>Please refer to the <a href=\"http://www.meridian-ballet.example/sites/default/files/filefield/field_file/program/1484/nccauditionfaqs2014v2.pdf\"><b>Nutcracker Children's Cast FAQs</b></a> and contact Meridian Academy Reception if you have any additional questions: <a href=\"mailto:reception@meridian-ballet.example\">reception@meridian-ballet.example</a>."
    };
    
    /**
     * Runs each time the fragment's view is created, which can happen more than once as the
     * fragment leaves and returns through the back stack. For that reason every view lookup and
     * every setter runs again on each call, and the fields keep only the most recent views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the image-header-text layout without attaching it to container (attachToRoot is
        // false). The fragment manager adds the returned view itself, and attaching it here as
        // well would try to give the same view a parent twice.
        ViewGroup rootView = (ViewGroup)inflater.inflate(
                R.layout.screen_image_header_text_nobottommenu, container, false);
        
        // getInt returns 0 when the key is absent, which would quietly show the first program. A
        // value outside 0 to 9 makes the array reads below throw ArrayIndexOutOfBoundsException.
        programPosition = getArguments().getInt("positionProgram");
        
        // These ids belong to the "nobottommenu" layout variant. They must exist in
        // screen_image_header_text_nobottommenu, or findViewById returns null and the setter on
        // the next line fails.
        programImage = (ImageView)rootView.findViewById(R.id.imagenobottommenu);
        // Uses the same index as the body text. For example, position 9 pairs
        // header_academy_auditions_n with the children's cast audition description.
        programImage.setImageResource(programImageIds[programPosition]);
        
        headerTextView = (TextView)rootView.findViewById(R.id.headernobottommenu);
        // GONE rather than INVISIBLE, so the empty header takes up no space and the body moves up
        // directly under the image.
        headerTextView.setVisibility(View.GONE);
        // This id must also belong to the same layout; the text view found here receives both the
        // parsed HTML and the link-handling movement method below.
        bodyTextView = (TextView)rootView.findViewById(R.id.textnobottommenu);
        // Html.fromHtml parses the description into styled spans. b and big give bold and larger
        // text, font color recolors a run, i gives italics, br gives a line break, and a href
        // becomes a URLSpan. Whitespace in the markup is collapsed, so line breaks on screen come
        // only from br tags and not from how the Java string literals are split. Numeric character
        // references such as &#183; and &#34; are turned into their characters.
        bodyTextView.setText(Html.fromHtml(programDescriptions[programPosition]));
        // Without LinkMovementMethod the URLSpans would be drawn as links, but taps would never
        // reach them. On a tap, a span starts an ACTION_VIEW intent for its URL. http links
        // therefore go to a browser and mailto links to an email app, while my-scheme links need
        // an installed activity that handles that scheme.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        
        // Returned unattached; the fragment manager places it in container.
        return rootView;
    }
    
    /**
     * The framework calls this for options items only because onCreate calls
     * setHasOptionsMenu(true). The method returns true only for the share item, and all other
     * items fall through to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Enable sharing
        
        if (item.getItemId() == R.id.share) {
            
            // Implicit intent with no target component, so the chooser below lists every installed
            // app that accepts ACTION_SEND with text/plain.
            Intent shareIntent = new Intent();
            // ACTION_SEND, together with the subject and text extras below, is the standard form
            // that share targets read.
            shareIntent.setAction(Intent.ACTION_SEND);
            // Subject and body both embed programTitles at programPosition. For example, position
            // 4 gives the subject "Meridian Academy's Summer Camps".
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "Meridian Academy's " + programTitles[programPosition]);
            // Apart from the title, the body is a fixed sentence with a hashtag and a site link,
            // so every program shares the same wording around its own name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out Meridian Academy's " +
                    programTitles[programPosition] + " on Meridian's Android and iPhone " +
                    "Apps!  #MeridianBalletAndroidApp  http://www.meridian-ballet.example");
            // The MIME type decides which apps are offered; text/plain matches apps that read
            // EXTRA_TEXT.
            shareIntent.setType("text/plain");
            // createChooser shows the picker on every share rather than using a remembered default
            // app, and "Share with" is the picker's title.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            
            // Returning true marks the event as consumed, so no other handler receives the share
            // selection.
            return true;
        } else {
            // Items that are not share go to Fragment's default, which returns false, so the
            // activity or other fragments can still handle them.
            return super.onOptionsItemSelected(item);
        }

    }
    
    /**
     * In the fragment lifecycle this runs before onCreateView, so menu participation is set up
     * before the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // The superclass call must come first; the framework requires Fragment.onCreate to run and
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu. Without this call,
        // onOptionsItemSelected is never invoked and the share item does nothing here.
        setHasOptionsMenu(true);
        
    }

}
