/*
 * Runs a deferred check on a pending connect call. If the device is still not connected, it passes
 * the device and the caller's callback to the interceptor's onTimeout, at most once per shared
 * flag. Because the AtomicBoolean may be handed to several runnables or other code, getAndSet
 * ensures that only the first to claim it acts. The kind value decides only whether a log line is
 * written: kinds 0 and 1 log "Canceling call" before the check, and every other value, including
 * unknown ones, skips the log.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.ConnectInterceptor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelCallRunnable implements Runnable {
    /**
     * Shared claim flag. Once it is true, no runnable holding it issues onTimeout again.
     */
    public final AtomicBoolean cancelled;
    public final ConnectInterceptor interceptor;
    public final BluetoothDevice2 device;
    public final BleCallback callback;
    /**
     * Selects the branch in run. Kinds 0 and 1 log first, and all other values behave the same way
     * without logging.
     */
    public final int kind;

    public CancelCallRunnable(ConnectInterceptor interceptor, BluetoothDevice2 device, AtomicBoolean cancelled, BleCallback callback, int kind) {
        this.kind = kind;
        this.interceptor = interceptor;
        this.device = device;
        this.cancelled = cancelled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectInterceptor connectInterceptor = this.interceptor;
                BluetoothDevice2 bluetoothDevice = this.device;
                AtomicBoolean atomicBoolean = this.cancelled;
                BleCallback bleCallback = this.callback;
                androidx.camera.core.impl.utils.executor.e_2.logInfo(connectInterceptor, "Canceling call");
                // If the device is connected, the runnable does nothing and leaves the flag
                // unchanged, so a later run can still time out.
                if (!connectInterceptor.isConnected(bluetoothDevice)) {
                    // getAndSet(true) tests and claims the flag in one atomic step. For example,
                    // when two runs race on a disconnected device, the first sees false and calls
                    // onTimeout, and the second sees true and returns.
                    if (!atomicBoolean.getAndSet(true)) {
                        connectInterceptor.onTimeout(bluetoothDevice, bleCallback);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ConnectInterceptor connectInterceptor2 = this.interceptor;
                BluetoothDevice2 bluetoothDevice2 = this.device;
                AtomicBoolean atomicBoolean2 = this.cancelled;
                BleCallback bleCallback2 = this.callback;
                androidx.camera.core.impl.utils.executor.e_2.logInfo(connectInterceptor2, "Canceling call");
                if (!connectInterceptor2.isConnected(bluetoothDevice2)) {
                    if (!atomicBoolean2.getAndSet(true)) {
                        connectInterceptor2.onTimeout(bluetoothDevice2, bleCallback2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ConnectInterceptor connectInterceptor3 = this.interceptor;
                BluetoothDevice2 bluetoothDevice3 = this.device;
                AtomicBoolean atomicBoolean3 = this.cancelled;
                BleCallback bleCallback3 = this.callback;
                // Same connection check and claim as kinds 0 and 1, without the log line.
                if (!connectInterceptor3.isConnected(bluetoothDevice3)) {
                    if (!atomicBoolean3.getAndSet(true)) {
                        connectInterceptor3.onTimeout(bluetoothDevice3, bleCallback3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ConnectInterceptor connectInterceptor4 = this.interceptor;
                BluetoothDevice2 bluetoothDevice4 = this.device;
                AtomicBoolean atomicBoolean4 = this.cancelled;
                BleCallback bleCallback4 = this.callback;
                if (!connectInterceptor4.isConnected(bluetoothDevice4)) {
                    if (!atomicBoolean4.getAndSet(true)) {
                        connectInterceptor4.onTimeout(bluetoothDevice4, bleCallback4);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ConnectInterceptor connectInterceptor5 = this.interceptor;
                BluetoothDevice2 bluetoothDevice5 = this.device;
                AtomicBoolean atomicBoolean5 = this.cancelled;
                BleCallback bleCallback5 = this.callback;
                if (!connectInterceptor5.isConnected(bluetoothDevice5)) {
                    if (!atomicBoolean5.getAndSet(true)) {
                        connectInterceptor5.onTimeout(bluetoothDevice5, bleCallback5);
                        return;
                    }
                    return;
                }
                return;
            // Any kind outside 0 to 4 lands here and behaves like kinds 2 to 4.
            default:
                ConnectInterceptor connectInterceptor6 = this.interceptor;
                BluetoothDevice2 bluetoothDevice6 = this.device;
                AtomicBoolean atomicBoolean6 = this.cancelled;
                BleCallback bleCallback6 = this.callback;
                if (!connectInterceptor6.isConnected(bluetoothDevice6)) {
                    if (!atomicBoolean6.getAndSet(true)) {
                        connectInterceptor6.onTimeout(bluetoothDevice6, bleCallback6);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
