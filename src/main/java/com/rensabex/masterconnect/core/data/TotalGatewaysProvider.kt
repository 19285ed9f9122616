/*
 * Joins the group's gateways with those of every zone, keeping the group's gateways first.
 */
package com.rensabex.masterconnect.core.data

import app.device.Gateway

internal class TotalGatewaysProvider(private val group: Group) : () -> List<Gateway> {
    override fun invoke(): List<Gateway> {
        return group.gateways + group.zones.flatMap { it.gateways }
    }
}
