/*
 * Puts another DaylightAreaProvider behind the configuration's enabled flag: when it is enabled
 * the wrapped source answers, and otherwise every address gets SecurityOption.Insecure.
 */
package com.rensabex.masterconnect.ble2core.internal.connection

import app.ble2.DaylightAreaProvider
import app.ble2.SecurityOption
import app.device.FormattedNumber
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import connection.ConnectionConfiguration

internal class RestrictedConnectionTypeProvider(
    private val source: DaylightAreaProvider,
    private val configuration: ConnectionConfiguration,
) : DaylightAreaProvider {
    override fun getDaylightArea(address: FormattedNumber): Call<SecurityOption> = call {
        if (configuration.enabled) {
            // The source is consulted only while the flag is enabled, and never for an address
            // while it is disabled.
            source.getDaylightArea(address).execute()
        } else {
            SecurityOption.Insecure
        }
    }
}
