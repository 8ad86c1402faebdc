/*
 * Dispatches TaskMessage objects on the handler's thread. Message what 1 sends the first argument
 * to finish, and what 2 sends all the arguments to onProgressUpdate. Any other value is ignored.
 */
package com.velnofen.joffrey;

import android.os.Handler;
import android.os.Message;

class TaskMessageHandler extends Handler {
  public void handleMessage(Message msg) {
    TaskMessage message=(TaskMessage) msg.obj;
    switch (msg.what) {
      // Result of the task.
      case 1:
        message.task.finish(message.args[0]);
        break;
      // Progress of the task.
      case 2:
        message.task.onProgressUpdate(message.args);
        break;
    }
  }
}
