/*
 * Runs jobs on a cached pool of daemon threads and keeps each one in entries, keyed by the job
 * itself, until it ends or is removed. The listener gets onEnqueued on the caller's thread. Then,
 * from the worker thread, it gets onStart followed by onComplete or onError; remove gives it
 * onCancel instead. add, remove and the worker's cleanup all synchronize on the registry, so
 * entries only changes under that lock.
 */
package sync;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs each added job on its own worker thread and keeps it in entries until it ends; the listener
 * hears of every step. Callers that read entries lock on the registry.
 */
public final class JobRegistry<T extends Runnable> {

    public interface JobListener<T> {
        void onEnqueued(T job);

        void onStart(T job);

        void onComplete(T job);

        void onError(T job, Throwable error);

        void onCancel(T job);
    }

    public final Map<T, Future<?>> entries = new LinkedHashMap<>();
    public final JobListener<? super T> listener;
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "JobRegistry");
        thread.setDaemon(true);
        return thread;
    });

    public JobRegistry(JobListener<? super T> listener) {
        this.listener = listener;
    }

    /**
     * Starts job; false if the same job is already registered.
     */
    public synchronized boolean add(T job) {
        if (entries.containsKey(job)) {
            return false;
        }
        listener.onEnqueued(job);
        // The one-slot array lets the task name its own future. Its finally block takes the
        // registry lock, which add holds until the put is done, so self[0] is always set before it
        // is read. Cleanup removes the entry only while it still maps to this future, so a job
        // removed and re-added meanwhile keeps its newer entry.
        Future<?>[] self = new Future<?>[1];
        entries.put(job, self[0] = executor.submit(() -> {
            listener.onStart(job);
            try {
                job.run();
                listener.onComplete(job);
            } catch (Throwable error) {
                listener.onError(job, error);
            } finally {
                synchronized (JobRegistry.this) {
                    entries.remove(job, self[0]);
                }
            }
        }));
        return true;
    }

    /**
     * Cancels job if it is still registered; false if it was not.
     */
    public synchronized boolean remove(T job) {
        Future<?> future = entries.remove(job);
        if (future == null) {
            return false;
        }
        // cancel(true) interrupts the worker if the job is running. A job cancelled before it
        // starts never runs, so it gets no onStart.
        future.cancel(true);
        listener.onCancel(job);
        return true;
    }
}
