/*
 * Gives the type of the first light in totalLights, or null when there are none.
 */
package com.rensabex.masterconnect.core.data

internal class TypeProvider(private val group: Group) : () -> LightType? {
    override fun invoke(): LightType? {
        return group.totalLights.firstOrNull()?.type
    }
}
