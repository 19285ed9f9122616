/*
 * Accepts an advertisement only if every filter in the builder passes; an empty filter list
 * accepts everything.
 */
package com.rensabex.masterconnect.obdazo

import ble.Advertisement

internal class BuildDiscoveryFilter(
    private val builder: DiscoveryRequest.Builder
)  : (Advertisement) -> Boolean {
    override fun invoke(advertisement: Advertisement): Boolean {
        return builder.filters.all { it(advertisement) }
    }
}
