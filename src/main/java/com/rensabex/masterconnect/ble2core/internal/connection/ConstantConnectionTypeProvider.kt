/*
 * Answers every daylight-area query with the one SecurityOption given at construction, whatever
 * address is asked for, wrapped in a Call.
 */
package com.rensabex.masterconnect.ble2core.internal.connection

import app.ble2.DaylightAreaProvider
import app.ble2.SecurityOption
import app.device.FormattedNumber
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call

internal class ConstantConnectionTypeProvider(private val connectionType: SecurityOption) :
    DaylightAreaProvider {
    override fun getDaylightArea(address: FormattedNumber): Call<SecurityOption> =
        call { connectionType }
}
