/*
 * Downloads a master-class XML feed and shows its first entry in the owning activity.
 * doInBackground passes the first URL to fetchMasterClasses, which runs an HTTP GET and hands the
 * stream to MasterClassXmlParser on the worker thread. onPostExecute then calls showMasterClasses
 * on the UI thread, which hides the progress bar and either fills the activity's text view or
 * reports a connection problem. A null result means the network request or the parse failed, while
 * an empty list means the feed had no entries. The task works directly on the activity's
 * progressBar, textView and overviewButton fields.
 */
package com.velnofen.joffrey;

import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

class MasterClassLoadTask extends AsyncTask<String, Integer, ArrayList> {
    final AcademyProgramsMasterClass activity;

    MasterClassLoadTask(AcademyProgramsMasterClass activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList doInBackground(String... strings) {
        return fetchFirstUrl(strings);
    }

    /**
     * Any IOException, including a timeout, or any XmlPullParserException becomes null, which
     * showMasterClasses reports as a connection issue instead of crashing.
     */
    private ArrayList fetchMasterClasses(String url) {
        HttpURLConnection conn = null;
        ArrayList<MasterClassItem> masterClasses = null;
        BufferedInputStream is = null;
        MasterClassXmlParser parser = new MasterClassXmlParser(activity);

        try {
            URL masterclassUrl = new URL(url);
            conn = (HttpURLConnection) masterclassUrl.openConnection();
            // Above API level 13 the request asks the server to close the connection after the
            // response rather than keep it open for reuse.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                conn.setRequestProperty("Connection", "close");
            }
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            is = new BufferedInputStream(conn.getInputStream());
            masterClasses = parser.parse(is);
        } catch (IOException e) {
            return null;
        } catch (XmlPullParserException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        return masterClasses;
    }

    protected ArrayList fetchFirstUrl(String... urls) {
        // Only the first URL is used, and running the task with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        return fetchMasterClasses(urls[0]);
    }

    /**
     * Runs on the UI thread through onPostExecute. Only element 0 is rendered; an empty list
     * leaves the text as it is.
     */
    protected void showMasterClasses(ArrayList masterClasses) {
        activity.progressBar.setVisibility(View.GONE);
        if (masterClasses == null) {
            activity.showDialog("<big><b>Connection Issue.</big></b><br>Try again later.");
            activity.overviewButton.setChecked(true);
        } else if (!masterClasses.isEmpty()) {
            // Feed text is concatenated into the markup unescaped, so any HTML inside it is
            // rendered; fields missing from the feed arrive as empty strings and leave blank
            // lines.
            activity.textView.setText(Html.fromHtml("<b><big><font color='#808080'>" + (((MasterClassItem) masterClasses.get(0)).title) + "</font></big></b>" + "<br><br>"
                            + "<b>" + (((MasterClassItem) masterClasses.get(0)).date) + "<br>" + (((MasterClassItem) masterClasses.get(0)).time) + "</b><br>" + (((MasterClassItem) masterClasses.get(0)).location1) + "<br>"
                            + (((MasterClassItem) masterClasses.get(0)).location2) + "<br>" + (((MasterClassItem) masterClasses.get(0)).location3) + "<br><br>"
                            + "<b>" + "Instructor" + "</b>: " + (((MasterClassItem) masterClasses.get(0)).instructor) + "<br><br>" + (((MasterClassItem) masterClasses.get(0)).description)
                            + "<br><br>" + "<b>" + "Class Price" + "</b>: $" + (((MasterClassItem) masterClasses.get(0)).price)
                            + "<br><b>" + "Space is limited! Advance registration at Academy Reception 555.555.0100 reception@lakeside-academy.example" + "</b>"));
            Linkify.addLinks(activity.textView, Linkify.ALL);
        }
    }

    protected void updateProgress(Integer... i) {
        activity.progressBar.setProgress(i[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... i) {
        updateProgress(i);
    }

    @Override
    protected void onPostExecute(ArrayList result) {
        showMasterClasses(result);
    }
}
