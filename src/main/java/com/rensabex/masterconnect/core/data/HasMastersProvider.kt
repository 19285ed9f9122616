/*
 * True when any light in totalLights has a master type; false when the list is empty.
 */
package com.rensabex.masterconnect.core.data

internal class HasMastersProvider(private val group: Group) : () -> Boolean {
    override fun invoke(): Boolean {
        return group.totalLights.any { it.type.isMaster() }
    }
}
