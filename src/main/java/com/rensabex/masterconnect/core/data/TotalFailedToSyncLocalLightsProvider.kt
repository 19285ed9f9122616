/*
 * Joins the group's failed-to-sync local lights with every zone's, keeping the group's lights
 * first.
 */
package com.rensabex.masterconnect.core.data

internal class TotalFailedToSyncLocalLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        return group.failedToSyncLocalLights + group.zones.flatMap { it.failedToSyncLocalLights }
    }
}
