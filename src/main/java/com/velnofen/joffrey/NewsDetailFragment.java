/*
 * Shows one news item from a parcelable list passed in the arguments, and offers a share action
 * for it. onCreateView reads item_position and newsList and fills in the title, the date with the
 * subtitle, and the body text, with backslashes removed. It also makes links in the body
 * clickable. onOptionsItemSelected uses the stored position and list to build a plain-text share
 * intent.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

	//this fragment shows one news item out of the parcelable list passed in its arguments
    public class NewsDetailFragment extends Fragment {
    	private int position;
		private TextView titleView;
		private TextView subtitleView;
		private TextView textView;
		private ArrayList newsList;
    	
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {                                                                              
	 
		    ViewGroup rootView =  (ViewGroup) inflater
		        .inflate(R.layout.screen_newsdetail, container, false);
		    
		    //pick apart news items and display, get clickable text to go to website
		    Bundle incoming = getArguments();
	 	    // NewsDetailPagerAdapter.getItem puts both keys into the arguments.
	 	    position = incoming.getInt("item_position");
	 	    newsList = incoming.getParcelableArrayList("newsList");
	 	    
			
			titleView = (TextView) rootView.findViewById(R.id.titleNewsDetail);
			subtitleView = (TextView) rootView.findViewById(R.id.subtitleNewsDetail);
		    textView = (TextView) rootView.findViewById(R.id.textNewsDetail);
		   
            // Every backslash is removed before display, so a title stored as It\'s shows as It's.
            titleView.setText(((NewsItem) newsList.get(position)).title.replace("\\", ""));			
    	    // The date and subtitle share one view, split by a newline.
    	    subtitleView.setText(((NewsItem) newsList.get(position)).date.replace("\\", "") + "\n" + ((NewsItem) newsList.get(position)).subtitle.replace("\\", ""));
			textView.setText(((NewsItem) newsList.get(position)).text.replace("\\", ""));			
			//link magic
			Linkify.addLinks(textView, Linkify.ALL);
							
		    return rootView;                                                                                                                     
		}
     
    	//share post of current item
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Only the share item is handled here; any other menu item goes to the superclass.
            if (item.getItemId() == R.id.share) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_SUBJECT, "Northlight News");
                i.putExtra(Intent.EXTRA_TEXT, "Check out this news item: " + ((NewsItem) newsList.get(position)).title + ", on Northlight's Android and iPhone Apps!  #NorthlightAndroidApp  http://www.northlight.example");
                i.setType("text/plain");
                // The chooser lets the user pick the receiving app each time instead of a default
                // app.
                startActivity(Intent.createChooser(i, "Share with"));
                return true;
            } else
                return super.onOptionsItemSelected(item);
        }
    
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);           
                // Without this, the fragment's onOptionsItemSelected is not called for menu items.
                setHasOptionsMenu(true);
        }        
    }
