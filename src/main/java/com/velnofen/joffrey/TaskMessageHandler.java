package com.velnofen.joffrey;

import android.os.Handler;
import android.os.Message;

class TaskMessageHandler extends Handler {
  /**
   * what 1 finishes the task with args[0], what 2 passes all args, and any other code is ignored.
   */
  public void handleMessage(Message msg) {
    TaskMessage me=(TaskMessage) msg.obj;
    switch (msg.what) {
      // Result of the task.
      case 1:
        me.task.finish(me.args[0]);
        break;
      // Progress of the task.
      case 2:
        me.task.onProgressUpdate(me.args);
        break;
    }
  }
}
