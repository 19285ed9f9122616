/*
 * Runs a job function at most once on a given executor, handing it an Emitter built from the
 * caller's callback and this job. start claims the started flag, then either reports cancellation
 * at once or submits the job. Any Throwable from the job is wrapped and passed to the emitter's
 * fail unless cancel has been called. cancel sets the shared cancelled flag, which isDone reports,
 * and interrupts the submitted Future if there is one.
 */
package com.rensabex.masterconnect.core;

import androidx.camera.core.d_2;
import kotlin.jvm.functions.Function1;
import app.ble2.LightRequest;
import app.ble2.LightRequestCallback;
import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableJob<T> implements LightRequest<T> {
    /**
     * Assigned only when start submits the job, so it stays null if start was never called or the
     * job was cancelled first; cancel then has nothing to interrupt.
     */
    public Future<?> task;
    public final Function1<Emitter<T>, Unit> job;
    public final ExecutorService executor;
    public final AtomicBoolean started; // run a job only once
    public final AtomicBoolean cancelled;

    public CancellableJob(Function1<? super Emitter<T>, Unit> job, ExecutorService executor) {
        d_2.l(job, "job");
        d_2.l(executor, "executor");
        this.job = (Function1<Emitter<T>, Unit>) (Function1) job;
        this.executor = executor;
        this.started = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public final void start(LightRequestCallback<T> callback) {
        // The flag is claimed before the cancellation check, so a second start throws
        // AlreadyExecutedException even on a cancelled job.
        if (!started.compareAndSet(false, true)) {
            throw new AlreadyExecutedException();
        }
        // Cancelled before start: the callback gets an IOException and nothing is submitted.
        if (isDone()) {
            callback.onError(new IOException("canceled."));
            return;
        }
        CallbackEmitter<T> emitter = new CallbackEmitter<>(callback, this);
        task = executor.submit(() -> {
            try {
                job.invoke(emitter);
            } catch (Throwable error) {
                // Failures raised after cancellation are dropped, so the emitter fails only while
                // the job is live.
                if (isDone()) {
                    return;
                }
                androidx.camera.core.impl.utils.executor.e_2.logThrowable(error);
                emitter.fail(ExceptionWrapper.Companion.wrap(error));
            }
        });
    }

    @Override
    public final boolean isDone() {
        return cancelled.get();
    }

    @Override
    public final LightRequest<T> duplicate() {
        return new CancellableJob<>(job, executor);
    }

    @Override
    public final void cancel() {
        // The flag is set before interrupting, so a failure thrown by the interruption is dropped
        // by the catch in start.
        cancelled.set(true);
        Future<?> future = task;
        if (future != null) {
            future.cancel(true);
        }
    }
}
