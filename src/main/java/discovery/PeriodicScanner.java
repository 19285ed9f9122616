/*
 * Turns raw LE scan callbacks into periodic lists of Advertisement records for a ResultListener.
 * start registers a fresh ScanResultCollector with the shared ScanManager, which starts the scan
 * at once unless paused. stop unregisters the collector and stops it through the manager's
 * delegate. The collector keeps the latest filtered record per device address. When a result's
 * timestamp is more than batchInterval past the last flush, it drops records older than
 * deviceTimeOut and delivers the rest. Scan failures become a DiscoveryError.
 */
package discovery;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.SparseArray;

import app.ble.Advertisement;
import app.ble.DiscoveryRequest;
import app.ble.Logger;
import app.ble.ResultListener;
import app.functions.Function1;

import com.rensabex.masterconnect.obdazo.DiscoveryError;
import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.q_2;


public final class PeriodicScanner {
    /**
     * Holds the collector from the latest start. It is not cleared by stop, so a second stop finds
     * it unregistered and does nothing.
     */
    public ScanResultCollector currentScan;
    public final Logger logger;
    public final ScanManager periodicalDiscoveryService;
    public final DiscoveryRequest request;

    public PeriodicScanner(Logger logger, ScanManager periodicalDiscoveryService, DiscoveryRequest request) {
        this.logger = logger;
        this.periodicalDiscoveryService = periodicalDiscoveryService;
        this.request = request;
    }

    public final void start(ResultListener callback) {
        // Any earlier collector is stopped first; each call then makes a new collector and replaces
        // currentScan, so stop() only affects the latest one.
        stop();
        ScanResultCollector scan = new ScanResultCollector(callback, request.advertisementFilter,
                request.batchInterval, request.deviceTimeOut);
        currentScan = scan;
        logger.d("Starting LE scan");
        ScanManager service = periodicalDiscoveryService;
        DiscoveryRequest request = this.request;
        // The ScanManager's callbacks map and paused flag are shared with stop and guarded by the
        // manager's own monitor.
        synchronized (service) {
            // The collector was just created and uses Object identity, so it cannot already be a
            // key, and in practice paused decides the branch. While paused, the collector is only
            // recorded in callbacks and nothing is started here. The message handed to logInfo
            // carries the calling thread's stack trace.
            if (!service.callbacks.containsKey(scan) && !service.paused) {
                androidx.camera.core.impl.utils.executor.e_2.logInfo(service,
                        "Starting a new scan from " + Arrays.toString(Thread.currentThread().getStackTrace()));
                service.logger.d("Starting a new scan.");
                service.callbacks.put(scan, request);
                service.startScanWithRequest(scan, request, DiscoveryUrgency.ASAP);
            } else {
                service.callbacks.put(scan, request);
            }
        }
    }

    public final void stop() {
        ScanResultCollector scan = currentScan;
        if (scan != null) {
            logger.d("Stopping LE scan.");
            ScanManager service = periodicalDiscoveryService;
            synchronized (service) {
                if (service.callbacks.containsKey(scan)) {
                    androidx.camera.core.impl.utils.executor.e_2.logInfo(service,
                            "Stopping a scan " + Arrays.toString(Thread.currentThread().getStackTrace()));
                    service.logger.d("Stopping a scan.");
                    service.callbacks.remove(scan);
                    // Stopping also resets the manager's paused flag.
                    service.paused = false;
                    // The delegate is given the same collector object the scan was started with,
                    // since scans are keyed by callback.
                    service.delegate.stop(scan);
                }
            }
        }
    }

    public final class ScanResultCollector extends ScanCallback {
        /**
         * Nanosecond timestamp of the last delivery. It starts at 0, so the first result more than
         * batchInterval after boot flushes immediately.
         */
        public long lastFlush;
        public final ResultListener callback;
        public final Function1<Advertisement, Boolean> advertisementFilter;
        /**
         * batchInterval and staleTimeout are compared against getTimestampNanos values, so they
         * take effect in nanoseconds.
         */
        public final long batchInterval;
        public final long staleTimeout;

        // Cache keyed by the device MAC address
        public final HashMap<String, Advertisement> cache;

