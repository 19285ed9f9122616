/*
 * Represents one single-use BLE operation. subscribe may be called once and hands the work to the
 * ObdaZo background executor, where an interceptor chain is built and passed, with a
 * CallCompletion listener, to the supplied chain runner. cancel tears the call down by cancelling
 * the submitted task, the active chain, the retry state and both interceptor queues, then marks
 * the call done and unregisters it from the discovery service. While the call runs it stays
 * registered with the discovery service, and CallCompletion clears currentChain when the operation
 * ends.
 */
package app.ble.connection;

import androidx.camera.core.d_2;

import ble.Subscribable;
import app.ble.GattListener;
import app.ble.Timeout;

import app.functions.Function2;

import kotlin.Unit;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.RetryConnectInterceptor;
import com.rensabex.masterconnect.obdazo.Interceptor;
import com.rensabex.masterconnect.obdazo.ObdaZo;
import com.rensabex.masterconnect.obdazo.TimeoutInterceptor;
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor;

import com.rensabex.masterconnect.obdazo.ConnectInterceptor;
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BleCall implements Subscribable {
    /**
     * Receives the built chain and the completion listener, and decides when and how that listener
     * is called.
     */
    public final Function2<Interceptor.Chain, GattListener, Unit> chainRunner;
    public final TimeoutInterceptor connectionQueue;
    public final RetryConnectInterceptor callState;
    public final BleInterceptor interceptor;
    public final Timeout timeout;
    /**
     * Set in run and cleared by cancel and CallCompletion; cancel calls runOnCancel on it only
     * while it is non-null.
     */
    public BleInterceptor.Chain currentChain;
    public final ObdaZo obdaZo;

    /**
     * Makes subscribe single-use, so a second subscription throws instead of starting the work
     * again.
     */
    public final AtomicBoolean executed = new AtomicBoolean();
    /**
     * Set only by cancel and read by isDone; once true, a later subscribe reports an error instead
     * of submitting work.
     */
    public final AtomicBoolean canceled = new AtomicBoolean();
    /**
     * Stays null until subscribe submits run; cancel then cancels it with interruption.
     */
    public Future<?> pendingTask;

    public BleCall(ObdaZo obdaZo, Timeout timeout, Function2<? super Interceptor.Chain, ? super GattListener, Unit> chainRunner) {
        d_2.l(obdaZo, "obdaZo");
        d_2.l(timeout, "timeout");
        d_2.l(chainRunner, "chainRunner");
        this.obdaZo = obdaZo;
        this.timeout = timeout;
        this.chainRunner = (Function2<Interceptor.Chain, GattListener, Unit>) chainRunner;
        // Each call gets its own interceptor, timeout queue and retry state, so a copy made by
        // withTimeout shares none of them with this call.
        this.interceptor = obdaZo.createInterceptor();
        this.connectionQueue = new TimeoutInterceptor(obdaZo.scheduler);
        this.callState = new RetryConnectInterceptor();
    }

    @Override
    public final void cancel() {
        // If cancel comes before subscribe, there is no future or chain yet, and only the state,
        // queues and flags are reset.
        Future<?> future = this.pendingTask;
        if (future != null) {
            future.cancel(true);
        }
        BleInterceptor.Chain chain = this.currentChain;
        if (chain != null) {
            chain.runOnCancel();
        }
        this.callState.stopped = true;
        this.connectionQueue.cancelAll();
        this.interceptor.cancelAll();
        this.canceled.set(true);
        this.obdaZo.discoveryService.unregister(this);
        this.currentChain = null;
    }

    @Override
    public final void subscribe(GattListener gattListener) {
        // The first call turns false into true and proceeds; any later call finds true and throws,
        // even if the call was canceled in between.
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already executed.");
        } else if (isDone()) {
            gattListener.onError(new BleError("Call canceled.", 2));
        } else {
            pendingTask = this.obdaZo.backgroundExecutor.submit(() -> run(gattListener));
        }
    }

    @Override
    public final boolean isDone() {
        return this.canceled.get();
    }

    @Override
    public final Subscribable withTimeout(app.ble.Timeout timeout) {
        ObdaZo obdaZo = this.obdaZo;
        // A null timeout falls back to the ObdaZo default. The copy has fresh flags, so it can be
        // subscribed even after this call was executed or canceled.
        if (timeout == null) {
            timeout = obdaZo.timeouts;
        }
        return new BleCall(obdaZo, timeout, this.chainRunner);
    }

    @Override
    public final app.ble.Timeout getTimeout() {
        return this.timeout;
    }

    /**
     * Runs the call on the background executor: application interceptors, the retry state when
     * retries are on, connect, network interceptors, executor, timeout queue, then the call's own
     * interceptor.
     */
    private void run(GattListener gattListener) {
        try {
            // register here is balanced by unregister in the catch when building or starting the
            // chain throws synchronously.
            this.obdaZo.discoveryService.register(this);
            // Each plus returns a new list, so the ObdaZo interceptor lists are not modified;
            // callState is included only when retry on connection failure is enabled.
            this.currentChain = new BleInterceptor.Chain(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(this.obdaZo.getRetryOnConnectionFailure() ? kotlin.collections.CollectionsKt.plus(this.obdaZo.applicationInterceptors, this.callState) : this.obdaZo.applicationInterceptors, new ConnectInterceptor(this.obdaZo)), this.obdaZo.networkInterceptors), new ExecutorInterceptor(this.obdaZo)), this.connectionQueue), this.interceptor), this.timeout);
            // Results delivered later go through CallCompletion; only a throw from the runner
            // itself reaches the catch below.
            this.chainRunner.invoke(this.currentChain, new CallCompletion(gattListener, this));
        } catch (Throwable error) {
            this.obdaZo.discoveryService.unregister(this);
            gattListener.onError(new BleError("Service implementation error. This shouldn't happen if everything is implemented correctly.", error));
        }
    }
}
