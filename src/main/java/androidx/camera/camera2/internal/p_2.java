/*
 * A Runnable that carries the rest of an interceptor chain forward for one discovery request, on
 * whichever thread runs it. Every input is fixed at construction, and run reads nothing else.
 */
package androidx.camera.camera2.internal;

import app.ble.DiscoveryRequest;
import app.ble.ResultListener;

import com.rensabex.masterconnect.obdazo.DispatchingCallback;
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.Interceptor;

/**
 * The name that the decompiled code gives the task ExecutorInterceptor queues for a discovery
 * (kind 6): it hands the request to the next interceptor, with the results posted to the
 * background executor through DispatchingCallback. A null listener stays null.
 */
public final class p_2 implements Runnable {
    public final Interceptor.Chain chain;
    public final DiscoveryRequest request;
    public final ExecutorInterceptor interceptor;
    public final ResultListener result;
    public final int kind;

    public p_2(Interceptor.Chain chain, DiscoveryRequest request, ExecutorInterceptor interceptor, ResultListener result, int kind) {
        this.chain = chain;
        this.request = request;
        this.interceptor = interceptor;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // chain.next() is looked up only when run executes, not at construction; kind is never
        // read here.
        chain.next().execute(chain, request, result == null ? null : new DispatchingCallback(interceptor, result));
    }
}
