/*
 * Lists the frequently asked questions as single-line rows under a header and passes item taps to
 * FaqItemClickListener, which is built with this activity.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class VisitFAQ extends BaseActivity
{
    private TextView headerText;

    /**
     * Rows appear in array order, so each question's index is the position the click listener
     * receives for its row.
     */
    private String[] questions= {"What is the difference between a full-length story ballet and a mixed repertory ballet program?",
                                 "Are there discounted ticket prices for seniors or students?",
                                 "How early should I arrive?",
                                 "What is the policy on late seating?",
                                 "What should I wear?",
                                 "What is the age requirement for children attending a Meridian performance?",
                                 "What is the runtime of the Nutcracker?",
                                 "How many intermissions are there during the Nutcracker?"};
    private ListView list;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_image_header_list);

        headerText = (TextView)findViewById(R.id.headerlist);
        headerText.setText("Frequently Asked Questions");

        // ArrayAdapter binds each question string into the given row layout, using the base
        // context rather than the activity.
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), R.layout.list_title_customcolorprimary, questions);

        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new FaqItemClickListener(this));


    }

}
