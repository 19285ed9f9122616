/*
 * Captures a chain, a device, an interceptor and a callback in a Runnable that later forwards one
 * device request to the next interceptor in the chain. Every branch wraps the callback in a
 * CallbackWrapper built with the interceptor, so results pass back through that interceptor before
 * reaching the caller. All fields are final, so an instance issues the same request each time it
 * runs.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.Interceptor;

/* Forwards a device call to the next interceptor; operation 0 reads RSSI, 1 disconnects, anything else connects. */
public final class ChainDispatcher implements Runnable {

    /**
     * Values other than 0 and 1, negative ones included, take the connect branch.
     */
    public final int operation;

    public final Interceptor.Chain chain;

    public final BluetoothDevice2 device;

    public final ExecutorInterceptor interceptor;

    public final BleCallback callback;

    /**
     * The operation is the last argument, and any value other than 0 or 1 turns the request into a
     * connect.
     */
    public ChainDispatcher(Interceptor.Chain chain, BluetoothDevice2 device, ExecutorInterceptor interceptor, BleCallback callback, int operation) {
        this.operation = operation;
        this.chain = chain;
        this.device = device;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.operation) {
            case 0: {
                final Interceptor.Chain chain = this.chain;
                final BluetoothDevice2 device = this.device;
                final ExecutorInterceptor interceptor = this.interceptor;
                final BleCallback callback = this.callback;
                androidx.camera.core.d_2.l(chain, "$chain");
                androidx.camera.core.d_2.l(device, "$device");
                androidx.camera.core.d_2.l(interceptor, "this$0");
                androidx.camera.core.d_2.l(callback, "$callback");
                // Builds a new CallbackWrapper on every run, pairing the interceptor with the
                // caller's callback.
                chain.next().readRssi(chain, device, new CallbackWrapper(interceptor, callback));
                break;
            }
            case 1: {
                final Interceptor.Chain chain = this.chain;
                final BluetoothDevice2 device = this.device;
                final ExecutorInterceptor interceptor = this.interceptor;
                final BleCallback callback = this.callback;
                androidx.camera.core.d_2.l(chain, "$chain");
                androidx.camera.core.d_2.l(device, "$device");
                androidx.camera.core.d_2.l(interceptor, "this$0");
                androidx.camera.core.d_2.l(callback, "$callback");
                chain.next().disconnect(chain, device, new CallbackWrapper(interceptor, callback));
                break;
            }
            default: {
                final Interceptor.Chain chain = this.chain;
                final BluetoothDevice2 device = this.device;
                final ExecutorInterceptor interceptor = this.interceptor;
                final BleCallback callback = this.callback;
                androidx.camera.core.d_2.l(chain, "$chain");
                androidx.camera.core.d_2.l(device, "$device");
                androidx.camera.core.d_2.l(interceptor, "this$0");
                androidx.camera.core.d_2.l(callback, "$callback");
                chain.next().connect(chain, device, new CallbackWrapper(interceptor, callback));
                break;
            }
        }
    }
}
