/*
 * A Callable base holding the params array that TaskWorker passes to doInBackground.
 */
package com.velnofen.joffrey;

import java.util.concurrent.Callable;

abstract class TaskCallable implements Callable<Object> {
   Object[] params;
}
