/*
 * Counts the group's own complete, failed-to-sync local and failed-to-sync contributor lights,
 * leaving out zones entirely.
 */
package com.rensabex.masterconnect.core.data

internal class LightsCountProvider(private val group: Group) : () -> Int {
    override fun invoke(): Int {
        return group.completeLights.size +
                group.failedToSyncLocalLights.size +
                group.failedToSyncContributorLights.size
    }
}
