/*
 * Returns a list of the advertisements in the registry's cache, copied from the cache values on
 * each call.
 */
package com.rensabex.masterconnect.cytato

import app.ble.Advertisement
import app.ble3.BleCallRegistry

class CachedCallValues(private val theRegistry: BleCallRegistry):() -> @JvmSuppressWildcards List<Advertisement> {
    override fun invoke(): List<Advertisement> = theRegistry.cache.values.toList()
}
