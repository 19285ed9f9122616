/*
 * JobRegistry.JobListener over Runnable jobs whose enqueue, start, complete, error and cancel
 * hooks return immediately without touching the job or the error.
 */
package app.core.sync;

import sync.JobRegistry;

// Ignores all job events.
public final class NoOpJobListener implements JobRegistry.JobListener<Runnable> {

    @Override
    public final void onComplete(Runnable job) {}

    @Override
    public final void onError(Runnable job, Throwable error) {}

    @Override
    public final void onEnqueued(Runnable job) {}

    @Override
    public final void onCancel(Runnable job) {}

    @Override
    public final void onStart(Runnable job) {}
}
