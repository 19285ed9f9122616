/*
 * Describes one BLE scan and round-trips through a mutable Builder: newBuilder copies every field
 * into a fresh Builder, and build copies its lists into a new request. The combined
 * advertisementFilter is made once per request over the list that request holds.
 */
package app.ble

import app.functions.Function1
import java.util.concurrent.TimeUnit

/**
 * What a discovery scans for: the platform scan filters and settings, the filter each reported
 * advertisement must pass, how often results are handed on (batchInterval) and after how long an
 * unseen device is dropped (deviceTimeOut), both in nanoseconds, and how long the scan runs
 * (scanDurationNanos, 0 for no limit).
 */
class DiscoveryRequest(
    @JvmField val filters: List<ScanFilterSpec>,
    @JvmField val settings: ScanSettings,
    @JvmField val advertisementFilters: List<(Advertisement) -> Boolean>,
    @JvmField val batchInterval: Long,
    @JvmField val deviceTimeOut: Long,
    @JvmField val scanDurationNanos: Long
) {
    /** An advertisement passes only if every filter accepts it; with no filters, all pass. */
    @JvmField
    val advertisementFilter: Function1<Advertisement, Boolean> = object : Function1<Advertisement, Boolean> {
        // Filters run in list order and evaluation stops at the first one that rejects, so later
        // filters are not called for that advertisement.
        override fun invoke(p1: Advertisement): Boolean = advertisementFilters.all { it(p1) }
    }

    /**
     * Appends to the fresh Builder's empty lists, so the new builder starts equal to this request;
     * the filter functions themselves are shared between the two.
     */
    fun newBuilder(): Builder = Builder().also {
        it.scanFilters.addAll(filters)
        it.settings = settings
        it.advertisementFilters.addAll(advertisementFilters)
        it.batchInterval = batchInterval
        it.deviceTimeOut = deviceTimeOut
        it.scanDurationNanos = scanDurationNanos
    }

    class Builder {
        val scanFilters: MutableList<ScanFilterSpec> = ArrayList()
        var settings: ScanSettings = ScanSettings(null)
        val advertisementFilters: MutableList<(Advertisement) -> Boolean> = ArrayList()
        /**
         * Defaults: results are handed on every 1 s (1,000,000,000 ns), an unseen device is
         * dropped after 10 s, and scanDurationNanos 0 means no time limit.
         */
        var batchInterval: Long = TimeUnit.SECONDS.toNanos(1)
        var deviceTimeOut: Long = TimeUnit.SECONDS.toNanos(10)
        var scanDurationNanos: Long = 0

        /**
         * Both lists are copied, so adding to the builder after build leaves the built request
         * unchanged.
         */
        fun build(): DiscoveryRequest = DiscoveryRequest(
            ArrayList(scanFilters),
            settings,
            ArrayList(advertisementFilters),
            batchInterval,
            deviceTimeOut,
            scanDurationNanos
        )
    }
}

/**
 * The platform scan mode (android.bluetooth.le.ScanSettings.SCAN_MODE_*); null keeps the
 * platform default.
 */
class ScanSettings(@JvmField val scanMode: Int?)
