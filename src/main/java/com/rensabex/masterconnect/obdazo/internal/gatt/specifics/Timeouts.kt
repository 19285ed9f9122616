package com.rensabex.masterconnect.obdazo.internal.gatt.specifics

import app.ble.Timeout
import java.util.concurrent.TimeUnit

internal object Timeouts {
    /**
     * All values are milliseconds, e.g. connect = 10 s = 10000 ms, in Timeout's order: connect,
     * read, write, notification.
     */
    @JvmField
    val defaultTimeouts: Lazy<Timeout> = lazy {
        Timeout(
            TimeUnit.SECONDS.toMillis(10),
            TimeUnit.SECONDS.toMillis(2),
            TimeUnit.SECONDS.toMillis(5),
            TimeUnit.SECONDS.toMillis(5)
        )
    }

    /**
     * Gives 35 s per write and 10 s per read, against 5 s and 2 s in defaultTimeouts. Connect and
     * notification limits are the same in both.
     */
    @JvmField
    val slowWriteTimeouts: Lazy<Timeout> = lazy {
        Timeout(
            TimeUnit.SECONDS.toMillis(10),
            TimeUnit.SECONDS.toMillis(10),
            TimeUnit.SECONDS.toMillis(35),
            TimeUnit.SECONDS.toMillis(5)
        )
    }
}
