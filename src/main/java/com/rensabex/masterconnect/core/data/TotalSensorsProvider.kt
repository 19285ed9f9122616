/*
 * Joins the group's sensors with every zone's sensors, keeping the group's sensors first, zones in
 * order.
 */
package com.rensabex.masterconnect.core.data

import app.device.Sensor

internal class TotalSensorsProvider(private val group: Group) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> {
        return group.sensors + group.zones.flatMap { it.sensors }
    }
}
