/*
 * Shares one underlying scan among all callers that ask for equal settings and filters. The first
 * start for a key wraps its callback in a CallbackFanout and starts the delegate with it. Later
 * starts for that key only add their callback to the fanout. stop removes a callback from every
 * fanout and stops the delegate for any fanout left empty. Both methods lock the registry, while
 * each fanout's list has its own lock, held only for edits and copies.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;


public final class ScanRegistry implements DiscoveryScanner {
    public final DiscoveryScanner delegate;
    /**
     * Maps each distinct settings-and-filters key to the one fanout scanning for it. The inverse
     * view lets stop remove an entry knowing only the fanout.
     */
    public final BiMap<ScanPair, CallbackFanout> callbacksByKey;

    public ScanRegistry(DiscoveryScanner delegate) {
        this.delegate = delegate;
        this.callbacksByKey = new BiMap<>();
    }

    @Override
    public final synchronized void start(ScanCallback callback, ScanSettings settings, List<ScanFilter> filters,
            DiscoveryUrgency urgency) {
        // Keys compare by settings values and filters, so requests built separately but alike
        // share one scan.
        ScanPair key = new ScanPair(settings, filters);
        CallbackFanout existingCallback = callbacksByKey.get(key);
        // Joining an existing scan ignores this caller's urgency and settings object; the scan
        // keeps running with the first caller's.
        if (existingCallback != null) {
            synchronized (existingCallback) {
                existingCallback.callbacks.add(callback);
            }
        } else {
            CallbackFanout newCallback = new CallbackFanout(callback);
            callbacksByKey.put(key, newCallback);
            // Only the first caller of a key reaches the delegate, and with the fanout instead of
            // its own callback, so all events come back through the fanout.
            delegate.start(newCallback, key.settings, key.filters, urgency);
        }
    }

    @Override
    public final synchronized void stop(ScanCallback callback) {
        // The loop runs over a copy because removing through the inverse changes the maps behind
        // values(). A callback registered under several keys is removed from each. An unknown
        // callback changes nothing and never reaches the delegate.
        for (CallbackFanout cb : CollectionsKt.toList(callbacksByKey.values())) {
            boolean removed;
            synchronized (cb) {
                removed = cb.callbacks.remove(callback);
            }
            // Example: A and B share a key. stop(A) leaves [B] and the scan keeps running. stop(B)
            // empties the list, so the delegate stops the fanout and the key is dropped.
            if (removed && cb.callbacks.isEmpty()) {
                delegate.stop(cb);
                // On the inverse, remove(cb) deletes cb from the value-to-key map and then its key
                // from the key-to-value map.
                callbacksByKey.inverse.remove(cb);
            }
        }
    }

    /**
     * Keeps two HashMaps, key to value and value to key, which put, remove and clear update
     * together.
     */
    public static final class BiMap<K, V> implements Map<K, V> {
        public final Map<K, V> forward;
        public final Map<V, K> backward;
        public final BiMap<V, K> inverse;

        public BiMap() {
            HashMap<K, V> forward = new HashMap<>();
            HashMap<V, K> backward = new HashMap<>();
            this.forward = forward;
            this.backward = backward;
            // The inverse shares both maps with their roles swapped, and its inverse is this
            // instance, so a change made through either side shows in both.
            this.inverse = new BiMap<>(this);
        }

        public BiMap(BiMap<V, K> inverse) {
            this.forward = inverse.backward;
            this.backward = inverse.forward;
            this.inverse = inverse;
        }

        @Override
        public final void clear() {
            forward.clear();
            backward.clear();
        }

        @Override
        public final boolean containsKey(Object key) {
            return forward.containsKey(key);
        }

        @Override
        public final boolean containsValue(Object value) {
            return backward.containsKey(value);
        }

        @Override
        public final Set<Map.Entry<K, V>> entrySet() {
            return forward.entrySet();
        }

        @Override
        public final V get(Object key) {
            return forward.get(key);
        }

        @Override
        public final boolean isEmpty() {
            return forward.isEmpty();
        }

        @Override
        public final Set<K> keySet() {
            return forward.keySet();
        }

        @Override
        public final V put(K key, V value) {
            // Both directions are written so that lookups either way agree.
            backward.put(value, key);
            return forward.put(key, value);
        }

        @Override
        public final void putAll(Map<? extends K, ? extends V> from) {
            for (Map.Entry<? extends K, ? extends V> entry : from.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public final V remove(Object key) {
            V value = forward.remove(key);
            // The reverse entry is removed using the value the forward map held for the key.
            backward.remove(value);
            return value;
        }

        @Override
        public final int size() {
            return forward.size();
        }

        @Override
        public final Collection<V> values() {
            // The values are the reverse map's keys, so each value appears once and the set is a
            // live view of that map.
            return backward.keySet();
        }
    }

    /**
     * The single ScanCallback handed to the delegate, which forwards every event to each callback
     * registered for the same key.
     */
    public static final class CallbackFanout extends ScanCallback {
        public final ArrayList<ScanCallback> callbacks = new ArrayList<>();

        public CallbackFanout(ScanCallback original) {
            super();
            callbacks.add(original);
        }

        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            List<ScanCallback> snapshot;
            // The list is copied under the fanout's lock and the callbacks run outside it, so a
            // callback that starts or stops scans cannot change the list being iterated.
            synchronized (this) {
                snapshot = new ArrayList<>(callbacks);
            }
            for (ScanCallback callback : snapshot) {
                callback.onBatchScanResults(results);
            }
        }

        @Override
        public final void onScanFailed(int errorCode) {
            List<ScanCallback> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(callbacks);
            }
            for (ScanCallback callback : snapshot) {
                callback.onScanFailed(errorCode);
            }
        }

        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            List<ScanCallback> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(callbacks);
            }
            for (ScanCallback callback : snapshot) {
                callback.onScanResult(callbackType, result);
            }
        }
    }

    /**
     * Registry key for sharing a scan, made of the settings and filter list of the first start.
     */
    public static final class ScanPair {
        public final ScanSettings settings;
        public final List<ScanFilter> filters;

        public ScanPair(ScanSettings settings, List<ScanFilter> filters) {
            this.settings = settings;
            this.filters = filters;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ScanPair(settings=")
                    .append(settings).append(", filters=").append(filters).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScanPair)) {
                return false;
            }
            ScanPair other = (ScanPair) o;
            // Filters compare as lists, element by element and in order, so the same filters in a
            // different order form a different key.
            if (!Objects.equals(values(settings), values(other.settings))) {
                return false;
            }
            if (!Objects.equals(filters, other.filters)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is 31 times the hash of the settings values plus the hash of the filters. It is
            // built from the same parts equals compares, so equal keys hash alike.
            int result = values(settings).hashCode() * 31;
            return filters.hashCode() + result;
        }

        /** ScanSettings has no equals of its own, so settings compare by the values a scan uses. */
        private static List<Object> values(ScanSettings settings) {
            // Settings that differ only in fields not listed here produce the same key.
            return Arrays.asList(settings.getScanMode(), settings.getCallbackType(),
                    settings.getScanResultType(), settings.getReportDelayMillis());
        }
    }
}
