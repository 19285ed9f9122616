/*
 * Joins the group's failed-to-sync contributor entries with those of every zone, keeping the
 * group's entries first, zones in order.
 */
package com.rensabex.masterconnect.core.data

import app.device.IncompleteDevice

internal class TotalFailedToSyncContributorLightsProvider(private val group: Group) : () -> List<IncompleteDevice> {
    override fun invoke(): List<IncompleteDevice> {
        return group.failedToSyncContributorLights + group.zones.flatMap { it.failedToSyncContributorLights }
    }
}
