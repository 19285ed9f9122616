/*
 * Runs one BLE discovery request through the interceptor chain and reports results or a BleError
 * to a listener. addListener may be called only once per instance. It first checks cancellation,
 * permissions and adapter state, then builds the chain from the application interceptors plus this
 * scan's own and executes what next() returns. cancel can come before or after that, and ends the
 * scan through the stored chain and the interceptor.
 */
package discovery;

import android.os.Build;

import app.ble.Advertisement;
import app.ble.DiscoveryRequest;
import app.ble.PendingRequest;
import app.ble.ResultListener;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.BluetoothDisabledError;
import com.rensabex.masterconnect.obdazo.BluetoothPermissionError;
import com.rensabex.masterconnect.obdazo.LocationPermissionError;
import com.rensabex.masterconnect.obdazo.ObdaZo;
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class DiscoveryScan implements PendingRequest {
    /**
     * Set in addListener and cleared by onError and by cancel; while set, cancel calls runOnCancel
     * on it.
     */
    public BleInterceptor.Chain chain;
    public final ObdaZo obdaZo;
    public final DiscoveryRequest request;
    public final BleInterceptor interceptor;
    public final AtomicBoolean started;
    public final AtomicBoolean canceled;

    public DiscoveryScan(ObdaZo obdaZo, DiscoveryRequest request) {
        this.obdaZo = obdaZo;
        this.request = request;
        this.interceptor = obdaZo.createInterceptor();
        this.started = new AtomicBoolean();
        this.canceled = new AtomicBoolean();
    }

    @Override
    public final PendingRequest withCallback() {
        // A new instance over the same ObdaZo and request, with its own started and canceled flags,
        // so the request can be run again.
        return new DiscoveryScan(obdaZo, request);
    }

    @Override
    public final void addListener(final ResultListener listener) {
        // compareAndSet lets each instance run at most once, even under concurrent calls;
        // withCallback gives a fresh instance for another run.
        if (!started.compareAndSet(false, true)) {
            throw new IllegalStateException("Discovery already started!");
        }

        BleError error;
        // Checks run in this order and the first failure wins. For example, on API 30 with
        // Bluetooth permission and an enabled adapter but no location permission, the listener
        // gets a LocationPermissionError and no chain is built.
        if (canceled.get()) {
            error = new BleError("Canceled.", 2);
        } else if (!obdaZo.permissionChecker.hasBluetoothPermissions()) {
            error = new BluetoothPermissionError();
        } else if (obdaZo.delegate.hasAdapter() && !obdaZo.delegate.isEnabled()) {
            error = new BluetoothDisabledError();
        } else if (Build.VERSION.SDK_INT < 31 && !obdaZo.permissionChecker.hasLocationPermission()) {
            error = new LocationPermissionError();
        } else {
            error = null;
        }
        if (error != null) {
            listener.onError(error);
            return;
        }

        // This scan's own interceptor is appended after the application interceptors, so it comes
        // last in the list.
        BleInterceptor.Chain chain = new BleInterceptor.Chain(
                CollectionsKt.plus(obdaZo.applicationInterceptors, interceptor), obdaZo.timeouts);
        this.chain = chain;
        chain.next().execute(chain, request, new ResultListener() {
            @Override
            public final void onSuccess(List<Advertisement> result) {
                listener.onSuccess(result);
            }

            @Override
            public final void onError(BleError e) {
                // Clearing the chain means a later cancel skips runOnCancel for a scan that
                // already failed.
                DiscoveryScan.this.chain = null;
                listener.onError(e);
            }
        });
    }

    @Override
    public final boolean isCanceled() {
        return canceled.get();
    }

    @Override
    public final void cancel() {
        obdaZo.logger.d("Stopping LE scan.");

        // The field is read once into a local so the null check and the call see the same chain,
        // even if onError clears it in between.
        BleInterceptor.Chain chain = this.chain;
        if (chain != null) {
            chain.runOnCancel();
        }
        // A cancel that comes before addListener makes addListener report a "Canceled." error
        // instead of starting.
        canceled.set(true);
        interceptor.cancelAll();
        this.chain = null;
    }
}
