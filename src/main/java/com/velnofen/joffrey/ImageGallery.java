/*
 * Lists one category's galleries. onCreate reads the category extra, sets up a poster fetcher
 * sized to thumbnails and starts LoadGalleriesTask with this activity and the server's list
 * address. parseEvents turns the server's JSON into ClassListItems of that category,
 * buildGalleryItems exposes them as the list's rows, and showMessage offers a dialog. category
 * must be set before the task starts, because parseEvents filters on it.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The galleries of one category, the "imageGallery" extra: 0 performances, 1 events, 2 academy,
 * 3 community (the rows of MediaGallery). LoadGalleriesTask loads the active galleries; each row
 * shows a gallery's title and poster.
 */
public class ImageGallery extends FragmentActivity {

    ImageFetcher imageFetcher;
    /* rows of the list, in adapter order */
    List items;
    /* the galleries of this category, as parsed */
    ArrayList<ClassListItem> events;
    ImageGalleryAdapter adapter;
    ListView list;
    ProgressBar progress;
    /* 1 on the first load, 2 on its single retry */
    int loadAttempt;
    LoadGalleriesTask loadTask;
    int category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_imagegallery);
        category = getIntent().getIntExtra("imageGallery", 0);
        list = (ListView) findViewById(R.id.listImageGallery);
        progress = (ProgressBar) findViewById(R.id.progressImageGallery);

        ImageCacheParams cacheParams = new ImageCacheParams(this, "posters");
        cacheParams.setMemCacheSizePercent(0.25f);
        // Posters are decoded down to the thumbnail dimension, not to the screen size as on the
        // detail screen.
        imageFetcher = new ImageFetcher(this, getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
        imageFetcher.setLoadingImage(R.drawable.ic_launcher_joff);
        imageFetcher.addImageCache(getSupportFragmentManager(), cacheParams);

        loadAttempt = 1;
        loadTask = new LoadGalleriesTask(this);
        loadTask.execute("http://www.appstudio.example/Harbor-Dance/GetHarborDanceActiveEventsJSON.php");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageFetcher.closeCache();
    }

    /**
     * Parses the server's list of active galleries, [{"event": {"ShowEventName": ...,
     * "PosterFileName": ..., "Category": 0}}, ...], keeping those of this screen's category.
     */
    ArrayList<ClassListItem> parseEvents(InputStream in) throws IOException, JSONException {
        // The whole body is buffered and decoded as UTF-8 in one piece, so a multi-byte character
        // split across two reads stays intact.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        JSONArray array = new JSONArray(bytes.toString("UTF-8"));
        ArrayList<ClassListItem> galleries = new ArrayList<ClassListItem>();
        for (int i = 0; i < array.length(); i++) {
            // Each array element wraps its fields in an "event" object. A missing key or a wrong
            // type throws JSONException, which abandons the whole list rather than skipping that
            // entry.
            JSONObject event = array.getJSONObject(i).getJSONObject("event");
            // Category is compared as an int, and kept entries stay in the server's order.
            if (event.getInt("Category") == category) {
                galleries.add(new ClassListItem(event.getString("ShowEventName"), event.getString("PosterFileName")));
            }
        }
        return galleries;
    }

    /** The rows of the list: the galleries parsed into events, kept as items. */
    List buildGalleryItems() {
        // The same list object, not a copy: changes to events show in items, and items is null
        // when events is.
        items = events;
        return items;
    }

    /** Shows msg (html) in a dialog whose OK returns to the home screen. */
    public void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        // The title TextView carries the whole message, so the html in msg is rendered there. No
        // separate message body is set.
        title.setText(Html.fromHtml(msg));
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
        title.setTextColor(Color.parseColor("#FFFFFF"));
        // Padding and text size come from dimension resources already in pixels, hence
        // COMPLEX_UNIT_PX.
        int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_title_text_size_small));
        title.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(title).setPositiveButton("OK", new DialogOkListener(this));
        builder.create().show();
    }
}
