/*
 * Bridges the BLE library to the app's core layer. It turns BLE failures into IOException subtypes
 * and reads a version and a device name from fixed offsets in raw advertisement bytes. It also
 * picks a network address for a light target and defines predicates that scanning code can combine
 * to filter advertisements. The shared values are top-level vals, built once when the file is
 * initialized.
 */
package com.rensabex.masterconnect.ble2core.bridge

import app.ble.Advertisement
import app.ble.Operation
import app.ble.scan.BleCall
import app.ble.scan.FilterFactory
import app.ble.scan.ManufacturerFilterFactory
import app.ble.scan.ScanNameResolvers
import filter.ScanFilter
import app.ble2.LightTarget
import app.network.BroadcastTarget
import app.network.SpecificGroupTarget
import androidx.camera.core.impl.utils.executor.e_2
import com.google.android.gms.internal.mlkit_common.s_2
import com.rensabex.masterconnect.cytato.BleUnexpectedResponseError
import com.rensabex.masterconnect.ble2core.internal.Address
import com.rensabex.masterconnect.ble2core.internal.DaylightCalibrationError
import com.rensabex.masterconnect.ble2core.internal.tlv.TlvSerializer
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.Version
import com.rensabex.masterconnect.core.ble.BleConnectionError
import com.rensabex.masterconnect.core.ble.BleDiscoveryError
import com.rensabex.masterconnect.core.ble.BluetoothPermissionDeniedError
import com.rensabex.masterconnect.core.ble.LocationPermissionDeniedError
import com.rensabex.masterconnect.core.ble.UnexpectedBleMessageError
import com.rensabex.masterconnect.core.ext.onErrorResume
import com.rensabex.masterconnect.core.utils.toFormattedHexString
import com.rensabex.masterconnect.core.utils.toHexString
import com.rensabex.masterconnect.obdazo.BleConnectionCongested
import com.rensabex.masterconnect.obdazo.BleDisconnectedError
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.BleGattError
import com.rensabex.masterconnect.obdazo.BluetoothDisabledError
import com.rensabex.masterconnect.obdazo.BluetoothPermissionError
import com.rensabex.masterconnect.obdazo.DiscoveryError
import com.rensabex.masterconnect.obdazo.LocationPermissionError
import java.io.IOException
import java.nio.ByteOrder

/**
 * Built from the parts "1" and "0", the same multi-part form that parseVersion passes to Version.
 */
val defaultVersion: Version = Version("1", "0")

/**
 * The when branches are tried top to bottom, and the BleError check comes before the IOException
 * check. So a BleError always goes through the inner mapping, where unlisted subtypes become the
 * core BleError. A DaylightCalibrationError is returned as it is. Other IOExceptions pass through
 * unchanged, and any other Throwable is wrapped.
 */
fun Throwable.toIOException(): IOException = when (this) {
    is BleError -> when (this) {
        is BleUnexpectedResponseError ->
            UnexpectedBleMessageError(response, message, this)
        is BluetoothPermissionError ->
            BluetoothPermissionDeniedError(message, this)
        is LocationPermissionError ->
            LocationPermissionDeniedError(message, this)
        is BluetoothDisabledError ->
            com.rensabex.masterconnect.core.ble.BluetoothDisabledError(message, this)
        is BleConnectionCongested, is BleDisconnectedError, is BleGattError ->
            BleConnectionError(message, this)
        is DiscoveryError ->
            BleDiscoveryError(message, this)
        is DaylightCalibrationError ->
            this
        else ->
            com.rensabex.masterconnect.core.ble.BleError(message, this)
    }
    is IOException -> this
    else -> IOException(this)
}

/**
 * Each record uses a 1-byte tag and a 1-byte length in little-endian order, with the length
 * written before the tag. Because the length includes the header, a 3-byte value would carry a
 * length of 5.
 */
private val builtTlvSerializer = TlvSerializer.Builder().apply {
    tagSize = 1
    byteOrder = ByteOrder.LITTLE_ENDIAN
    headerOrder = TlvSerializer.HeaderOrder.LTV
    lengthSize = 1
    lengthIncludesHeader = true
}.build()

// Checks bit 0x10 of byte 20 of the raw advertisement.
fun Advertisement.isAdvertisementFlagSet() =
    this.rawAdvertisementPackage.getOrNull(20)
        ?.let { byte -> byte.toInt() and 0x10 == 0x10 }
        ?: false


