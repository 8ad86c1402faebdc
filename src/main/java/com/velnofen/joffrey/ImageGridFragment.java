package com.velnofen.joffrey;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.JsonReader;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Shows the images of one gallery in a grid; thumbnails are loaded through an
 * ImageFetcher with a cache.
 */
public class ImageGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    /* adapter for backing list */
    GridAdapter adapter;
    /* asynchronous task that loads the gallery's images */
    ImageGridLoadTask loadTask;
    
    /* context of activity */
    private Context context;
    
    /* size in pixels of a thumbnail image */
    int thumbnailSize;
    /* margin in pixels between thumbnail images */
    int thumbnailSpacing;
    
    /* object that retrieves images from its url and manages the cache */
    ImageFetcher imageFetcher;
    
    /* images of the gallery, passed to the detail screen */
    ArrayList<ModelIndividualGalleries> galleries;
    /* shows progress of loading task */
    ProgressBar progressBar;
    /* header text view */
    TextView headerText;
    /* name of gallery passed in to this activity */
    String galleryName;
    
    /* grid view displaying images */
    GridView gridView;
    
    /* number of columns in grid layout */
    int columns;
    /* parameters for url to send to server */
    String queryParams;
    
    /**
     * Builds this activity view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // get view from inflater
        final View v = inflater.inflate(R.layout.image_grid_fragment, container, false);
        
        // progress indicator
        progressBar = (ProgressBar) v.findViewById(R.id.progressBarGrid);
        // Kept hidden unless a connection is found below.
        progressBar.setVisibility(View.GONE);
        
        headerText = (TextView) v.findViewById(R.id.headerGrid);
        
        // check for connectivity
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // context was assigned in onCreate, which runs before onCreateView. getActiveNetworkInfo
        // returns null when no network exists, hence the null check.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            
            // The grid and its click handling are only set up when online. Offline, only the
            // message dialog appears.
            gridView = (GridView) v.findViewById(R.id.gridView);
            gridView.setOnItemClickListener (this);

            // params to send server, the name encoded for the url
            queryParams = "showEventName=" + Uri.encode(galleryName);

            // create task and execute asynchronously (on a separate thread)
            loadTask = new ImageGridLoadTask(this);
            // The task receives the URL and the query string as two separate params.
            loadTask.execute("http://www.appstudio.example/Harbor-Dance/GetHarborDanceSpecificImageGalleryJSON.php", queryParams);
        } else {
            // no connection
            showMessage ("No network connection available."); 
        }

        return v;
    }

    /**
     * Show an error message in an alert dialog.
     *
     * @param msg the message.
     */
    public void showMessage (String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView title = new TextView (context);
        title.setText (Html.fromHtml(msg));
        title.setGravity (Gravity.CENTER);
        title.setBackgroundColor (Color.parseColor("#ff33b5e5"));
        title.setTextColor (Color.parseColor("#FFFFFF"));
        int padding = getResources().getDimensionPixelSize (R.dimen.list_padding);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.list_title_text_size_small));
        title.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle (title).setPositiveButton("OK", new ImageGridOkListener (this));
        builder.create().show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Handles only the share item and returns true for it. Any other item goes to the
        // superclass, whose return value is passed back.
        if (item.getItemId() == R.id.share) {
        
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Harbor Dance Company Images - " + galleryName);
            intent.putExtra(Intent.EXTRA_TEXT, "Check out the latest images from " +
                "The Harbor Dance Company on Harbor Dance's Android and iPhone Apps!  " +
                "#HarborDanceAndroidApp  http://www.harbordance.example");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share with"));
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    
    /**
     * Called by the parser; returns a model object that represents an image returned
     * by the server.
     *
     * @param reader a JsonReader pre-initialized to read the json data.
     * @return the image model object, or null if the object has no "image" field.
     * @throws IOException
     */
    public ModelIndividualGalleries parseImage(JsonReader reader) throws IOException {
        // Returns null when the object has no "image" key, and that null is still added to the
        // list by parseImages. If "image" appears twice, the last one wins.
        ModelIndividualGalleries gallery = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image")) {
                gallery = parseImageFields(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return gallery;

    }

    /**
     * Creates an image model object from the json value of an image's fields
     * returned by the JSON parser.  Skips over unknown fields.
     *
     * @param reader a JsonReader pre-initialized to read the json data.
     * @return an image model object.
     * @throws IOException
     */
    public ModelIndividualGalleries parseImageFields(JsonReader reader) throws IOException {
        ModelIndividualGalleries gallery = null;
        String dateAdded, fileSize, id, imageCaption, imageName, landscape, mimeType, showName;

        // Any field missing from the JSON stays null in the model. nextString accepts strings and
        // numbers; a JSON null, boolean, object or array in a known field throws
        // IllegalStateException.
        dateAdded=fileSize=id=imageCaption=imageName=landscape=mimeType=showName = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("DateAdded")) {
                dateAdded = (reader.nextString());
            } else if (name.equals("FileSize")) {
                fileSize = (reader.nextString());
            } else if (name.equals("ID")) {
                id = (reader.nextString());
            } else if (name.equals("ImageCaption")) {
                imageCaption = (reader.nextString());
            } else if (name.equals("ImageName")) {
                imageName = (reader.nextString());
            } else if (name.equals("Landscape")) {
                landscape = (reader.nextString());
            } else if (name.equals("MimeType")) {
                mimeType = (reader.nextString());
            } else if (name.equals("ShowName")) {
                showName = (reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        // Every name has been consumed by now, so endObject closes this object without error.
        reader.endObject();

        // create object
        gallery = new ModelIndividualGalleries(dateAdded, fileSize, id, imageCaption, imageName, landscape, mimeType,
                showName);

        return gallery;
    }

    /**
     * Returns a list of ModelIndividualGalleries objects from a String of valid
     * JSON.
     *
     * @param reader the JsonReader from which to get the JSON data.
     * @return a list of image model objects.
     * @throws IOException
     */
    public ArrayList<ModelIndividualGalleries> parseImages(JsonReader reader) throws IOException {
        // The top level must be a JSON array. An empty array gives an empty list.
        ArrayList<ModelIndividualGalleries> images = new ArrayList<ModelIndividualGalleries> ();
        reader.beginArray();
        while (reader.hasNext()) {
            images.add (parseImage(reader));
        }
        reader.endArray();
        return images;
    }

    /**
     * Returns a list of ModelIndividualGalleries objects from an InputStream,
     * containing valid JSON.
     *
     * @param stream the InputStream from which to get the JSON data.
     * @return a list of image model objects.
     * @throws IOException
     */
    public ArrayList<ModelIndividualGalleries> parseImages(InputStream stream) throws IOException {
        // The stream is decoded as UTF-8. Closing the reader in finally also closes the stream,
        // even when parsing throws.
        JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
        try {
            return parseImages(reader);
        } finally {
            reader.close();
        }
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // Runs before onCreateView, so context, galleryName and the fetcher are ready
                // there. The intent must carry extras, or getExtras() is null and this throws.
                super.onCreate(savedInstanceState);
                // enable support for options menu
                setHasOptionsMenu(true);
                
                // set context
                context = getActivity();
                
                // get gallery name
                galleryName = getActivity().getIntent().getExtras().getString("imageGallery");

                // start with one column
                columns = 1;
                
                // initialize grid layout
                thumbnailSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
                thumbnailSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
                adapter = new GridAdapter(this, getActivity());
                
                // cache parameters
                ImageCacheParams cacheParams = new ImageCacheParams(getActivity(), "thumbs");
                // The value 0.25f is a fraction, that is a quarter.
                cacheParams.setMemCacheSizePercent(0.25f);
      
                // create the image fetcher
                imageFetcher = new ImageFetcher(getActivity(), thumbnailSize);
                // Shown in each cell until its image has loaded.
                imageFetcher.setLoadingImage(R.drawable.ic_launcher_joff);
                // The cache is registered through the activity's fragment manager.
                imageFetcher.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
        }

        @Override
        public void onResume() {
                super.onResume();
                
                // Undoes the exit-early flag set in onPause. Refreshing the adapter rebinds the
                // visible cells so their loads start again.
                imageFetcher.setExitTasksEarly(false);
                adapter.notifyDataSetChanged();
        }
        
        @Override
        public void onPause() {
                super.onPause();
                
                // Paired with onResume: work is unpaused and exit-early is turned on here, and the
                // cache is flushed on every pause.
                imageFetcher.setPauseWork(false);
                imageFetcher.setExitTasksEarly(true);
                imageFetcher.flushCache();
        }
        
        /**
         * A cancelled AsyncTask never runs onPostExecute, so the progress bar is hidden here
         * rather than left spinning.
         */
        @Override
        public void onStop() {
            // cancel task if still running
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                // hide progress indicator
                progressBar.setVisibility (View.GONE);
                // cancel task
                loadTask.cancel(true);
            }
            super.onStop();
        }
        
        @Override
        public void onDestroy() {
                // The cache is closed only when the fragment is destroyed, not on pause or stop.
                super.onDestroy();
                
                // the ImageFetcher takes care of closing the ImageCache
                imageFetcher.closeCache();
        }
        
        // Touch to open the image in the detail screen
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                final Intent intent = new Intent (getActivity(), ImageDetailActivity.class);
                            // The row id is narrowed to int. galleries must already be set by the
                            // load task, since the detail screen receives it as the image list.
                            intent.putExtra("extra_image", (int) id);
                            intent.putParcelableArrayListExtra("individualGalleriesArray", 
                                    galleries);
                
                // ActivityOptions and startActivity with an options bundle exist only from Jelly
                // Bean. The scale-up starts from the tapped view's full bounds.
                if (Utils.hasJellyBean()) {
                        ActivityOptions options = 
                                ActivityOptions.makeScaleUpAnimation(v, 0, 0, 
                                        v.getWidth(), v.getHeight());
                        getActivity().startActivity(intent, options.toBundle());
                } else {
                        startActivity(intent);
                }
        }
}
