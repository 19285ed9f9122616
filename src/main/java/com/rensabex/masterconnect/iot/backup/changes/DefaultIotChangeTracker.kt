/*
 * Keeps the state a change tracker for local and remote device pipes works with, keyed and ordered
 * by Target.
 */
package com.rensabex.masterconnect.iot.backup.changes

import app.device.LightDataProvider
import app.device.RemotePipe
import app.device.Target

internal class DefaultIotChangeTracker(
    private val localPipe: LightDataProvider,
    private val remotePipe: RemotePipe,
    private val listener: IotChangeTracker.ChangeListener?,
    appVersion: String?
) : IotChangeTracker {

    /**
     * The constructor accepts a null version; requireNotNull runs only on first access, so a
     * missing version fails then, not at construction.
     */
    private val appVersion: String by lazy { requireNotNull(appVersion) }

    private val currentChanges = ArrayList<Any>()
    /**
     * withDefault makes getValue return a new empty list for an unknown target, but that list is
     * not stored in the map.
     */
    private val eventsByTarget =
        LinkedHashMap<Target, MutableList<Any>>().withDefault { ArrayList<Any>() }
    private val pending = LinkedHashMap<Target, Any>()
}
