/*
 * Loads the groups linked to an account and turns each into a Group model. A group's auto-created
 * zone supplies the group-level lights, switches, sensors, gateways and daylight areas. Every
 * other zone becomes a nested Zone with its own devices. Both levels take updatedBy from the first
 * sync metadata entry, and unsynced devices are gathered from the entity itself plus its daylight
 * areas.
 */
package com.rensabex.masterconnect.room.internal.repositories

import app.api.ItemsQuery
import app.call.DataMapper
import app.call.create
import app.device.GroupParameters
import app.device.HybridIds
import app.project.dao.AccountRoomLinkDao
import app.project.dao.Dao
import app.transaction.TransactionRunner
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.data.Group
import com.rensabex.masterconnect.core.data.Zone
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class RoomGroupRepository(
    private val dao: AccountRoomLinkDao,
    private val lightDao: Dao,
    private val executorService: ExecutorService,
    private val callbackExecutor: Executor,
    private val transactionRunner: TransactionRunner,
    private val mappers: DataMapper,
) : ItemsQuery {

    /**
     * id is passed to findByAccountId, so it is an account id, and the result holds one Group per
     * entity returned.
     */
    override fun fetchItems(id: Long): Call<List<Group>> = executorService.create(
        callbackExecutor = callbackExecutor,
    ) {
        val entities = dao.findByAccountId(id)

        entities.map {
            with(mappers) {
                // Every group needs an auto-created zone; first throws NoSuchElementException when
                // none exists, which fails the whole call.
                val autoZone = it.zones.first { zone -> zone.isAutoCreated }

                // Hybrid ids are built only when both masterId and slaveId are set; either one
                // alone gives null.
                val hybridIds = when {
                    it.masterId != null && it.slaveId != null -> HybridIds(
                        it.masterId,
                        it.slaveId,
                    )

                    else -> null
                }

                val zParams = GroupParameters(
                    it.networkKey,
                    it.networkPanId,
                    it.radioTxPower,
                    it.networkChannel,
                    it.stackProfile,
                    it.nodeType,
                    it.networkUpdateId,
                )

                // Group-level device lists are built only from the auto zone; devices of the other
                // zones are listed under their own Zone entry.
                val lights = autoZone.lights.map { item -> mapLight(item) }
                val switches = autoZone.switches.map { item -> mapSwitch(item) }
                val sensors = autoZone.sensors.map { item -> mapSensor(item) }
                val deviceTypes = autoZone.gateways.map { item -> mapDeviceType(item) }
                val daylightAreas = autoZone.daylightAreas.map { item -> mapDaylightArea(item) }
                // Inside this lambda it is the zone, so the name, timestamps, unsynced devices and
                // syncMetadata below belong to the zone and not to the group.
                val zones = it.zones.filter { !it.isAutoCreated }.map {
                    Zone(
                        id = it.id,
                        name = it.name,
                        zclZoneId = it.zclZoneId,
                        taskLevel = it.taskLevel,
                        lights = it.lights.map { light -> mapLight(light) },
                        switches = it.switches.map { switch -> mapSwitch(switch) },
                        sensors = it.sensors.map { sensor -> mapSensor(sensor) },
                        gateways = it.gateways.map { gateway -> mapDeviceType(gateway) },
                        daylightAreas = it.daylightAreas.map { area -> mapDaylightArea(area) },
                        unSyncedDevices = (it.unSyncedDevices + it.daylightAreas.flatMap { area -> area.unSyncedDevices })
                            .map { device -> mapDaylightSensor(device) },
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        updatedBy = it.syncMetadata.firstOrNull()?.let { metadata ->
                            if (metadata.syncedAt >= it.updatedAt) {
                                // Example: syncedAt 200 with updatedAt 150 gives syncedBy,
                                // syncedAt 100 gives updatedBy, and equal times favour syncedBy;
                                // with no metadata, or a null from this block, the elvis falls
                                // back to updatedBy.
                                metadata.syncedBy
                            } else {
                                it.updatedBy
                            }
                        } ?: it.updatedBy,
                    )
                }

                // Group-level unsynced devices combine the group's own list with those of the auto
                // zone's daylight areas, in that order.
                val unSyncedDevices = (it.unSyncedDevices + autoZone.daylightAreas.flatMap { area -> area.unSyncedDevices })
                    .map { device -> mapDaylightSensor(device) }

                Group(
                    id = it.id,
                    hybridIds = hybridIds,
                    name = it.name,
                    taskLevel = it.taskLevel,
                    groupParameters = zParams,
                    lights = lights,
                    switches = switches,
                    sensors = sensors,
                    gateways = deviceTypes,
                    zones = zones,
                    daylightAreas = daylightAreas,
                    unSyncedDevices = unSyncedDevices,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    updatedBy = it.syncMetadata.firstOrNull()?.let { metadata ->
                        if (metadata.syncedAt >= it.updatedAt) {
                            // Same rule as for zones: the sync author is used only when the sync
                            // is not older than the last local update.
                            metadata.syncedBy
                        } else {
                            it.updatedBy
                        }
                    } ?: it.updatedBy,
                )
            }
        }
    }
}
