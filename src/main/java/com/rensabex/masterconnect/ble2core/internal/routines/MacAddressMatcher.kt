/*
 * Predicate that accepts an advertisement only when its address, converted with
 * TextConversionsKt.toNumberValue, equals the given MacAddress.
 */
package com.rensabex.masterconnect.ble2core.internal.routines

import app.ble.Advertisement
import app.device.MacAddress
import app.device.TextConversionsKt

internal class MacAddressMatcher(
    private val macAddress: MacAddress
) : (Advertisement) -> Boolean {
    override fun invoke(advertisement: Advertisement) =
        TextConversionsKt.toNumberValue(advertisement.macAddress) == macAddress
}
