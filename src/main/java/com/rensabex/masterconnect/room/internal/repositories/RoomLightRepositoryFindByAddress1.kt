/*
 * Deferred lookup that, when invoked, asks the repository's DAO for the stored light with the
 * given MAC address and passes it to b_2.r. If no row matches, error raises IllegalStateException
 * naming the address.
 */
package com.rensabex.masterconnect.room.internal.repositories

import com.google.mlkit.common.sdkinternal.b_2
import com.rensabex.masterconnect.core.data.Light
import model.MacAddress

private class RoomLightRepositoryFindByAddress1(
    private val repository: RoomLightRepository,
    private val macAddress: MacAddress,
) : Function0<Light> {
    override fun invoke(): Light {
        val macAddress = macAddress
        with(repository) {
            val light = lightDao.findByMacAddress(macAddress.value)
                ?: error("Light with address ${macAddress.value} not found.")
            return b_2.r(light)
        }
    }
}
