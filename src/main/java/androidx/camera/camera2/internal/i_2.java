/*
 * Packs one of seven small jobs into a Runnable, chosen by the kind passed to the constructor and
 * fed three untyped arguments that each case casts to its own types. The jobs are: registering a
 * capture listener with its executor, forwarding a surface-prepared event, swapping an observer,
 * loading emoji metadata on a pool, writing a BLE log entry and pruning old rows, firing a
 * one-shot timeout, and adapting a connection. No state is shared between instances beyond the
 * objects passed in.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.rensabex.blelogger.BleLoggerInterceptor;
import com.rensabex.blelogger.internal.BleLoggerContentProvider;
import com.rensabex.blelogger.internal.LogTimeRange;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.TimeoutCall;
import com.rensabex.masterconnect.obdazo.BleConnectionError;
import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.TimeoutInterceptor;
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer;

import app.ble.BleCallback;
import ble.BleConnection;
import app.ble.BluetoothDevice2;
import app.ble.GattListener;
import capture.CaptureListener;
import capture.Dispatcher;
import app.console.BleLogEntry;
import logwriter.FileLogger;
import sessions.Configuration;
import sessions.Helper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

// Runs one of several deferred tasks; E1 selects the task, F1..H1 carry its arguments.
public final class i_2 implements Runnable {
    /**
     * Values 0 to 6 pick a case in run(); any other value falls through to the default
     * connection-adapter branch.
     */
    public final int E1;
    public final Object F1;
    public final Object G1;
    public final Object H1;

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts F1, G1 and H1 to the types it expects, so pairing a kind with the wrong
        // arguments fails with a ClassCastException.
        switch (this.E1) {
            case 0:
                l_2 session = (l_2) this.F1;
                Executor executor = (Executor) this.G1;
                CaptureListener listener = (CaptureListener) this.H1;
                // Register the listener together with the executor it is called on.
                l_2.a_2 callbacks = session.x;
                // The listener goes into callbacks.a and is mapped to its executor in callbacks.b,
                // so the listener can be found together with the executor it should run on.
                callbacks.a.add(listener);
                callbacks.b.put(listener, executor);
                return;
            case 1:
                Configuration.Pending pending = (Configuration.Pending) this.F1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.G1;
                Surface surface = (Surface) this.H1;
                Helper.onSurfacePrepared(pending.callback, cameraCaptureSession, surface);
                return;
            case 2:
                Dispatcher dispatcher = (Dispatcher) this.F1;
                Dispatcher.Entry oldEntry = (Dispatcher.Entry) this.G1;
                Dispatcher.Entry newEntry = (Dispatcher.Entry) this.H1;
                // A null old entry means there is nothing to remove, so only the new one is added;
                // otherwise the old one is removed first so both are not registered at once.
                if (oldEntry != null) {
                    dispatcher.target.removeObserver(oldEntry);
                }
                dispatcher.target.addObserver(newEntry);
                return;
            case 3:
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) this.F1;
                androidx.emoji2.text.e_2.h_2 loaderCallback = (androidx.emoji2.text.e_2.h_2) this.G1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.H1;
                try {
                    androidx.emoji2.text.e_2.c config = androidx.emoji2.text.c.a(loader.a);
                    // A null config is turned into an exception so that the catch below reports it
                    // through loaderCallback like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.j_2.b_2 metadataLoader = (androidx.emoji2.text.j_2.b_2) config.a;
                    // The executor is stored while holding metadataLoader.d, so code that locks
                    // the same object sees the stored pool.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.f_2(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // On any failure the callback is told and the pool is shut down.
                    loaderCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 4:
                BleLoggerInterceptor bleLoggerInterceptor = (BleLoggerInterceptor) this.F1;
                BluetoothDevice2 bluetoothDevice2 = (BluetoothDevice2) this.G1;
                String content = (String) this.H1;
                FileLogger fileLogger = bleLoggerInterceptor.fileLogger;
                long currentTimeMillis = System.currentTimeMillis();
                // With a null device, the entry is written with null address and name.
                String address = bluetoothDevice2 != null ? bluetoothDevice2.address : null;
                String name = bluetoothDevice2 != null ? bluetoothDevice2.name : null;
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = content.getBytes(charset);
                fileLogger.write(new BleLogEntry(currentTimeMillis, address, name, bytes));
                // Drop stored entries older than the retention window.
                LogTimeRange timeRange = bleLoggerInterceptor.timeRange;
                // For example, with maxAgeMillis 86,400,000 and a clock of 1,000,000,000,000, the
                // cutoff is 999,913,600,000 and rows with timestamp at or below it are deleted.
                long cutoff = System.currentTimeMillis() - timeRange.maxAgeMillis;
                timeRange.context.getContentResolver()
                        .delete(BleLoggerContentProvider.Companion.getContentUri(), "timestamp <= ?", new String[]{String.valueOf(cutoff)});
                return;
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.F1;
                final TimeoutCall timeoutCall = (TimeoutCall) this.G1;
                final Callback callback = (Callback) this.H1;
                // getAndSet(true) lets the timeout act at most once per flag; if another holder of
                // the same flag has already set it, nothing happens.
                if (atomicBoolean.getAndSet(true)) {
                    return;
                }
                // The underlying call is cancelled before the failure is reported to the callback.
                timeoutCall.delegate.cancel();
                callback.onFailure(new IOException("timeout"));
                return;
            case 6:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.F1;
                TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) this.G1;
                GattListener gattListener = (GattListener) this.H1;
                // Besides the shared flag, an interceptor that has already completed also
                // suppresses the timeout error.
                if (atomicBoolean2.getAndSet(true) || timeoutInterceptor.completed.get()) {
                    return;
                }
                androidx.camera.core.impl.utils.executor.e_2.logInfo(timeoutInterceptor, "Timeout reached!");
                gattListener.onError(new BleConnectionError("timeout", 5));
                return;
            default:
                GattInitializer gattInitializer = (GattInitializer) this.F1;
                Pair pair = (Pair) this.G1;
                BleCallback bleCallback = (BleCallback) this.H1;
                BleConnection connection;
                try {
                    // pair.first is the connection and pair.second the Boolean, passed in that
                    // order to the adapter.
                    connection = gattInitializer.connectionAdapter.adapt((BleConnection) pair.first, (Boolean) pair.second);
                } catch (Throwable th) {
                    // A thrown BleError is passed on unchanged; any other Throwable is wrapped as
                    // the cause of a new BleError.
                    bleCallback.onError(th instanceof BleError ? (BleError) th : new BleError("Connection adapter threw!", th));
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback
                // propagates instead of being reported as an adapter error.
                bleCallback.onSuccess(connection);
                return;
        }
    }

    /**
     * The three objects fill F1, G1 and H1 in order and the kind comes last; for example, new
     * i_2(flag, call, callback, 5) builds the timeout task.
     */
    public i_2(Object first, Object second, Object third, int kind) {
        this.E1 = kind;
        this.F1 = first;
        this.G1 = second;
        this.H1 = third;
    }
}
