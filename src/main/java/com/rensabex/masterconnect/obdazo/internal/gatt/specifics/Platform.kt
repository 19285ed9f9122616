package com.rensabex.masterconnect.obdazo.internal.gatt.specifics

import android.os.Build
import app.ble.Timeout
import obdazo.platform.ConnectionTimeoutPlatform
import obdazo.platform.OperationTimeoutPlatform

/**
 * Provides all platform-specific constructs that required to work on a certain platform correctly.
 */
internal open class Platform(
    val timeouts: Timeout
) {
    /**
     * Chosen once per process on first access, then reused for every later lookup.
     */
    companion object {
        val instance: Platform by lazy {

            when {
                // Case-insensitive prefix match; a null manufacturer falls through to
                // ConnectionTimeoutPlatform.
                Build.MANUFACTURER?.startsWith("huawei", true) == true -> OperationTimeoutPlatform()
                else -> ConnectionTimeoutPlatform()
            }
        }
    }
}
