package com.velnofen.joffrey;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executes tasks one at a time on the thread pool of {@link ThreadTask}.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class SerialExecutor implements Executor {
  // Tasks waiting to run; the running task has already been taken from the queue.
  final ArrayDeque tasks = new ArrayDeque();
  // The entity currently being processed or null.
  Runnable active;

  // After an entity's run() is completed, call this method to begin
  // the next entity.
  protected synchronized void scheduleNext() {
    // Sets active to null when the queue is empty, so the next execute() starts a new run.
    if ((active = (Runnable) tasks.poll()) != null) {
      // This starts the task and occupies the thread in the pool.
      ThreadTask.threadPoolExecutor.execute(active);
    }
  }

  // Execute an entity (call this method instead of Runnable.run() on
  // the entity).
  public synchronized void execute(final Runnable r) {
    // Create an entity which calls scheduleNext() at the end of the "run"
    // method. We pass this insted of the raw entity to the task queue.
    tasks.offer(new SerialRunnable(this, r));
    // Only one wrapped task is in the pool at a time, and later ones wait in the queue until the
    // running one calls scheduleNext.
    if (active == null) {
      // If no other entity is being processed, start the processing now.
      scheduleNext();
    }
  }
}
