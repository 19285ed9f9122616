/*
 * Deferred update that rewrites the stored row of a light, matched by MAC address, from the fields
 * of the given domain Light. invoke loads the existing row first. It then converts each domain
 * field to its database form and builds a LightDb that keeps the stored id, projectId, groupId and
 * createdAt. The write runs through g9_2.a inside a transaction on the DAO's RoomDatabase, and its
 * returned value goes to b_2.r as the result.
 */
package com.rensabex.masterconnect.room.internal.repositories

import androidx.room.RoomDatabase
import com.google.android.gms.internal.mlkit_vision_barcode.g9_2
import com.google.mlkit.common.sdkinternal.b_2
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.data.Light
import com.rensabex.masterconnect.core.data.LightType
import com.rensabex.masterconnect.core.utils.ByteUtils
import com.rensabex.masterconnect.room.internal.scheme.LightType as DbLightType
import entity.ColorTemperatureDb
import entity.ControlsDb
import entity.FlagsDb
import entity.LevelsDb
import entity.LightDb
import entity.PositionDb
import entity.TimestampDb
import entity.VersionDb
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import model.ColorTemperatureRange
import model.ShortAddress

private class RoomLightRepositoryUpdate1(
    private val repository: RoomLightRepository,
    private val light: Light,
) : Function0<Light> {
    override fun invoke(): Light {
        val light = light
        with(repository) {
            // requireNotNull throws IllegalArgumentException when no row has this MAC address, so
            // the light must already be stored before it can be updated.
            val existing = requireNotNull(lightDao.findByMacAddress(light.address.value))
            val macAddress = light.address.value
            val shortAddress = ShortAddress.format(ByteUtils.toHex(light.shortAddress.value), false)
            // The when is used as a value, so it must be exhaustive; adding a LightType constant
            // without a branch here stops compilation.
            val lightType = when (light.type) {
                LightType.SNS_210 -> DbLightType.SNS_210
                LightType.SNS_410 -> DbLightType.SNS_410
                LightType.SNH_210 -> DbLightType.SNH_210
                LightType.LINEAR_WIRELESS_DRIVER -> DbLightType.LINEAR_WIRELESS_DRIVER
                LightType.TRACK_WIRELESS_DRIVER -> DbLightType.TRACK_WIRELESS_DRIVER
                LightType.TW_WIRELESS_DRIVER -> DbLightType.TW_WIRELESS_DRIVER
                LightType.T_LED -> DbLightType.T_LED
                LightType.WIRELESS_DRIVER -> DbLightType.WIRELESS_DRIVER
                LightType.MINI_DRIVER -> DbLightType.MINI_DRIVER
                LightType.MC_ENGINE -> DbLightType.MC_ENGINE
                LightType.GU_10 -> DbLightType.GU_10
                LightType.PAR_30 -> DbLightType.PAR_30
            }
            val levelsDb = LevelsDb(light.minLevel, light.maxLevel, light.levelEnabled, light.defaultLevel)
            val positionDb = light.position?.let { PositionDb(it.x, it.y) }

            // Color temperatures are always stored in mired.
            var range = light.colorTemperature
            val colorTemperatureDb = if (range != null) {
                val unit = ColorTemperatureUnit.MIRED
                // Conversion runs only when the unit differs. min and max then reorder the bounds
                // because converting into mired can reverse them. For a kelvin range, 2700..6500 K
                // becomes roughly 370..154 mired, which is stored as 154..370.
                if (range.unit != unit) {
                    val start = range.start.convertTo(unit).toDouble()
                    val end = range.end.convertTo(unit).toDouble()
                    range = ColorTemperatureRange(min(start, end), max(start, end), unit)
                }
                ColorTemperatureDb(range.minimum, range.maximum)
            } else {
                null
            }

            // Absent optional values (position, timestamp, version, certificate, iaReadyVersion)
            // become null columns, while status and configuration are stored as their toString
            // text.
            val timestampDb = light.timestamp?.let { TimestampDb(it.date) }
            val versionDb = light.version?.let { VersionDb(it.major, it.minor) }
            val certificateBytes = light.certificate?.encoded
            val iaReadyVersion = light.iaReadyVersion?.toString()
            val status = light.status.toString()
            val configuration = light.configuration.toString()
            val routerBytes = light.routerAddress.raw.bytes
            // Arrays.copyOf gives the entity its own array, so later changes to the light's
            // address bytes do not alter the row being saved.
            val routerAddress = Arrays.copyOf(routerBytes, routerBytes.size)
            val parentAddress = light.parentAddress?.let {
                val parentBytes = it.raw.bytes
                Arrays.copyOf(parentBytes, parentBytes.size)
            }
            // Packs the trace into a fixed 132-byte buffer.
            val traceBytes = light.trace?.let { trace ->
                ByteBuffer.allocate(132).apply {
                    // ByteBuffer writes big-endian by default, so the int takes 4 bytes, followed
                    // by serial and mac. Unfilled bytes stay zero, and more than 128 bytes of
                    // serial plus mac throws BufferOverflowException.
                    putInt(trace.timestamp)
                    put(trace.serial)
                    put(trace.mac)
                    // array() returns the whole 132-byte backing array whatever the position, so
                    // rewind does not change the result.
                    rewind()
                }.array()
            }
            val flagsDb = light.flags.let { flags ->
                FlagsDb(flags.isLight, flags.isSensor, flags.hasDummy)
            }
            val controlsDb = light.controls?.let { controls ->
                ControlsDb(
                    controls.switch,
                    controls.swipe,
                    controls.turn,
                    controls.pcb,
                    controls.sensor,
                    controls.motor,
                    controls.led,
                    controls.persistence
                )
            }

            // Identity, ownership and creation time are kept from the stored row.
            val toUpdate = LightDb(
                existing.id,
                macAddress,
                light.name,
                shortAddress,
                lightType,
                levelsDb,
                positionDb,
                colorTemperatureDb,
                versionDb,
                existing.projectId,
                existing.groupId,
                existing.createdAt,
                light.updatedAt,
                light.description,
                timestampDb,
                iaReadyVersion,
                status,
                certificateBytes,
                configuration,
                light.device12nc,
                light.deviceTag,
                routerAddress,
                parentAddress,
                traceBytes,
                flagsDb,
                controlsDb,
            )

            // If db is not a RoomDatabase, this cast throws ClassCastException before anything is
            // written.
            val database = lightDao.db as RoomDatabase
            database.beginTransaction()
            // setTransactionSuccessful runs only after g9_2.a returns. If the call throws,
            // endTransaction in finally rolls the write back and the exception propagates.
            val saved = try {
                g9_2.a(lightDao, toUpdate).also { database.setTransactionSuccessful() }
            } finally {
                database.endTransaction()
            }
            // The value returned by the save, not the input light, is what gets converted and
            // returned.
            return b_2.r(saved)
        }
    }
}
