/*
 * Forwards an MTU request for a device to the next interceptor in the chain. The callback is
 * wrapped so the result is delivered on the ExecutorInterceptor's executor.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.Interceptor;

public final class ChainReadTask implements Runnable {
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;
    public final int mtu;
    public final ExecutorInterceptor interceptor;
    public final BleCallback callback;

    public ChainReadTask(Interceptor.Chain chain, BluetoothDevice2 device, int mtu, ExecutorInterceptor interceptor, BleCallback callback) {
        this.chain = chain;
        this.device = device;
        this.mtu = mtu;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // chain.next() is evaluated when the task runs, not when it is built, and the same chain
        // object is passed to that next link.
        this.chain.next().requestMtu(this.chain, this.device, this.mtu, new CallbackWrapper(this.interceptor, this.callback));
    }
}
