package com.rensabex.masterconnect.obdazo.internal.gatt.specifics

import app.ble.Timeout
import java.util.concurrent.TimeUnit

internal object Timeouts {
    /**
     * All values are milliseconds, e.g. connect = 10 s = 10000 ms.
     */
    val DEFAULT: Timeout by lazy {
        Timeout(
            connect = TimeUnit.SECONDS.toMillis(10),
            discoverServices = TimeUnit.SECONDS.toMillis(2),
            characteristic = TimeUnit.SECONDS.toMillis(5),
            cccd = TimeUnit.SECONDS.toMillis(5)
        )
    }

    /**
     * Gives 35 s per characteristic operation and 10 s for discovery, against 5 s and 2 s in
     * DEFAULT. Connect and CCCD limits are the same in both.
     */
    val SLOW_WRITE: Timeout by lazy {
        Timeout(
            connect = TimeUnit.SECONDS.toMillis(10),
            discoverServices = TimeUnit.SECONDS.toMillis(10),
            characteristic = TimeUnit.SECONDS.toMillis(35),
            cccd = TimeUnit.SECONDS.toMillis(5)
        )
    }
}
