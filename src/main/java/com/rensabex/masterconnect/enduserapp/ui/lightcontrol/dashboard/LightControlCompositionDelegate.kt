/*
 * Resolves a group's stored QR data into a light-control object and forwards every light operation
 * to it. The group record is fetched once and shared, and each operation call builds its control
 * from that record before delegating. Zone address bytes in the record pick a keyed control;
 * without them an unkeyed mapper is used.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import app.ble2.Advertisement
import app.ble2.LightApi
import app.device.ConvertibleValue
import app.lightcontrol.AdvertisementMapper
import app.lightcontrol.AdvertisementOperations
import app.lightcontrol.BleLightControl
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.utils.toHexString
import data.repository.HistoryRepository
import io.reactivex.Completable
import io.reactivex.Single as Flow

class LightControlCompositionDelegate(
    historyRepository: HistoryRepository,
    groupId: Long,
    private val bridge: LightApi
) : AdvertisementOperations {

    /**
     * cache() makes the first subscriber trigger the repository lookup, and later subscribers
     * replay its stored result, including a stored error.
     */
    private val cachedSource = historyRepository.observeById(groupId).cache()

    /**
     * The map steps here are not cached, so each operation call builds a fresh control object from
     * the shared record.
     */
    private val composition = cachedSource.map {
        it.qrData
    }.map { qrData ->
        // Key bytes in the QR data, read as a hex number, select the keyed light control.
        val keyHex = qrData.zoneAddress?.reversedArray()?.toHexString()
        // toLong(16) throws when the value overflows a Long, for example a zone address longer
        // than eight bytes, and that error fails the returned Single.
        val key = keyHex?.toLong(16)

        // A null key means the QR data has no zone address, so the unkeyed AdvertisementMapper
        // handles the call.
        if (key == null) {
            AdvertisementMapper(bridge)
        } else {
            BleLightControl(bridge, key)
        }
    }

    /**
     * Nothing runs until the returned Completable is subscribed, and each subscription resolves
     * the control again before the call is forwarded.
     */
    override fun turnOff(advertisement: Advertisement): Completable =
        composition.flatMapCompletable { it.turnOff(advertisement) }

    override fun turnOnAndMoveToLevel(
        advertisement: Advertisement,
        level: Int
    ): Completable =
        composition.flatMapCompletable { it.turnOnAndMoveToLevel(advertisement, level) }

    override fun readCurrentLevel(advertisement: Advertisement): Flow<Int> =
        composition.flatMap { it.readCurrentLevel(advertisement) }

    override fun turnOn(advertisement: Advertisement): Completable =
        composition.flatMapCompletable { it.turnOn(advertisement) }

    override fun recallScene(
        advertisement: Advertisement,
        scene: Short
    ): Completable =
        composition.flatMapCompletable { it.recallScene(advertisement, scene) }

    override fun moveToColorTemperature(
        advertisement: Advertisement,
        value: ConvertibleValue<Double, ColorTemperatureUnit>
    ): Completable =
        composition.flatMapCompletable { it.moveToColorTemperature(advertisement, value) }

    override fun readOnOffStatus(advertisement: Advertisement): Flow<Boolean> =
        composition.flatMap { it.readOnOffStatus(advertisement) }

    override fun readColorTemperature(advertisement: Advertisement): Flow<ConvertibleValue<Double, ColorTemperatureUnit>> =
        composition.flatMap { it.readColorTemperature(advertisement) }
}
