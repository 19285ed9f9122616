/*
 * Stateless singleton that maps an advertisement to whatever
 * AdvertisementBridge.lightAdvertisementOf returns, which may be null.
 */
package com.rensabex.masterconnect.ble2core.internal.ext

import ble.Advertisement
import com.rensabex.masterconnect.ble2core.bridge.AdvertisementBridge

internal object LightAdvertisementMapper : (Advertisement) -> Any? {
    override fun invoke(advertisement: Advertisement) =
        AdvertisementBridge.lightAdvertisementOf(advertisement)
}
