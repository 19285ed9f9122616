/*
 * Joins the group's switches with every zone's switches, keeping the group's switches first, zones
 * in order.
 */
package com.rensabex.masterconnect.core.data

import app.device.Switch

internal class TotalSwitchesProvider(private val group: Group) : () -> List<Switch> {
    override fun invoke(): List<Switch> {
        return group.switches + group.zones.flatMap { it.switches }
    }
}
