package com.velnofen.joffrey;

import android.os.Process;

//Runs doInBackground on a worker thread at background priority
//and hands its result on to the task.
class TaskWorker extends TaskCallable {
  final ThreadTask task;

  TaskWorker(ThreadTask task) {
    this.task = task;
  }

  public Object call() {
    task.taskInvoked.set(true);
    // Lowers the priority of this worker thread only, so background work yields to the UI thread.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    return task.postResult(task.doInBackground(params));
  }
}
