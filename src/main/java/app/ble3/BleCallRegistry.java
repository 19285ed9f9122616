/*
 * Caches discovered advertisements and hands the whole cache to every live registration each time
 * a discovery batch arrives. The interceptor's execute wraps the caller's listener. On success it
 * merges the batch into the cache keyed by MAC address and takes a snapshot of all cached values.
 * It passes that snapshot to each live, uncancelled registration that has a listener, then passes
 * the original batch to the caller. Registrations join a shared weak-reference list when
 * constructed and leave it on cancel. Each of the cache and that list is locked on its own
 * monitor. Every non-discovery call is forwarded to a pass-through interceptor.
 */
package app.ble3;

import app.ble.Advertisement;
import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.PendingRequest;
import app.ble.ResultListener;
import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.Interceptor;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/*
Keep track of discoveries.

Discoveries come in via this interceptor, so all we have to do is update the cached values.
Multiple registrations can come in, so track these through weak references.
*/
public final class BleCallRegistry {
    /**
     * Advertisements keyed by MAC address. Because this is a LinkedHashMap, the remove-then-put in
     * onSuccess orders values by most recent sighting. The code here touches it only while holding
     * its monitor.
     */
    public final LinkedHashMap<String, Advertisement> cache = new LinkedHashMap<>();
    /**
     * Weak references let a registration that is dropped without cancel be collected. Its
     * reference then yields null and the fan-out loop skips it.
     */
    private final ArrayList<WeakReference<WeakRegistration>> subscriptions = new ArrayList<>();
    /**
     * Install this in the interceptor chain so that discovery results pass through the cache.
     */
    public final Interceptor interceptor = new ForwardingInterceptor();

    /**
     * Wraps a pending discovery request and records its listener so the interceptor can push cache
     * snapshots to it in addition to whatever the delegate delivers.
     */
    public final class WeakRegistration implements PendingRequest {
        @NotNull
        private final PendingRequest delegate;
        /**
         * Only the latest listener passed to addListener is kept here. It is set to null on
         * cancel, which stops further snapshots.
         */
        private ResultListener listener;

        WeakRegistration(@NotNull PendingRequest delegate) {
            this.delegate = delegate;

            //register weakly
            synchronized (subscriptions) {
                // As an inner class it adds itself to the enclosing registry's list, so
                // constructing one is enough to start receiving snapshots.
                subscriptions.add(new WeakReference<>(this));
            }
        }

        @Override
        public void addListener(ResultListener listener) {
            // The same listener is also given to the delegate, so it can be called both by the
            // delegate and by the interceptor's fan-out.
            this.listener = listener;
            delegate.addListener(listener);
        }

        @Override
        public void cancel() {
            // The delegate is cancelled and the listener cleared before the list entry is removed.
            // A fan-out already running from a copied list then finds the registration cancelled
            // or listenerless and skips it.
            this.delegate.cancel();
            this.listener = null;

            synchronized (subscriptions) {
                // The match is by identity with the referent, so only this exact wrapper's
                // reference is removed.
                final var match = subscriptions.stream()
                        .filter(ref -> ref.get() == this).findFirst();

                if (match.isPresent()) {
                    final var ref = match.get();
                    subscriptions.remove(ref);
                    // Clearing the removed reference makes any copy still held by a running
                    // fan-out yield null.
                    ref.clear();
                }
            }
        }

        @NotNull
        @Override
        public PendingRequest withCallback() {
            // Wraps the delegate's new request in a fresh registration, which registers itself
            // separately from this one.
            return new WeakRegistration(this.delegate.withCallback());
        }

        @Override
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }
    }

    public final class ForwardingInterceptor implements Interceptor {
        /**
         * Handles every operation except discovery, which this class intercepts itself.
         */
        private final Interceptor.PassThroughInterceptor delegate = new PassThroughInterceptor();

        @Override
        public void execute(@NotNull Chain chain, @NotNull DiscoveryRequest request, ResultListener listener) {
            // The real discovery runs further down the chain. Only its results are intercepted
            // here.
            chain.next().execute(chain, request, new ResultListener() {
                @Override
                public void onSuccess(List<Advertisement> devices) {
                    final List<Advertisement> values;
                    synchronized (cache) {
                        for (final var device : devices) {
                            // Removing first moves a re-seen device to the end. For example, a
                            // cache of A,B given batch [A] becomes B,A, with A's newest
                            // advertisement.
                            cache.remove(device.macAddress);
                            cache.put(device.macAddress, device);
                        }

                        // Copied while locked so registrations get a stable list even if another
                        // batch arrives while they run.
                        values = kotlin.collections.CollectionsKt.toList(cache.values());
                    }

                    final List<WeakReference<WeakRegistration>> toUpdate;
                    synchronized (subscriptions) {
                        // Copying the list lets listeners run without holding the lock, so a
                        // listener that cancels a registration does not modify the list being
                        // iterated.
                        toUpdate = kotlin.collections.CollectionsKt.toList(subscriptions);
                    }

                    // hand the updated cache to every registration still alive
                    for (var weak : toUpdate) {
                        final var registration = weak.get();
                        if (registration != null) {
                            final var registrationListener = registration.listener;
                            // Registrations that are cancelled, or that have no listener, get no
                            // snapshot.
                            if (!registration.isCanceled() && registrationListener != null) {
                                // Registrations receive the entire cache, not just the new batch.
                                registrationListener.onSuccess(values);
                            }
                        }
                    }

                    // The caller's listener gets only this batch, and only after all registrations
                    // were served.
                    listener.onSuccess(devices);
                }

                @Override
                public void onError(BleError error) {
                    // Errors go only to the caller's listener and are not sent to registrations.
                    listener.onError(error);
                }
            });
        }

        @Override
        public void connect(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BleCallback<ConnectionSession> callback) {
            this.delegate.connect(chain, device, callback);
        }

        @Override
        public void disconnect(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BleCallback<BluetoothDevice2> callback) {
            this.delegate.disconnect(chain, device, callback);
        }

        @Override
        public void readCharacteristic(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BluetoothCharacteristicSpec characteristicSpec, @NotNull BleCallback<byte[]> callback) {
            this.delegate.readCharacteristic(chain, device, characteristicSpec, callback);
        }

        @Override
        public void writeCharacteristic(@NotNull Chain chain, @NotNull BluetoothDevice2 device
                , @NotNull BluetoothCharacteristicSpec characteristicSpec, @NotNull byte[] value, @NotNull BleCallback<byte[]> callback) {
            this.delegate.writeCharacteristic(chain, device, characteristicSpec, value, callback);
        }

        @Override
        public void writeCharacteristicWithoutResponse(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BluetoothCharacteristicSpec characteristicSpec, @NotNull byte[] value, @NotNull BleCallback<byte[]> callback) {
            this.delegate.writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, callback);
        }

        @Override
        public void observeCharacteristic(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BluetoothCharacteristicSpec characteristicSpec, @NotNull GattListener listener) {
            this.delegate.observeCharacteristic(chain, device, characteristicSpec, listener);
        }

        @Override
        public void readRssi(@NotNull Chain chain, @NotNull BluetoothDevice2 device, @NotNull BleCallback<Integer> callback) {
            this.delegate.readRssi(chain, device, callback);
        }

        @Override
        public void requestMtu(@NotNull Chain chain, @NotNull BluetoothDevice2 device, int requestedMtu, @NotNull BleCallback<Integer> callback) {
            this.delegate.requestMtu(chain, device, requestedMtu, callback);
        }
    }
}
