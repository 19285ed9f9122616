/*
 * Removes expired or disconnected sessions while holding the cache interceptor's lock, then
 * returns the remaining sessions sorted by signal strength.
 */
package com.rensabex.masterconnect.cytato

import app.ble.ConnectionSession
import app.ble3.GattCache
import app.ble3.SignalStrengthComparator

class LastConnectedDevicesSnapshot(private val theCache: GattCache) : () -> @JvmSuppressWildcards List<ConnectionSession> {
    override fun invoke(): List<ConnectionSession> {
        synchronized(theCache.interceptor) {
            val now = System.currentTimeMillis()
            // Drops sessions that have expired or are no longer connected.
            theCache.entries.values.removeAll {
                // With expiryMillis 5000, a session whose timeoutMillis lies 6000 ms in the past
                // is removed even if it is still connected.
                now - it.timeoutMillis > theCache.expiryMillis || !it.gatt.isConnected()
            }
        }
        return theCache.entries.values.sortedWith(SignalStrengthComparator<ConnectionSession>()).toList()
    }

}
