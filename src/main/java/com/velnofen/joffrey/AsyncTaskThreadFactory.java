/*
 * Names each new thread "AsyncTask #n", counting from 1; the atomic counter gives concurrent
 * callers distinct numbers.
 */
package com.velnofen.joffrey;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class AsyncTaskThreadFactory implements ThreadFactory {
  private final AtomicInteger threadCounter = new AtomicInteger(1);

  public Thread newThread(Runnable r) {
    return new Thread(r, "AsyncTask #" + threadCounter.getAndIncrement()); //$NON-NLS-1$
  }
}
