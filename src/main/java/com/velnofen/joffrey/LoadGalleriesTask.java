package com.velnofen.joffrey;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;

	/**
	 * Requests a list of events from the server, parses the events, and posts
	 * the events to a list view.
	 * 
	 * @see AsyncTask
	 */
	class LoadGalleriesTask extends AsyncTask<String, Integer, ArrayList<ClassListItem>> {

	    /* ImageGallery activity for context */
		final ImageGallery gallery;
		
		/**
		 * Creates a task.  Passes in a reference to a parent activity for context.
		 * 
		 * @param gallery the parent acticity.
		 */
		LoadGalleriesTask (ImageGallery gallery) {
			this.gallery = gallery;
			
		}
		
		/**
		 * Returns the list parsed from the server's response, or null if the
		 * request or the parsing failed.
		 * 
		 * Uses the url to request a list of events from the server, the data from which
		 * should be returned as JSON.   This code parses the JSON into a list of model
		 * objects.
		 * 
		 * @param urlString the url from which to request events from the server.
		 * @return the parsed list, or null on failure.
		 */
		private ArrayList<ClassListItem> fetchEvents(String urlString) {
                HttpURLConnection urlConnection = null;
                BufferedInputStream in = null;
                ArrayList<ClassListItem> result = null;
                try {

                    // open a connection
                    URL url = new URL(urlString);
                    // Any MalformedURLException, IOException or JSONException below leaves result
                    // null. The caller treats null as failure.
                    urlConnection = (HttpURLConnection) url.openConnection();

                    // disable keep-alive above API level 13
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                        // Asks the server to close the connection after the response. This is only
                        // sent above API level 13.
                        urlConnection.setRequestProperty("Connection", "close");
                    }

                    // Read timeout is 10 s and connect timeout is 15 s; exceeding either raises an
                    // IOException.
                    urlConnection.setReadTimeout(10000); // milliseconds
                    urlConnection.setConnectTimeout(15000); // milliseconds
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    in = new BufferedInputStream(urlConnection.getInputStream());
                    result = gallery.parseEvents (in);
                } catch (MalformedURLException e) {

                } catch (IOException e1) {

                } catch (JSONException e) {

                }finally {
                    // Disconnects first, then closes the stream. A failure while closing is
                    // ignored and the parsed result is kept.
                    if (urlConnection != null)
                        urlConnection.disconnect();
                    // close the stream
                    if (in != null) 
                        try {
                            in.close();
                         } catch (IOException e) {
                             // do nothing
                         }
                }

            return result;
        }
		
		/**
		 * Executes in the background.   Requests and parses events from server.
		 * 
		 * @param params the url of the server.  requires one element.
		 * @return the parsed list, or null on failure.
		 */
    @Override
    protected ArrayList<ClassListItem> doInBackground(String... params) {
       // Needs at least one param. Extra params are ignored, and an empty call throws
       // ArrayIndexOutOfBoundsException.
        return fetchEvents (params[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<ClassListItem> result) {

        // hide progress indicator
        gallery.progress.setVisibility (View.GONE);
        // bind to list view
        if (result != null) {
                // events is set before buildGalleryItems is called. The click listener later reads
                // gallery.items by position, so that list must follow the adapter's order.
                gallery.events = result;
                gallery.adapter = new ImageGalleryAdapter (gallery, gallery, gallery.buildGalleryItems());
                gallery.list.setAdapter (gallery.adapter);
                gallery.list.setOnItemClickListener(new GalleryItemClickListener(this));
        } else {
            // Attempt 1 is the first load. Switching to 2 before retrying means a second
            // failure shows the message instead of looping.
            if (gallery.loadAttempt == 1) {
                Log.d("Log", "ARGGGGGGGGG ImageGallery " + gallery.loadAttempt);
                // retry only once
                gallery.loadAttempt = 2;

                // show progress indicator
                gallery.progress.setVisibility (View.VISIBLE);

                // create and execute a new task on a separate thread
                gallery.loadTask = new LoadGalleriesTask(gallery);
                // A new task is needed because an AsyncTask instance can only be executed once.
                gallery.loadTask.execute("http://www.appstudio.example/Harbor-Dance/GetHarborDanceActiveEventsJSON.php");
            } else {
                gallery.showMessage("<big><b>Connection Issue.</big></b><br>Try again later.");
            }
        }
    }

	
    @Override
    protected void onProgressUpdate(Integer... progress) {
        gallery.progress.setProgress (progress[0]);  
    }
}