/**
 * Byte 11 is turned into hex, and its characters are joined with dots, so a hex string "12"
 * becomes "1.2". That string is then split on "." and "-" into the parts of the Version.
 */
fun Advertisement.parseVersion() =
    byteArrayOf(rawAdvertisementPackage[11])
        .toHexString()
        .toCharArray()
        .joinToString(".")
        .runCatching {
            // Any failure inside runCatching, including this check, makes the function return null
            // instead of throwing.
            require(!this.isBlank()) { "Version can not be an empty or blank String!" }
            Version(* this.split(".", "-").toTypedArray())
        }.getOrNull()


/**
 * This single instance serves every parseDeviceName call and is also passed to the log call when
 * parsing fails.
 */
val deviceNameParser = ScanNameResolvers()

fun Advertisement.parseDeviceName(): String? {
    val advertisementPackage = rawAdvertisementPackage
    return try {
        // Bytes from index 43 to the end hold the name, and zero bytes are dropped before
        // decoding. A package shorter than 43 bytes throws here and falls into the catch.
        val subElement = advertisementPackage.toList().subList(fromIndex = 43, advertisementPackage.size)
            .filterNot { byte -> byte == (0x00).toByte() }.toByteArray()
        val deviceName = String(subElement).trim()
        // Bytes 41 and 42, as hex, give the type string that the resolver combines with the
        // trimmed name.
        val type = advertisementPackage.slice(41..42).toByteArray().toHexString()
        deviceNameParser.resolver.resolve(deviceName, type)
    } catch (e: Exception) {
        // On any exception, the failure is reported together with a formatted hex dump of the
        // whole package, and null is returned.
        s_2.R(e)
        e_2.logInfo(
            deviceNameParser,
            "Unable to parse advertisement device name for ${advertisementPackage.toFormattedHexString()}"
        )
        e_2.logThrowable(e)
        null
    }
}

/**
 * Any LightTarget other than Group or Zone falls into the else branch and gets address 0.
 */
fun createRetryPolicy(target: LightTarget): Address = when (target) {
    is LightTarget.Group -> BroadcastTarget()
    is LightTarget.Zone -> SpecificGroupTarget(target.zoneAddress)
    else -> SpecificGroupTarget(0L) // LightTarget.DaylightArea
}

/**
 * The handler rethrows the converted exception rather than recovering, so the call still fails,
 * but only with the IOException forms produced by toIOException.
 */
fun <T> Call<T>.mapBleErrors(): Call<T> =
    this.onErrorResume { throwable ->
        throw throwable.toIOException()
    }


/**
 * Pairs positions 0 and 1 with the byte 0xFF, and sets no device restriction.
 */
val manufacturerFilter = ScanFilter(
    filterData = arrayOf(
        0 to 0xFF.toByte(),
        1 to 0xFF.toByte()
    ),
    devices = null
)

// true unless the advertisement comes from an IA device that is not a lamp
val IA_AND_NON_LAMPS_FILTER: (Advertisement) -> Boolean =
    { packageData ->
        ManufacturerFilterFactory.defaultFilter.matches(packageData.rawAdvertisementPackage).not() ||
                NON_LAMPS_DEVICE_TYPE_FILTER(packageData).not()
    }

/**
 * True as soon as any one of the factory's other filters matches the raw bytes.
 * IA_AND_NON_LAMPS_FILTER reads this value only when it is invoked, so it can be declared above
 * it.
 */
val NON_LAMPS_DEVICE_TYPE_FILTER: (Advertisement) -> Boolean =
    { packageData ->
        FilterFactory.otherFilters.any { it.matches(packageData.rawAdvertisementPackage) }
    }

/**
 * True when any of the preferred filters matches the raw bytes.
 */
private val LAMPS_DEVICE_TYPE_FILTER: (Advertisement) -> Boolean =
    { packageData ->
        FilterFactory.preferredFilters.any { it.matches(packageData.rawAdvertisementPackage) }
    }

/**
 * Keeps advertisements at -85 or stronger, so -80 passes and -90 is dropped.
 */
val RSSI_FILTER: (Advertisement) ->  Boolean =
    { it.rssi >= -85 }

/**
 * Wraps the operation in a BleCall so it can be used where a call is expected.
 */
fun <T> Operation<T>.wrapCall(): BleCall<T> = BleCall(this)