        public ScanResultCollector(ResultListener callback, Function1<? super Advertisement, Boolean> advertisementFilter,
                long batchInterval, long staleTimeout) {
            super();
            this.callback = callback;
            this.advertisementFilter = (Function1<Advertisement, Boolean>) advertisementFilter;
            this.batchInterval = batchInterval;
            this.staleTimeout = staleTimeout;
            this.cache = new HashMap<>();
        }

        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            // The result is cached first, so a flush it triggers already includes it.
            addResult(result);
            flushIfDue(result.getTimestampNanos());
        }

        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            // Starting at Long.MAX_VALUE lets Math.min leave the smallest timestamp of the batch.
            // An empty batch keeps the start value, and the isEmpty check then skips the flush.
            long mostRecentTimestamp = Long.MAX_VALUE;
            for (ScanResult result : results) {
                addResult(result);
                mostRecentTimestamp = Math.min(mostRecentTimestamp, result.getTimestampNanos());
            }
            if (!results.isEmpty()) {
                flushIfDue(mostRecentTimestamp);
            }
        }

        /**
         * Copies the fields of the ScanResult and its ScanRecord into an Advertisement. The record
         * is cached under the device address only if advertisementFilter accepts it, and a later
         * result for the same address replaces the earlier one. Rejected results are still logged.
         */
        public final void addResult(ScanResult result) {
            logger.d(new StringBuilder("New scan device ").append(result.getDevice().getAddress()).toString());
            ScanRecord scanRecord = result.getScanRecord();
            BluetoothDevice device = result.getDevice();
            String address = device.getAddress();
            int rssi = result.getRssi();
            long timestampNanos = result.getTimestampNanos();
            int type = device.getType();
            boolean connectable = result.isConnectable();
            int periodicAdvertisingInterval = result.getPeriodicAdvertisingInterval();
            boolean legacy = result.isLegacy();
            int primaryPhy = result.getPrimaryPhy();
            int secondaryPhy = result.getSecondaryPhy();
            int txPower = result.getTxPower();
            int advertisingSid = result.getAdvertisingSid();
            int dataStatus = result.getDataStatus();
            byte[] bytes = null;
            String deviceName;
            Map serviceDataMap;
            Map manufacturerDataMap;
            int advertiseFlags;
            // Without a scan record, flags are 0, the name is null and the raw bytes end up empty.
            // Both maps stay null and take the fallback at the record build below.
            if (scanRecord != null) {
                deviceName = scanRecord.getDeviceName();
                advertiseFlags = scanRecord.getAdvertiseFlags();
                bytes = scanRecord.getBytes();
                SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
                if (manufacturerSpecificData != null) {
                    // The SparseArray is copied into a HashMap keyed by manufacturer id so it can
                    // be handled as an ordinary Map.
                    HashMap<Integer, byte[]> map = new HashMap<>(manufacturerSpecificData.size());
                    manufacturerDataMap = map;
                    int size = manufacturerSpecificData.size();
                    for (int i = 0; i < size; i++) {
                        map.put(manufacturerSpecificData.keyAt(i), manufacturerSpecificData.valueAt(i));
                    }
                } else {
                    manufacturerDataMap = q_2.X();
                }
                Map<ParcelUuid, byte[]> serviceData = scanRecord.getServiceData();
                if (serviceData != null) {
                    // ParcelUuid keys are unwrapped to java.util.UUID so the record carries plain
                    // UUIDs.
                    HashMap<UUID, byte[]> map = new HashMap<>(serviceData.size());
                    for (Map.Entry<ParcelUuid, byte[]> entry : serviceData.entrySet()) {
                        ParcelUuid key = entry.getKey();
                        byte[] value = entry.getValue();
                        map.put(key.getUuid(), value);
                    }
                    serviceDataMap = map;
                } else {
                    serviceDataMap = q_2.X();
                }
            } else {
                advertiseFlags = 0;
                manufacturerDataMap = null;
                serviceDataMap = null;
                deviceName = null;
            }
            byte[] bytesCopy;
            if (bytes != null) {
                // The raw bytes are copied, so the record does not share the array returned by the
                // scan record.
                bytesCopy = Arrays.copyOf(bytes, bytes.length);
            } else {
                bytesCopy = new byte[0];
            }
            Map manufacturerSpecificData = manufacturerDataMap != null ? q_2.c0(manufacturerDataMap) : q_2.X();
            Map serviceData = serviceDataMap != null ? q_2.c0(serviceDataMap) : q_2.X();
            Advertisement record = new Advertisement(rssi, txPower, timestampNanos, advertisingSid, dataStatus,
                    periodicAdvertisingInterval, primaryPhy, secondaryPhy, connectable, legacy, address, deviceName,
                    type, bytesCopy, advertiseFlags, manufacturerSpecificData, serviceData);
            // The filter runs on the fully built record, so it can judge by any field, address and
            // signal values included.
            if (advertisementFilter.invoke(record).booleanValue()) {
                String deviceKey = result.getDevice().getAddress();
                cache.put(deviceKey, record);
            }
        }

        public final void flushIfDue(long timestamp) {
            // Example: with batchInterval 1_000_000_000 and lastFlush 5_000_000_000, a result at
            // 5_500_000_000 is only cached. A result at 6_200_000_000 passes (6_000_000_000 <
            // 6_200_000_000) and flushes. This first check avoids taking the lock when no flush is
            // due.
            if (lastFlush + batchInterval < timestamp) {
                synchronized (cache) {
                    // Check again in case another thread beat us to the update.
                    if (lastFlush + batchInterval < timestamp) {
                        lastFlush = timestamp;
                        // Stale devices are dropped before delivery, so the listener never sees
                        // them. The listener then gets a copy of the whole cache, not only new
                        // devices, and it is called while the cache lock is held.
                        evictStale(timestamp);
                        callback.onSuccess(new ArrayList<>(cache.values()));
                    }
                }
            }
        }

        /**
         * Example with staleTimeout 10_000_000_000: an entry seen at 1_000_000_000 is removed by a
         * flush at 12_000_000_000, because 11_000_000_000 < 12_000_000_000. Removing through the
         * values iterator also removes the entry from cache.
         */
        public final void evictStale(long timestamp) {
            Iterator<Advertisement> iterator = cache.values().iterator();
            while (iterator.hasNext()) {
                Advertisement value = iterator.next();
                if (value.scanTimestampNanos + staleTimeout < timestamp) {
                    logger.d(new StringBuilder("Removing ").append(value.macAddress).append(" from stale cache.")
                            .toString());
                    iterator.remove();
                }
            }
        }

        @Override
        public final void onScanFailed(int errorCode) {
            String message;
            // The four named failure codes get their own messages and every other code gets the
            // hardware-resources message; in each case the listener receives a DiscoveryError.
            switch (errorCode) {
                case SCAN_FAILED_ALREADY_STARTED:
                    message = "Scan already started!";
                    break;
                case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                    message = "Application registration failed!";
                    break;
                case SCAN_FAILED_INTERNAL_ERROR:
                    message = "Scan internal error!";
                    break;
                case SCAN_FAILED_FEATURE_UNSUPPORTED:
                    message = "Bluetooth feature unsupported!";
                    break;
                default:
                    message = "Not enough hardware resources available!";
                    break;
            }

            callback.onError(new DiscoveryError(message));
        }
    }
}
