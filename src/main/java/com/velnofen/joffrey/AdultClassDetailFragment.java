/*
 * Shows one adult class on a page: its title as a header, an HTML block built from description,
 * teachers and times, a favorite heart button and a share action in the options menu. The page
 * index arrives as the "positionClass" argument and selects the same index in the title resource
 * array and in three parallel string arrays of sixteen entries each. Favorite state lives in
 * ClassFavoritesStore, keyed by class title. The heart is set from the store when the view is
 * created and again on every resume. AdultFavoriteClickListener toggles it through the fields this
 * fragment leaves package-visible.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class AdultClassDetailFragment extends Fragment {
    private TextView headerView;
    private TextView descriptionView;
    /**
     * Index of this page; onCreateView sets it, and onResume, the share action and the favorite
     * click listener all read it, so they depend on the view having been created first.
     */
    int position;
    Context context;
    /**
     * Rebuilt from the context on each resume and on each favorite click rather than kept from
     * onCreateView.
     */
    ClassFavoritesStore favorites;
    /**
     * Class titles from the title_class resource; the title at position is both the header text
     * and the key under which this page's favorite is stored.
     */
    String[] titles;
    ImageButton favoriteButton;
    /* Arrays to hold the strings used to dynamically set the text for the class description, class teachers and class times */
    private String[] descriptions = {"An introduction to ballet technique, no previous experience is required.",
            "Appropriate for students with basic understanding and knowledge of ballet technique and that have taken basic ballet.",
            "An intense hour long advanced beginning/intermediate level ballet class - beginning with floor work, stretching, strengthening, and progressing to barre and center work.",
            "For the experience beginner, an introduction to new material and preparation for intermediate ballet.",
            "Technical proficiency and sufficient knowledge of ballet terminology required.",
            "<b>*9-Week Session - not a Drop-in Class*</b><br><b>*Teacher's approval required*</b><br>A 9-week class on basic beginning pointe work, classes will guide the students through pre-pointe preparation, finding a proper pointe shoe, sewing, and beginning pointe exercises. For the safety of the students, it is mandatory that they take two ballet technique classes a week. One of those classes must be the Lakeside Open Ballet class immediately before the Intro to Pointe Class (either Monday 6:30- 8:00pm for those enrolled in Monday Intro to Pointe, or Thursday 6:30-8:00pm for those enrolled in Thursday Intro to Pointe). Eva Frost and Nora Price will need to approve student's enrollment in pointe during their ballet technique class. It may take up to several weeks. Please pick up an approval form from reception as you check in for technique class.",
            "Technical proficiency required, a professional level class.",
            "During the ten-week class series, students will learn a variety of ballet repertoire. Students are required to take one ballet technique class a week and must have at least an advanced beginning knowledge of ballet technique.<br><br><b>10 weeks</b>: June 5 - August 7<br><b>Cost</b>: $125 10-week enrollment of Ballet Rep Class.<br><br>Register at Lakeside Academy Reception.",
            "For the students with little or no tap experience.",
            "For the experienced tap dancer looking to refine technique.",
            "Experience the technique of Isadora Duncan including floor, barre, locomotive movements & improvisation.",
            "Open level",
            "Open level",
            "This is a core strengthening class with an emphasis on improving strength and flexibility, as well as awareness, efficiency, flow and stamina.",
            "Vinyasa yoga is a series of poses that will move you through the power of inhaling and exhaling, all the while bringing the physical body to optimum health.",
            "This class is an exhilarating, effective, easy-to-follow, Latin-inspired, calorie-burning dance fitness party that's moving millions of people toward joy and health."};
    /**
     * Parallel to descriptions and times: entry i of each array belongs to the same class, so
     * adding or removing a class means changing all three arrays and the title resource at the
     * same index.
     */
    private String[] teachers = {"Anna Berg (AB)<br>Clara Dunn (CD)",
            "Clara Dunn (CD)<br>Eva Frost (EF)<br>Grace Hale (GH)",
            "Anna Berg (AB)<br>Iris Jensen (IJ)<br>Eva Frost (EF)",
            "Laura Moss (LM)<br>Nora Price (NP)",
            "Anna Berg (AB)<br>Eva Frost (EF)",
            "Eva Frost (EF)<br>Nora Price (NP)",
            "Grace Hale",
            "Ruth Stone",
            "Tom Vance",
            "Tom Vance",
            "Wendy Young",
            "Adam Brand",
            "Carl Dorsey",
            "Iris Jensen",
            "Emma Ford",
            "Helen Irving"};
    /**
     * Entries here and in the other two arrays are HTML fragments inserted unescaped into the
     * detail text, so their line breaks, bold and font tags take effect when Html.fromHtml renders
     * them.
     */
    private String[] times = {"Saturday, 9 - 10:30 am (AB)<br>Sunday, 10 - 11:30 am (CD)",
            "Tuesday, 7 - 8:30 pm (EF)<br>Friday, 5:30 - 7 pm (CD)<br>Sunday, 10 - 11:30 am (GH)",
            "Monday,  12 - 1 pm (IJ)<br>Wednesday, 12 - 1 pm (AB)<br>Friday, 12 - 1 pm (EF)",
            "Wednesday, 7:30 - 9 pm (LM)<br>Thursday, 6:30 - 8 pm (NP)",
            "Monday, 6:30 - 8 pm (EF)<br>Tuesday, 5:30 - 7 pm (EF)<br>Friday, 6:30 - 8 pm (AB)<br> Saturday, 10:30 - 12 pm (AB)",
            "<br><b><font color='#808080'>Session 1</font></b><br><b>September 9 - November 10, 2013</b><br>Monday 8:00-8:45pm (EF)<br>Thursday 8:00-8:45pm (NP)<br>Registration begins on Tuesday, Sep 3<br><br><b><font color='#808080'>Session 2</font></b><br><b>November 11, 2013 - January 12, 2014</b><br>Monday 8:00-8:45pm<br>Thursday 8:00-8:45pm<br>Registration begins on Monday, Nov 4<br>*There will not be class on Thanksgiving, November 28th. The make-up class will be on January 16, 2014.<br><br><b><font color='#808080'>About Registration</font></b><br>Students must be approved for Intro to Pointe prior to registering. Registration is available until each class is full (capacity: 16 students). The class is filled on a first come first served basis.",
            "Sunday, 11:30 - 1 pm",
            "Wednesday, 7:30 - 8:30 pm",
            "Sunday, 11:30 - 12:30 pm",
            "Sunday, 1 - 2 pm",
            "Sunday, 11:45 - 1 pm",
            "Thursday, 7:30 - 8:30 pm",
            "Wednesday, 7 - 8:30 pm",
            "Monday, 6:30 - 7:30 pm",
            "Tuesday, 12 - 1 pm",
            "Tuesday, 7:30 - 8:30 pm"};


    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_academy_programs_adultsdetail, container, false);

        /* Get the position from the fragment arguments and set the strings for the header, description, teachers, and times */
        Bundle bundle = this.getArguments();
        // The fragment relies on arguments set at creation; a bundle lacking this key makes getInt
        // return 0, which shows the first class.
        this.position = bundle.getInt("positionClass");
        this.context = this.getActivity();
        this.titles = this.getResources().getStringArray(R.array.title_class);
        this.headerView = (TextView) rootView.findViewById(R.id.headerAdultsClassDetail);
        // Position must be a valid index into titles and into each string array, or this line and
        // the detail text throw.
        this.headerView.setText(this.titles[position]);

        this.favoriteButton = (ImageButton) rootView.findViewById(R.id.buttonFavAdultsClassDetail);
        this.favorites = new ClassFavoritesStore(context);
        // The opening heart reflects the stored state: a title already in the store shows a full
        // heart, any other shows an empty one.
        if (this.favorites.hasClass(this.titles[position])){
            this.favoriteButton.setImageResource(R.drawable.icon_heart_full);
        } else {
            this.favoriteButton.setImageResource(R.drawable.icon_heart_empty);
        }


        this.descriptionView = (TextView) rootView.findViewById(R.id.textAdultsClassDetail);
        // Joins the three sections into one HTML string with bold headings and blank lines between
        // them, then converts it to styled text.
        this.descriptionView.setText(Html.fromHtml("<b>Class Description:</b><br>" + this.descriptions[position]
                + "<br><br><b>Class Teachers:</b><br>" + this.teachers[position]
                + "<br><br><b>Class Times:</b><br>" + this.times[position]));

        /* Listens for if the heart/favorite button is clicked or not, then sets the appropriate image */
        this.favoriteButton.setOnClickListener(new AdultFavoriteClickListener(this));

        return rootView;
    }

    /* This is defining what happens when the 'share' button is clicked */
    public boolean onOptionsItemSelected (MenuItem item){
        // Only the share item is handled here; any other item is passed to the base
        // implementation.
        switch (item.getItemId()){
            case R.id.share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Lakeside Academy's Adult Open Division");
                // The share text names this page's class through titles[position], and the chooser
                // offers every app that accepts plain text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out Lakeside's Academy of Dance Adult Open Division " + this.titles[position] + " on Lakeside's Android and iPhone Apps!  #LakesideBalletAndroidApp  http://www.lakeside-ballet.example");
                shareIntent.setType("text/plain");
                this.startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //Tells the fragment that it needs to install its own options into the top nav bar
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onResume(){
        // Runs after onCreateView, so titles, position and favoriteButton are already set;
        // rechecking the store here keeps the heart in step with favorites changed elsewhere, such
        // as from the class list, while this page was paused.
        super.onResume();
        this.favorites = new ClassFavoritesStore(context);
        if (this.favorites.hasClass(this.titles[position])){
            this.favoriteButton.setImageResource(R.drawable.icon_heart_full);
        } else {
            this.favoriteButton.setImageResource(R.drawable.icon_heart_empty);
        }
    }
}
