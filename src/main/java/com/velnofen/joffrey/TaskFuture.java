/*
 * Wraps a ThreadTask's worker so the task always hears how it ended. When the future completes,
 * done() passes the worker's result to the task's finishIfNotInvoked. A cancelled future passes
 * null instead, an interrupted wait is only logged, and an exception thrown by the worker is
 * rethrown unchecked with its cause.
 */
package com.velnofen.joffrey;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future a ThreadTask hands to its executor: it runs the task's worker and, when the worker
 * never ran (the task was cancelled first), still lets the task finish with a null result.
 */
class TaskFuture extends FutureTask<Object> {
    final ThreadTask task;

    TaskFuture(ThreadTask task, TaskCallable worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            // get() returns at once here, because done() runs only after the future has completed.
            task.finishIfNotInvoked(get());
        } catch (InterruptedException e) {
            Log.w("ThreadTask", e);
        } catch (ExecutionException e) {
            // The worker's own exception becomes the cause, and the RuntimeException is thrown on
            // the thread that ran the future.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            task.finishIfNotInvoked(null);
        }
    }
}
