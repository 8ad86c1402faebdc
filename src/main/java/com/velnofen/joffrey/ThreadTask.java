package com.velnofen.joffrey;

import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on an executor and delivers results through a shared static handler. Each
 * instance can be executed only once.
 */
public abstract class ThreadTask {

    private static final ThreadFactory threadFactory;
    private static final BlockingQueue workQueue;
    public static final Executor fixedExecutor;
    /**
     * An {@link Executor} that executes tasks one at a time in serial
     * order.  This serialization is global to a particular process.
     */
    public static final Executor serialExecutor;
    /** An {@link Executor} that can be used to execute tasks in parallel.
     *
     */
    public static final Executor threadPoolExecutor;
    private static final TaskMessageHandler handler = new TaskMessageHandler();

    private static volatile Executor defaultExecutor;
    private volatile TaskStatus status = TaskStatus.PENDING;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    private final TaskCallable worker;
    private final TaskFuture future;

    static {
        threadFactory = new AsyncTaskThreadFactory();
        // Up to 10 tasks wait in the queue. The pool grows past 5 core threads, up to 128, only
        // once the queue is full. After that the oldest queued task is dropped and its callbacks
        // never run. Extra threads idle for 1 second are released.
        workQueue = new LinkedBlockingQueue(10);
        threadPoolExecutor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
        // When supportsSerialExecutor is false, a single-thread executor is used instead. Either
        // choice runs one task at a time.
        serialExecutor = DeviceUtils.supportsSerialExecutor() ? new SerialExecutor() : Executors.newSingleThreadExecutor(threadFactory);
        fixedExecutor = Executors.newFixedThreadPool(2, threadFactory);
        // Because the default is serial, tasks started with executeOnDefault never overlap.
        defaultExecutor = serialExecutor;
    }

    public ThreadTask() {
        worker = new TaskWorker(this);
        future = new TaskFuture(this, worker);
    }

    /**
     * Posts a result only while taskInvoked is still false.
     */
    void finishIfNotInvoked(Object object) {
        if (!taskInvoked.get()) {
            postResult(object);
        }
    }

    Object postResult(Object object) {
        Message message = handler.obtainMessage(1, new TaskMessage(this, object));
        message.sendToTarget();
        return object;
    }

    /**
     * Once cancel was called, onCancelled is used instead of onPostExecute, even if doInBackground
     * completed. FINISHED is set only after the callback returns.
     */
    final void finish(Object result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        status = TaskStatus.FINISHED;
    }

    /**
     * <p>Executes the task using the specified {@link Executor}.</p>
     *
     * @param exec The executor to use.
     * @param someParams The parameters of the task.
     *
     * @return This instance of ThreadTask.
     *
     * @throws IllegalStateException If the task is already running or has
     *         already been executed.
     */

    public final ThreadTask executeOnExecutor(Executor exec, Object... someParams) {
        // Only a PENDING task may start. A second call throws.
        if (status != TaskStatus.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }
        // The status change and onPreExecute run on the calling thread. The params are stored
        // before the future reaches the executor, so the worker sees them.
        status = TaskStatus.RUNNING;
        onPreExecute();
        worker.params = someParams;
        exec.execute(future);
        return this;
    }

    protected abstract Object doInBackground(Object... objects);

    /**
     * <p>Runs before the task is handed to the executor.
     *
     * @see #onPostExecute
     * @see #doInBackground
     */

    protected void onPreExecute() {

    }

    /**
     * <p>Receives the result when the task finishes without being cancelled.
     *
     * @see #onPreExecute
     * @see #doInBackground
     *
     */
    protected void onPostExecute(Object result) {

    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so a result that is still delivered goes
        // to onCancelled.
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    protected void onCancelled() {

    }

    protected void onCancelled(Object result) {
        onCancelled();
    }


    /**
     * <p>Receives progress values of the task.
     *
     * @param someValues The values indicating progress.
     *
     * @see #doInBackground
     */
    protected void onProgressUpdate(Object... someValues) {

    }

    /** Initiate the execution of ThreadTask with the default executor in ThreadTask#defaultExecutor
     */
    public final ThreadTask executeOnDefault(Object... someParams) {
        return executeOnExecutor(defaultExecutor, someParams);
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }
}
