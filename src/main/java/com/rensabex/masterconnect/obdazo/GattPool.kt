/*
 * Keeps open GATT sessions keyed by device address, with every access synchronized on the pool
 * instance. getConnection refreshes an entry's last-used time, which is what eviction compares. A
 * shared daemon scheduler runs each pool's cleanup task every two minutes; it evicts through
 * removeEldest while the pool holds four or more entries or any entry has been idle for two
 * minutes, and it stops when nothing qualifies. closeAndRemove closes the GATT before dropping the
 * entry.
 */
package com.rensabex.masterconnect.obdazo

import app.ble.BluetoothGattConnection
import app.ble.ConnectionSession
import app.ble.ObdaZoConnection
import app.ble3.DaemonThreadFactory
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class GattPool {
    private val maxSize = 4
    private val timeoutNanos: Long = TimeUnit.MINUTES.toNanos(2)
    private val cleanupBanNanos: Long = TimeUnit.SECONDS.toNanos(15)

    /**
     * lastUsedNanos is declared in the body, so the data class's equals, hashCode and toString
     * cover only the connection.
     */
    data class CacheEntry(
        val connection: ConnectionSession,
    ) {
        var lastUsedNanos: Long = System.nanoTime()
    }

    private val cache = HashMap<String, CacheEntry>()

    @Synchronized // return null when no entry in cache
    fun getConnection(deviceAddress: String): ConnectionSession? {
        return cache[deviceAddress]?.let {
            it.lastUsedNanos = System.nanoTime()
            it.connection
        }
    }

    /**
     * Pools a newly opened connection under its device address, replacing any earlier entry.
     */
    @Synchronized
    fun addConnection(gatt: BluetoothGattConnection, deviceAddress: String) {
        cache[deviceAddress] = CacheEntry(ObdaZoConnection(gatt))
    }

    @Synchronized // return false when no entry in cache.
    open fun closeAndRemove(deviceAddress: String): Boolean {
        return cache[deviceAddress]?.let {
            it.connection.gatt.close()
            cache.remove(deviceAddress)
            // The sleep runs while the pool lock is held, so every other pool call waits those 200
            // ms.
            Thread.sleep(200)
            true
        } ?: false
    }

    private val cleanupTask = Runnable {
        synchronized(this@GattPool) {
            if (cache.size < 1) {
                return@Runnable
            }
            val idleStart = System.nanoTime() - timeoutNanos
            // Example: four live, notifying entries make useBan false, so removeEldest finds none
            // disconnected and returns false, and the loop ends with the pool still at four. With
            // three entries, one of them idle for three minutes, useBan is true and the least
            // recently used entry that has been idle for over 15 seconds is closed.
            while (cache.size >= maxSize ||                          // size adjustment
                cache.any { it.value.lastUsedNanos < idleStart }  // idle timeout
            ) {
                if (!removeEldest(cache.size < maxSize)) {
                    return@Runnable // no more to clean
                }
            }
        }
    }

    /**
     * This block runs after cleanupTask is initialized because it comes later in the class; moving
     * it above would schedule a null task.
     */
    init {
        cleanupScheduler.scheduleWithFixedDelay(
            cleanupTask,
            2,
            2,
            TimeUnit.MINUTES,
        )
    }

    @Synchronized
    fun removeEldest(useBan: Boolean, force: Boolean = false): Boolean {
        var targetAddress: String? = null
        var targetLastUsedNanos = Long.MAX_VALUE
        cache.entries.forEach { e ->
            val tStart = System.nanoTime() - cleanupBanNanos
            // With useBan, every entry older than 15 seconds qualifies; without it, such an entry
            // also needs a GATT that is disconnected or not notifying. force skips the age test in
            // both cases.
            val ban = useBan && (force || e.value.lastUsedNanos < tStart)
            val isDisconnected = lazy {
                              !e.value.connection.gatt.isConnected() ||
                              !e.value.connection.gatt.isNotifying()
                          }
            // The lazy connection check is evaluated only once the earlier conditions pass, so
            // GATT state is not queried for recent entries.
            val ls: Boolean = !useBan && (force || e.value.lastUsedNanos < tStart) && isDisconnected.value
            if (ban || ls) {
                if (targetLastUsedNanos > e.value.lastUsedNanos) {
                    targetLastUsedNanos = e.value.lastUsedNanos
                    targetAddress = e.key
                }
            }
        }
        if (targetAddress != null) {
            // Eviction happens after the loop, so the map is not changed during iteration; the
            // monitor is reentrant, so calling the synchronized closeAndRemove here is allowed.
            return closeAndRemove(targetAddress!!)
        }
        return false
    }

    @Synchronized
    override fun toString(): String {
        return "GattPool(cache=$cache)"
    }

    companion object {
        /**
         * One daemon thread in the companion serves the cleanup tasks of all GattPool instances.
         */
        private val cleanupScheduler = Executors.newSingleThreadScheduledExecutor(
            DaemonThreadFactory.GATT_POOL_B
        )

        @JvmField
        val workerPool = ThreadPoolExecutor(
            0,                      // always expire thread when idle
            4,                      // thread max == connection max
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            DaemonThreadFactory.GATT_POOL_A,
            java.util.concurrent.ThreadPoolExecutor.DiscardPolicy()
        )
    }
}
