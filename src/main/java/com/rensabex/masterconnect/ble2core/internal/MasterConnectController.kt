/*
 * Wraps a light-operations client so the app can scan for nearby lights and read certificates,
 * brightness, colour temperature, on/off and scene data from one device. Every reader except the
 * certificate and scan methods first resolves a node address with resolveShortAddress: a
 * caller-supplied address is used as is, otherwise the address is fetched from the device's
 * status. It then flatMaps into the matching lightCalls request, and most readers turn a null
 * result into a failed call. Certificate reads are cached per connection session, so later reads
 * on the same session skip the device round trip.
 */
package com.rensabex.masterconnect.ble2core.internal

import androidx.camera.core.impl.utils.executor.e_2
import com.rensabex.masterconnect.enduserapp.ext.parseCertificate
import app.cytato.BleUuids
import app.ble.Advertisement
import app.ble.BluetoothDevice2
import app.ble.DiscoveryRequest
import app.ble.PendingRequest
import app.ble.ScanFilterSpec
import app.ble.ScanSettings
import app.ble3.ObvoFen
import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import app.ble2.LightOperationalCertificates
import app.device.ConvertibleValue
import app.device.Levels
import app.device.MacAddress
import app.network.OperationalCertificatesChain
import obvofen.LightOperations
import l6.BleCacheRoutine
import gateway.GatewayOperations
import com.rensabex.masterconnect.cytato.Mock
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.ble2core.internal.routines.OtaUpdateRoutine
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.core.ext.map
import com.rensabex.masterconnect.core.utils.toHexString
import com.rensabex.masterconnect.core.McDevice
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

/**
 * gatewayCalls is held but not read by any method shown here; lightCalls serves every device read.
 */
