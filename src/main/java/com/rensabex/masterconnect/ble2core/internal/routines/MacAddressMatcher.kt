package com.rensabex.masterconnect.ble2core.internal.routines

import ble.Advertisement
import com.google.android.gms.internal.mlkit_vision_barcode.g1_2
import model.MacAddress

/**
 * Predicate that matches advertisements whose converted address equals the given MAC address.
 */
internal class MacAddressMatcher(
    private val macAddress: MacAddress
) : (Advertisement) -> Boolean {
    override fun invoke(advertisement: Advertisement) =
        g1_2.d(advertisement.address) == macAddress
}
