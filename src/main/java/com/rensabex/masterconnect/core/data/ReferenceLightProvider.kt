/*
 * Picks the first master light when the group is hybrid, else the first light; first throws
 * NoSuchElementException when nothing matches.
 */
package com.rensabex.masterconnect.core.data

internal class ReferenceLightProvider(private val group: Group) : () -> Light {
    override fun invoke(): Light {
        return if (group.isHybrid)
            group.totalLights.first { it.type.isMaster() }
        else
            group.totalLights.first()
    }
}
