/*
 * Predicate over advertisements that hands its filter list to AdvertisementBridge.combineFilters
 * and applies the resulting function.
 */
package com.rensabex.masterconnect.ble2core.internal.ext

import ble.Advertisement
import com.rensabex.masterconnect.ble2core.bridge.AdvertisementBridge

internal class FilterMatcher(
    private val filters: List<(Advertisement) -> Boolean>
) : (Advertisement) -> Boolean {
    /**
     * The filters are combined again on every call; the combined function is not cached.
     */
    override fun invoke(advertisement: Advertisement) =
        AdvertisementBridge.combineFilters(filters)(advertisement)
}
