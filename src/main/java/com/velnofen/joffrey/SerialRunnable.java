/*
 * Wraps a task so that after it runs, even if it throws, the SerialExecutor starts the next queued
 * task.
 */
package com.velnofen.joffrey;

class SerialRunnable implements Runnable {
  final SerialExecutor serial;
  private final Runnable runnable;

  SerialRunnable(SerialExecutor serialExec, Runnable runnable) {
    this.serial = serialExec;
    this.runnable = runnable;
  }

  public void run() {
    try {
      runnable.run();
    } finally {
      serial.scheduleNext();
    }
  }
}
