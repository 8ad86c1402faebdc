package com.velnofen.joffrey;

import android.os.AsyncTask;

/**
 * The generic background task the app's tasks are written against: an AsyncTask.
 */
abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