internal class MasterConnectController(
    val lightCalls: LightOperations,
    private val gatewayCalls: GatewayOperations,
    val bleCacheRoutine: BleCacheRoutine,
    private val discoveryCytato: ObvoFen,
    discoverableDevices: List<McDevice>
) {
    companion object {
        /**
         * Shared discovery template, built once, that filters scans to the primary service UUID;
         * nearbyDiscovery copies it rather than changing it.
         */
        @JvmField
        val scanSettings = DiscoveryRequest.Builder()
            .apply {
                scanFilters.add(ScanFilterSpec(BleUuids.primaryServiceUuid))
                settings = ScanSettings(2)
            }
            .build()
    }

    /**
     * Builds an OtaUpdateRoutine from the same light calls, cache routine and device list when the
     * controller is created; the instance is not stored in a field.
     */
    init {
        OtaUpdateRoutine(
            lightCalls,
            bleCacheRoutine,
            discoverableDevices
        )
    }

    /**
     * Each call copies the template, adds a filter and subscribes, so concurrent scans never share
     * builder state.
     */
    fun nearbyDiscovery(
        filters: List<(Advertisement) -> Boolean>,
    ): PendingRequest =
        scanSettings
            .newBuilder()
            .apply {
                // All caller predicates are folded into one filter that needs every one to pass;
                // with an empty list, all() is true and every advertisement that matches the
                // service UUID gets through.
                advertisementFilters.add { advert -> filters.all { it(advert) } }
                // Each scan lasts one second, converted to the nanoseconds the builder expects.
                scanDurationNanos = TimeUnit.SECONDS.toNanos(1L)
            }
            .build()
            .let { discoveryCytato.subscribe(it) }

    fun readLightOperationalCertificates(
        bleDevice: BluetoothDevice2
    ): Call<LightOperationalCertificates> =
        lightCalls
            .fetchInfo(bleDevice)
            .map { connection ->
                e_2.logInfo(this, "Connected to cached call")

                // The parsed chain is stored in the session's entries under the chain class name,
                // so only the first read on a session reaches the device.
                val chain = connection.session.entries[
                    OperationalCertificatesChain::class.java.name
                ] as OperationalCertificatesChain? ?: run {
                    // On a cache miss, the call runs synchronously with execute() inside the map
                    // step, and each certificate that is present is parsed.
                    val crl: X509Certificate?
                    val nac: X509Certificate?
                    val rac: X509Certificate?

                    lightCalls
                        .updateLightFlags(bleDevice, false, true, true, true)
                        .execute().let { certificates ->
                            nac = certificates.nodeAttributeCertificate?.let(::parseCertificate)
                            rac = certificates.resourceAccessCertificate?.let(::parseCertificate)
                            crl = certificates.certificateRevocationList?.let(::parseCertificate)
                        }

                    // Absent certificates are dropped, so the list holds zero to three entries in
                    // the order node attribute, resource access, revocation list; it is cached
                    // before being returned.
                    OperationalCertificatesChain(listOfNotNull(nac, rac, crl)).apply {
                        connection.session.entries[OperationalCertificatesChain::class.java.name] = this
                    }
                }

                chain
            }
            .map { chain ->
                when {
                    // The chain is mapped back to slots by position, not by type; with three
                    // entries, the first goes to the first slot, the middle to the second and the
                    // last to the third.
                    chain.chain.size > 2 -> LightOperationalCertificates(
                        chain.chain.first().encoded,
                        chain.chain[1].encoded,
                        chain.chain.last().encoded
                    )

                    // With two entries, for example only the resource access certificate and the
                    // revocation list, the list is [rac, crl], so rac's bytes land in the first
                    // slot and the middle slot is null.
                    chain.chain.size > 1 -> LightOperationalCertificates(
                        chain.chain.first().encoded,
                        null,
                        chain.chain.last().encoded
                    )

                    // A single entry always fills the last slot, whichever certificate it was.
                    chain.chain.isNotEmpty() -> LightOperationalCertificates(
                        null,
                        null,
                        chain.chain.last().encoded
                    )

                    else -> LightOperationalCertificates(null, null, null)
                }
            }

    /**
     * Reads the device status and turns its nodeId into a MacAddress through toHexString(4); the
     * client is a parameter, so callers can pass a different LightOperations.
     */
    fun fetchShortAddress(
        lightCalls: LightOperations,
        bleDevice: BluetoothDevice2
    ): Call<MacAddress> =
        lightCalls
            .readDeviceStatus(bleDevice)
            .map { networkParamsResponse ->
                networkParamsResponse.nodeId
                    .toHexString(4)
                    .let(::MacAddress)
            }

    /**
     * A known address is wrapped in an already completed call, so no device request is made; only
     * a null address triggers fetchShortAddress.
     */
    fun resolveShortAddress(
        unicastAddress: MacAddress?,
        bleDevice: BluetoothDevice2
    ): Call<MacAddress> =
        if (unicastAddress != null) {
            Mock.completed(unicastAddress).wrapCall()
        } else {
            fetchShortAddress(lightCalls, bleDevice)
        }

    fun readBrightnessLevelConstraints(
        bleDevice: BluetoothDevice2,
        unicastAddress: MacAddress?,
    ): Call<BrightnessLevelConstraints> =
        resolveShortAddress(unicastAddress, bleDevice)
            .flatMap { nodeId ->
                lightCalls
                    .readDimmingLevel(bleDevice, Address.Unicast(nodeId))
                    .map {
                        // A null dimming result makes the call fail with
                        // UnsupportedOperationException instead of returning empty constraints.
                        val constraints = it ?: throw UnsupportedOperationException(
                            "Brightness constraints not available on this device!"
                        )
                        BrightnessLevelConstraints(
                            constraints.min,
                            constraints.max
                        )
                    }
            }

    fun readColorTemperature(
        bleDevice: BluetoothDevice2,
        unicastAddress: MacAddress?,
    ): Call<ConvertibleValue<Double, ColorTemperatureUnit>> =
        resolveShortAddress(unicastAddress, bleDevice).flatMap { nodeId ->
            lightCalls
                .readColorTemperature(bleDevice, Address.Unicast(nodeId))
                .map {
                    // The value is passed through unchanged, and a null result fails the call.
                    it ?: throw UnsupportedOperationException(
                        "Color temperature not available on this device!"
                    )
                }
        }

    /**
     * Constraints come from readDeviceProperties, and the min and max are copied into a colour
     * temperature constraints object.
     */
    fun readColorTemperatureConstraints(
        bleDevice: BluetoothDevice2,
        unicastAddress: MacAddress?,
    ): Call<ColorTemperatureLevelConstraints> =
        resolveShortAddress(unicastAddress, bleDevice)
            .flatMap { nodeId ->
                lightCalls
                    .readDeviceProperties(bleDevice, Address.Unicast(nodeId))
                    .map {
                        val constraints = it ?: throw UnsupportedOperationException(
                            "Color temperature not available on this device!"
                        )
                        ColorTemperatureLevelConstraints(
                            constraints.min,
                            constraints.max
                        )
                    }
            }

    /**
     * The level is the Int returned by readSignalStrength for the resolved node, and a null result
     * fails the call.
     */
    fun readCurrentLevel(
        bleDevice: BluetoothDevice2,
        unicastAddress: MacAddress?,
    ): Call<Int> =
        resolveShortAddress(unicastAddress, bleDevice)
            .flatMap { nodeId ->
                lightCalls
                    .readSignalStrength(bleDevice, Address.Unicast(nodeId))
                    .map {
                        it ?: throw UnsupportedOperationException(
                            "Brightness control not available on this device!"
                        )
                    }
            }

    /**
     * Unlike the other readers, a null check is not added here; the isEnabled call is returned as
     * it is.
     */
    fun readOnOffStatus(
        bleDevice: BluetoothDevice2,
        unicastAddress: MacAddress?,
    ): Call<Boolean> =
        resolveShortAddress(unicastAddress, bleDevice)
            .flatMap { nodeId -> lightCalls.isEnabled(bleDevice, Address.Unicast(nodeId)) }

    /**
     * The scene is looked up by scheduleId on the resolved node, and the Levels call is returned
     * with no extra mapping.
     */
    fun readSceneLevels(
        bleDevice: BluetoothDevice2,
        scheduleId: Short,
        unicastAddress: MacAddress?,
    ): Call<Levels> =
        resolveShortAddress(unicastAddress, bleDevice)
            .flatMap { nodeId ->
                lightCalls
                    .readScheduleEntry(bleDevice, scheduleId, Address.Unicast(nodeId))
            }
}
