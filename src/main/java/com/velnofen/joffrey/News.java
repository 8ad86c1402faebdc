/*
 * Loads a list of news stories as JSON and shows them in a list, with a progress bar while
 * loading. onCreate checks for an active connection. With one, it shows the spinner and starts
 * NewsLoadTask on this activity; without one, it shows a dialog whose OK button runs
 * ReturnToMainListener. The parser methods nest one per JSON level: an outer array of entry
 * objects, each holding a story object whose string fields become a NewsItem.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.JsonReader;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class News extends BaseActivity  {

	ProgressBar progressBar;
	ListView listView;
	ArrayList newsItems;
	
    ArrayList pendingItems;

	//  Parser for JSON Data

	  public ArrayList readNewsList(JsonReader reader) throws IOException {

	     // Entries keep server order. An empty array yields an empty list, and an entry without a
	     // story adds a null element.
	     ArrayList entries = new ArrayList();

	     reader.beginArray();

	     while (reader.hasNext()) {
	       entries.add(readNewsEntry(reader));  
	     }
	     reader.endArray();
	     return entries;
	   }

	  public ArrayList readNewsStream(InputStream in) throws IOException {

		  // Bytes are decoded as UTF-8. The finally block closes the reader, and with it the
		  // wrapped stream, whether parsing succeeds or throws.
		  JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		  try {
			  return readNewsList(reader);
		  } finally {
			  reader.close();
		  }
	  }
	  
		//  Create and print dialog boxes with messages; messages are passed in

		public void showMessageDialog(String message) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			TextView tv = new TextView(News.this);
			// Messages are rendered as HTML so that markup such as <br> in the text becomes a line
			// break.
			tv.setText(Html.fromHtml(message));
			tv.setGravity(Gravity.CENTER);
			tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimension(R.dimen.list_title_text_size_small));
			tv.setPadding(padding, padding, padding, padding);
			builder.setCustomTitle(tv)
			      .setPositiveButton("OK", new ReturnToMainListener(News.this));


	        AlertDialog alert = builder.create();
	        
	        // A touch outside dismisses the dialog without running the OK listener, so the user
	        // then stays on this screen.
	        alert.setCanceledOnTouchOutside(true);
	        alert.show();

		}

	  public NewsItem readNewsEntry(JsonReader reader) throws IOException {
		     NewsItem newsItem = null;
		     
		     
		     reader.beginObject();
		     
		     while (reader.hasNext()) {
		       String name = reader.nextName();
		       // If story appears more than once, the last one wins; if it is absent, the method
		       // returns null. Every other key is skipped along with its whole value.
		       if (name.equals("story")) {
		          newsItem = readStory(reader);
		       } else {
		         reader.skipValue();
		       }
		     }
		     reader.endObject();
		     return newsItem;
		   }	 
	  
	  public NewsItem readStory(JsonReader reader) throws IOException {
		     // Fields absent from the object stay null in the NewsItem. nextString also accepts a
		     // JSON number and returns its text, but it throws IllegalStateException on a null or
		     // nested value.
		     String id = null;
		     String headline = null;
		     String date = null;
		     String dateAdded = null;
		     String source = null;
		     String storyCopy = null;
		     
		     reader.beginObject();
		     
		     while (reader.hasNext()) {
		       String name = reader.nextName();
		       if (name.equals("ID")) {
		           id = reader.nextString();
		       } else if ( name.equals( "Headline" ) ) {
		    	   headline = reader.nextString();
		       } else if ( name.equals( "Date" ) ) {
		    	   date = reader.nextString();
		       } else if ( name.equals( "DateAdded" ) ) {
		    	   dateAdded = reader.nextString();
		       } else if ( name.equals( "Source" ) ) {
		    	   source = reader.nextString();
		       } else if ( name.equals( "StoryCopy" ) ) {
		    	   storyCopy = reader.nextString();
		       } else {
		           reader.skipValue();
		       }
		     }
		     reader.endObject();
		     return new NewsItem(id, headline, date, dateAdded, source, storyCopy); 
	  }
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_news);
	
		// Set progress bar parameters
		
		progressBar = (ProgressBar)findViewById(R.id.progressBarNews);
		// Hidden until a load actually starts, so the no-network path never shows a spinner.
		progressBar.setVisibility(View.GONE);
				
		// Set up news list

		listView = (ListView) findViewById(R.id.listnews);
		
		// Check for network connection;
		// Get news items from server
		
        ConnectivityManager connMgr = (ConnectivityManager) 
        		getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        
        // Checks the network connection
        if (networkInfo != null && networkInfo.isConnected()) {
        	progressBar.setVisibility(View.VISIBLE);
        	
            new NewsLoadTask(News.this).execute("http://www.appvendor.example/Example-Ballet/GetExampleNewsStoriesJSON.php");
        } else {
        	
        	// Otherwise inform user and stop
        	
        	showMessageDialog("No network connection available.");

        }	
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


			boolean result = false;
	      // Handle presses on the action bar items
	      switch (item.getItemId()) {
	          // Share builds a plain-text ACTION_SEND and wraps it in a chooser so the user picks
	          // the target each time; any other item falls through to BaseActivity.
	          case R.id.share:
	        		Intent sendIntent = new Intent();
	        		sendIntent.setAction(Intent.ACTION_SEND);
	        		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example News");
	        		sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the latest news from The Example Ballet's on Example's Android and iPhone Apps!  #ExampleBalletAndroidApp  http://www.exampleballet.example");
	        		sendIntent.setType("text/plain");
	        		startActivity(Intent.createChooser(sendIntent, "Share with"));		             
	              result = true;
	              break;
	          default:
	              result = super.onOptionsItemSelected(item);
	              break;
		}
	    return result;
	}

}
