package com.rensabex.masterconnect.cytato

import calls.DiscoveredDevicesCache

class CachedCallValues(private val theRegistry: DiscoveredDevicesCache):() -> List<Any?> {
    /**
     * Returns a copy, so later cache changes do not alter it.
     */
    override fun invoke(): List<Any?> = theRegistry.cache.values.toList()
}
