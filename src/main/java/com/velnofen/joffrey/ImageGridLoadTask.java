/*
 * Runs one GET off the main thread and hands the stream to fragment.parseImages. Back on the main
 * thread, onPostExecute hides the progress bar, then either stores the list in fragment.galleries
 * and sets the grid's adapter, or shows the fragment's message. The adapter is attached only after
 * galleries is filled, so getCount sees the list from its first call.
 */
package com.velnofen.joffrey;

import android.os.AsyncTask;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Requests the images of one gallery from the server and shows them in the fragment's grid, or a
 * message when the request or the parsing fails.
 */
class ImageGridLoadTask extends AsyncTask<String, Integer, ArrayList<ModelIndividualGalleries>> {

    final ImageGridFragment fragment;

    ImageGridLoadTask(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param params the server's url and the query to send it.
     * @return the parsed list, or null on failure.
     */
    @Override
    protected ArrayList<ModelIndividualGalleries> doInBackground(String... params) {
        HttpURLConnection urlConnection = null;
        try {
            // params[1] is appended verbatim after "?", so it must already be an encoded query
            // string.
            urlConnection = (HttpURLConnection) new URL(params[0] + "?" + params[1]).openConnection();
            // Asks the server to end the connection after the response rather than keep it alive.
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setReadTimeout(10000); // milliseconds
            urlConnection.setConnectTimeout(15000); // milliseconds
            return fragment.parseImages(new BufferedInputStream(urlConnection.getInputStream()));
        } catch (IOException e) {
            // A network failure becomes null; disconnect still runs in the finally.
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ModelIndividualGalleries> result) {
        // Hidden in both outcomes.
        fragment.progressBar.setVisibility(View.GONE);
        if (result != null) {
            fragment.galleries = result;
            fragment.headerText.setText(fragment.galleryName);
            fragment.gridView.setAdapter(fragment.adapter);
        } else {
            fragment.showMessage("<big><b>Connection Issue.</big></b><br>Try again later.");
        }
    }
}
