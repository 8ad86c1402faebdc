/*
 * Shows one community program page. onCreateView reads the page index from the positionProgram
 * argument, picks the matching header image, and hides the header text. It then fills the body
 * with that program's fixed HTML and turns addresses and numbers in it into links. The same index
 * picks the program title for the share item. CommunityProgramsPagerAdapter supplies the index,
 * which must stay within the six entries of titles and headerImageIds.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CommunityProgramFragment extends Fragment {

  /**
   * These views are found in onCreateView and used only there.
   */
  private ImageView headerImage;
  private TextView headerText, bodyText;
  /**
   * Set in onCreateView and read again by onOptionsItemSelected, so sharing uses the index of the
   * page whose view was built; before that it stays 0.
   */
  private int positionProgram;
  /**
   * Display names used only in the share subject and text; position i must describe the same
   * program as headerImageIds[i] and switch case i.
   */
  private String[] titles = {"Lemonis Bridge Program", "Middle School Dance Clubs",
      "Residency Programs", "Exelon Holloway Step-Up Program", "Advanced Arts @ Gallery 37 (AAEP)",
      "After School Matters Summer Intensive"};
  /**
   * Header drawable per program index; index 4 uses header_com, unlike the other five.
   */
  private int[] headerImageIds = { R.drawable.header_com_programs_lb,
      R.drawable.header_com_programs_msdc,
      R.drawable.header_com_programs_rp,
      R.drawable.header_com_programs_ess,
      R.drawable.header_com,
      R.drawable.header_com_programs_asm};

  /**
   * The framework re-creates fragments through this no-argument constructor, which is why the
   * program index travels in the arguments bundle instead.
   */
  public CommunityProgramFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the pager adds the returned view to the container itself;
    // attaching it here as well would give the view a second parent and fail.
    ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_image_header_text_nobottommenu,
        container, false);

    // getInt returns 0 if the key is absent; an index outside 0 to 5 throws
    // ArrayIndexOutOfBoundsException on the next array read, before any text is set.
    positionProgram = getArguments().getInt("positionProgram");

    headerImage = (ImageView) rootView.findViewById(R.id.imagenobottommenu);
    // The header is picked by the same index; for example, index 3 shows header_com_programs_ess.
    headerImage.setImageResource(headerImageIds[positionProgram]);

    headerText = (TextView) rootView.findViewById(R.id.headernobottommenu);
    // The header text stays hidden, and each body carries its program name as bold grey text
    // instead.
    headerText.setVisibility(View.GONE);

    bodyText = (TextView) rootView.findViewById(R.id.textnobottommenu);
    // Show a different text depending on the program position.
    switch (positionProgram) {
      // The index 0 body mixes plain sentences with one styled program name and ends with an
      // italic quotation.
      case 0:
        // Html.fromHtml turns the &#39; and &#34; entities into quote marks and renders b, big and
        // font color as styled text.
        bodyText.setText(Html.fromHtml(
            "The Meridian Ballet&#39;s "
                + "<b><big><font color='#808080'>Lemonis Bridge Program</font></big></b> is "
                + "designed to introduce students from Chicago Public Schools to the basic "
                + "elements of classical ballet ultimately finding and training the next "
                + "generation of dancers. This program provides first and second grade "
                + "students with a highly structured dance experience where they will develop "
                + "life skills, creativity and physical awareness. The Meridian Ballet is "
                + "committed to providing the highest level of classical dance instruction "
                + "to Chicago&#39;s youth, thereby teaching students about the concept of "
                + "pursuing dance as a career when they otherwise would not have had this "
                + "exposure.<br><br>The program is structured in four phases. During Phase I, "
                + "students receive ballet instruction at their schools from Meridian Teaching "
                + "Artists. Select students are invited to participate in Phase II classes "
                + "that take place at Meridian Tower on Saturdays. Throughout Phase III, "
                + "students participate in a four-week summer intensive with four hours of "
                + "dance classes each day. Students that demonstrate excellent attendance, "
                + "behavior, and progress are awarded scholarships to continue studying at "
                + "the Meridian Academy of Dance, Official School of The Meridian Ballet, in "
                + "the final phase of the program.<br><br>For more information, send a message "
                + "to ce@meridianballet.example with questions."
                + "<br><br><i>&#34;Nothing is closer to my heart than a young person who "
                + "finds a means of expression through dance. In many ways, that was my story, "
                + "too.&#34;  -Morgan T. Ellery, Artistic Director of The Meridian Ballet</i>"));
        break;
      // The index 1 body has two headed sections separated by double line breaks, and both
      // headings use the same bold, big grey markup.
      case 1:
        bodyText.setText(Html.fromHtml("<b><big><font color='#808080'>The Middle School Dance Clubs"
            + "</font></big></b> (MSDC), The Meridian Ballet&#39;s longest-standing school "
            + "program, is a weekly dance education program. Participating students and "
            + "teachers learn about dance through a syllabus incorporating assessments based "
            + "on Illinois Fine Arts and Social Emotional Learning Standards. MSDC students "
            + "attend three Meridian performances and work with Meridian Teaching Artists to "
            + "create original dances. The program culminates with two major events: the "
            + "Spring Concert in March and the week-long Intensive, May 20-24, 2013. See "
            + "the Program Overview."
            + "<br><br><b><big><font color='#808080'>MSDC Extensions Program</font></big></b>"
            + "<br>In February 2012, the Extensions Program was created to offer interested "
            + "MSDC students the opportunity to build a foundation to dance at the high school "
            + "level. This free program provides a structured dance experience where students "
            + "increase their physical awareness, strength, flexibility, coordination, and "
            + "balance by being introduced to basic elements of ballet, jazz, and modern. "
            + "The Extensions Program is a year-long program, and students are invited to join "
            + "at the beginning of each spring semester."
            + "<br><br>Many Middle School Dance Club students have had great success in their "
            + "dance education and have been accepted to Chi Arts."
            + "<br><br>For more information, send a message to ce@meridianballet.example with questions."
            + "<br><br><i>&#34;The faculty and staff here at North River Elementary School "
            + "are very enthusiastic about the MDSC program. The classes are really having a "
            + "positive impact on our students and I believe that it is truly making a "
            + "difference for the students academically.&#34; - Dr. Sam Ortiz, Principal "
            + "at North River Elementary School</i>"));
        break;
      // The index 2 body ends with a contact address that Linkify below makes tappable.
      case 2:
        bodyText.setText(Html.fromHtml("<b><big><font color='#808080'>Residency Programs"
            + "</font></big></b> are ideal for schools looking for in-depth, student-centered "
            + "dance programming that focuses on a wide range of topics along with multiple "
            + "styles of dance. Students learn a variety of dance genres such as, Latin style "
            + "dancing and the South African Gumboot Dance. We also partner with the Field "
            + "Museum developing curriculums for some of their exhibits. A Meridian Teaching "
            + "Artist travels to each school to offer classes regularly and guides the "
            + "students through structured units to build a strong foundation of dance. "
            + "Instruction focuses on ballet, modern, jazz, student choreography and more."
            + "<br><br>All of The Meridian Ballet&#39;s Custom Residency Programs meet "
            + "Illinois State Goals for the Fine Arts, as appropriate for each grade level."
            + "<br><br>Programs start at just $1,500 per classroom. Please e-mail ce@meridianballet.example "
            + "if you are interested in bringing a Custom Residency Program to your school!"));
        break;
      // The index 3 body is a single paragraph with no line breaks.
      case 3:
        bodyText.setText(Html.fromHtml("The <b><big><font color='#808080'>Exelon Holloway Step-Up "
            + "Program</font></big></b> is a rigorous scholarship program offered to promising "
            + "high school students. N amed in honor of former Meridian Board Chair Dana K."
            + " Holloway, and long-time supporter Exelon Corporation, the group was founded in "
            + "2006 to help participants develop their dance skills and provide opportunities "
            + "to showcase their talents. The group has performed at Millennium Park, Toyota "
            + "Park, the Auditorium Theatre of Roosevelt University, Dance Chicago, the "
            + "DuSable Museum of African American History, and other venues throughout "
            + "Chicago. Additionally, in 2010, the Government of South Africa invited a "
            + "group of Exelon Holloway Step-Up students to South Africa to help promote "
            + "the Diski Dance "
            + "and the 2010 FIFA World Cup tournament."));
        break;
      // The index 4 and 5 bodies end with an upcoming-events heading whose only content is TBA.
      case 4:
        bodyText.setText(Html.fromHtml("<b><big><font color='#808080'>Advanced Arts @ "
            + "Gallery 37</font></big></b><br>This partnership with the Chicago Public "
            + "Schools involves yearlong dance instruction for  ambitious high school "
            + "students. Participants receive honors credit for attending daily classes "
            + "in which they study a rigorous curriculum of dance technique, history, "
            + "terminology and performance."
            + "<br><br><b><big><font color='#808080'>Upcoming Performances</font></big></b>"
            + "<br>TBA"));
        break;
      case 5:
        bodyText.setText(Html.fromHtml("<b><big><font color='#808080'>After School Matters "
            + "Summer Intensive</font></big></b><br>High School students work as apprentices "
            + "or advanced apprentices in this seven-week summer partnership programs. With "
            + "instruction by Meridian dancers and Meridian Teaching Artists, students "
            + "participate in a rigorous rehearsal schedule, working with a number of guest "
            + "choreographers and perform throughout the city."
            + "<br><br>As part of the intensive, each student group "
            + "acts as an ensemble, perfecting a repertoire of 10-15 dances they perform "
            + "throughout the program and at a final showcase in August."
            + "<br><br><b><big><font color='#808080'>Upcoming Events and Performances</font>"
            + "</big></b><br>TBA"));
        break;
    }
    // This must run after setText because it scans the text already set; Linkify.ALL marks web
    // addresses, email addresses, phone numbers and map addresses as links.
    Linkify.addLinks(bodyText, Linkify.ALL);
    return rootView;
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Share this program.
    if (item.getItemId() == R.id.share) {
      // Builds a plain-text ACTION_SEND share whose subject and text both use
      // titles[positionProgram]; for example, index 2 shares Residency Programs.
      Intent sharingIntent = new Intent();
      sharingIntent.setAction(Intent.ACTION_SEND);
      sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
          "Meridian's " + titles[positionProgram]);
      sharingIntent.putExtra(Intent.EXTRA_TEXT,
          "Check out The Meridian Ballet's " + titles[positionProgram]
              + " on Meridian's Android and iPhone Apps!  #MeridianBalletAndroidApp  http://www.meridianballet.example");
      // The MIME type decides which apps appear in the chooser.
      sharingIntent.setType("text/plain");
      // createChooser has the system list every app that accepts text/plain each time, under the
      // given title, instead of using a remembered default.
      startActivity(Intent.createChooser(sharingIntent, "Share with"));
      // Returning true marks the item as handled, so it is not passed on further.
      return true;
    } else {
      // Any other item goes to the default handling, which returns false.
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the fragment gets no options menu callbacks, so the share item would never
    // reach onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

}
