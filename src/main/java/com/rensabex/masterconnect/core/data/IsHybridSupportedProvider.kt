/*
 * True when every light in totalLights supports hybrid commissioning, and also true when there are
 * no lights at all.
 */
package com.rensabex.masterconnect.core.data

internal class IsHybridSupportedProvider(private val group: Group) : () -> Boolean {
    override fun invoke(): Boolean {
        return group.totalLights.all { it.type.supportsHybridCommissioning() }
    }
}
