/*
 * Adapts a controller-based BLE stack to the LightApi interface. Each light operation converts the
 * BleLight or address into the internal BLE device, forwards it to MasterConnectController (mostly
 * its lightCalls) with a retry policy built from the LightTarget, reduces the result to Unit where
 * no value is returned, and maps BLE errors. Instances come from Builder, which fills defaults for
 * unset fields and assembles the ObdaZo interceptor chain. The init block then hands the parts
 * from CytatoDefinitions to the controller. Discovery first disconnects every cached connection
 * and then starts the scan.
 */
package com.rensabex.masterconnect.ble2core

import android.content.Context
import app.cytato.CytatoConfiguration
import app.cytato.CertificateSource
import app.cytato.ListenerAdapter
import app.cytato.OperationalModeChecker
import app.cytato.PipeGateway
import app.cytato.PipeGatewayBridge
import app.cytato.PipeGatewayChannel
import app.cytato.PipeGatewayDelegate
import app.cytato.PipeGatewayPrimary
import app.ble.scan.AdvertisementFilter
import app.ble.scan.ErrorMappingCall
import app.ble.scan.MappedScanCall
import app.ble2.Advertisement
import app.ble2.BleDevice
import app.ble2.BleLight
import app.ble2.DaylightAreaProvider
import app.ble2.LightApi
import app.ble2.LightRequest
import app.ble2.LightTarget
import app.ble2.SecurityOption
import app.ble3.MappedCall
import app.device.ConvertibleValue
import app.device.FormattedNumber
import app.device.MacAddress
import app.device.TextConversionsKt
import certificate.DefaultCertificateSource
import com.rensabex.blelogger.BleLoggerInterceptor
import com.rensabex.masterconnect.ble2core.bridge.createRetryPolicy
import com.rensabex.masterconnect.ble2core.bridge.defaultVersion
import com.rensabex.masterconnect.ble2core.bridge.IA_AND_NON_LAMPS_FILTER
import com.rensabex.masterconnect.ble2core.bridge.manufacturerFilter
import com.rensabex.masterconnect.ble2core.bridge.mapBleErrors
import com.rensabex.masterconnect.ble2core.bridge.parseDeviceName
import com.rensabex.masterconnect.ble2core.bridge.parseVersion
import com.rensabex.masterconnect.ble2core.bridge.RSSI_FILTER
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.ble2core.internal.MasterConnectController
import com.rensabex.masterconnect.ble2core.internal.cytato.CytatoDefinitions
import com.rensabex.masterconnect.ble2core.internal.connection.ConstantConnectionTypeProvider
import com.rensabex.masterconnect.ble2core.internal.connection.RestrictedConnectionTypeProvider
import com.rensabex.masterconnect.ble2core.internal.logger.MasterConnectLoggerInterceptor
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.DefaultDiscoverableDevices
import com.rensabex.masterconnect.core.DefaultLightCapabilities
import com.rensabex.masterconnect.core.McDevice
import com.rensabex.masterconnect.core.ble.LightCapability
import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.core.catchingLoop
import com.rensabex.masterconnect.core.cancelableDiscoveryCall
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.ext.map
import com.rensabex.masterconnect.core.ext.mapUnit
import com.rensabex.masterconnect.core.utils.toHexByte
import com.rensabex.masterconnect.obdazo.Interceptor
import com.rensabex.masterconnect.obdazo.ObdaZo
import connection.ConnectionConfiguration
import interceptor.TimeSyncInterceptor
import java.io.IOException
import mapping.asBleDevice
import mapping.toApiDevice
import mapping.toBleDevice

/**
 * The constructor is private, so instances come only from Builder.build or withConfiguration, and
 * both pass every dependency explicitly.
 */
class CytatoPipe private constructor(
    private val obdaZo: ObdaZo,
    private val connectionCredentialsProvider: CertificateSource,
    private val connectionTypeProvider: DaylightAreaProvider,
    configuration: ConnectionConfiguration,
    private val discoverableDevices: List<McDevice>,
    private val supportedLightCapabilities: Set<LightCapability>
) : LightApi {

    /**
     * This must stay declared above the init block: property initializers and init blocks run in
     * textual order, and init passes this checker into CytatoDefinitions.
     */
    private val operationalModeChecker = OperationalModeChecker(this)

    /**
     * Assigned exactly once, in init; cachedConnections later reaches controller.bleCacheRoutine
     * through it.
     */
    private val controller: MasterConnectController

    init {
        // Only this wrapped provider reaches CytatoDefinitions. The unwrapped
        // connectionTypeProvider is kept as a property so that withConfiguration can wrap it again
        // with another configuration.
        val restrictedProvider = RestrictedConnectionTypeProvider(
            connectionTypeProvider,
            configuration
        )
        // CytatoDefinitions is built only to pull out its four parts; the controller receives them
        // together with the discoverable device list.
        controller = CytatoDefinitions(
            obdaZo,
            connectionCredentialsProvider,
            operationalModeChecker,
            restrictedProvider,
        ).let {
            val lightOperations = it.lightOperations
            val gatewayOperations = it.gatewayOperations
            val cacheRoutine = it.bleCacheRoutine
            val plainCytato = it.plainCytato
            MasterConnectController(
                lightOperations,
                gatewayOperations,
                cacheRoutine,
                plainCytato,
                discoverableDevices
            )
        }
    }

    /**
     * Pipe gateway reference.
     */
    val blePipe10: PipeGateway by lazy {
        PipeGateway(
            this
        )
    }
    /**
     * Like blePipe10, each gateway below is created with this pipe on first access and then
     * reused; Kotlin's default lazy mode synchronizes that first creation.
     */
    val blePipe12: PipeGatewayPrimary by lazy {
        PipeGatewayPrimary(
            this
        )
    }
    val blePipe13: PipeGatewayDelegate by lazy {
        PipeGatewayDelegate(
            this
        )
    }
    val blePipe14: PipeGatewayBridge by lazy {
        PipeGatewayBridge(
            this
        )
    }
    val blePipe15: PipeGatewayChannel by lazy {
        PipeGatewayChannel(
            this
        )
    }

    /**
     * ErrorMappingCall wraps the whole chain, so failures from both the disconnect step and the
     * scan pass through its error mapping.
     */
    override fun advertisements(): LightRequest<Advertisement> = ErrorMappingCall(
        disconnectGenericBeforeDiscovery(nearbyDiscoveryAllDevices())
    )

    private fun nearbyDiscoveryAllDevices(): LightRequest<Advertisement> {
        // All three filters are handed to the controller together with the scan request.
        val rawAdvertisements = controller.nearbyDiscovery(
            listOf(
                IA_AND_NON_LAMPS_FILTER,
                RSSI_FILTER,
                AdvertisementFilter()
            )
        )

        // Each raw scan result is converted by the lambda below; the mapper yields either an
        // Advertisement or null.
        return MappedScanCall(
            rawAdvertisements,
            { raw: app.ble.Advertisement ->
                runCatching {
                    // runCatching turns any exception into null. For example, a raw package
                    // shorter than 16 bytes makes slice(14..15) throw, so that advertisement maps
                    // to null. A null or blank name such as "  " falls back to parseDeviceName().
                    // The two bytes at indices 14 and 15 become panId unless manufacturerFilter
                    // matches them, in which case panId is null.
                    Advertisement(
                        macAddress = TextConversionsKt.asFormattedNumber(raw.macAddress),
                        deviceName = raw.deviceName?.takeUnless { it.isBlank() }
                            ?: raw.parseDeviceName(),
                        rssi = raw.rssi,
                        iaReadyVersion = raw.parseVersion() ?: defaultVersion,
                        panId = raw.rawAdvertisementPackage.slice(14..15).toByteArray()
                            .takeUnless { manufacturerFilter.matches(it) }
                    )
                }.getOrNull()
            }
        )
    }

    /**
     * When the cancelable discovery call runs, it first disconnects cached connections
     * synchronously, then registers the scan request in the bag and starts it.
     */
    private fun disconnectGenericBeforeDiscovery(
        request: LightRequest<Advertisement>
    ): LightRequest<Advertisement> = cancelableDiscoveryCall { bag ->
        try {
            // An IOException here is swallowed by the catch below; any other exception type leaves
            // this block uncaught.
            disconnectAll().execute()
        } catch (e: IOException) {
            // Discovery goes on even when disconnecting the cached connections fails.
        }
        // The request is added to bag.calls under the bag's monitor before it is started, so code
        // that locks the same bag sees it registered.
        synchronized(bag) {
            bag.calls.add(request)
        }
        // The scan is started with a ListenerAdapter built around this pipe.
        request.start(ListenerAdapter(this))
    }

    /**
     * The cached connections are listed first, then disconnect runs for each device through
     * catchingLoop, and the loop's result is executed in turn.
     */
    private fun disconnectAll() = call {
        cachedConnections()
            .execute()
            .catchingLoop { device ->
                disconnect(device.address).execute()
            }
            .execute()
    }

    /**
     * Each cache connection is reduced to the API device of its GATT device before wrapCall and
     * error mapping are applied.
     */
    private fun cachedConnections() = MappedCall(
        controller.bleCacheRoutine.connections()
    ) { list ->
        list.map { it.gatt.device.toApiDevice() }
    }
        .wrapCall()
        .mapBleErrors()

    /**
     * Runs lightCalls.fetchDevice for the address and keeps only completion, dropping the fetched
     * value.
     */
    private fun disconnect(address: FormattedNumber) = controller
        .lightCalls
        .fetchDevice(address.toBleDevice())
        .mapUnit()
        .mapBleErrors()

    /**
     * As in every setter here, the retry policy is derived from the target on each call, and the
     * command result is reduced to Unit.
     */
    override fun setColorTemperature(
        light: BleLight,
        value: app.device.ConvertibleValue<Double, ColorTemperatureUnit>,
        target: LightTarget
    ) = controller.lightCalls.setColorTemperature(
        light.asBleDevice(),
        value,
        createRetryPolicy(target)
    )
        .mapUnit()
        .mapBleErrors()

    /**
     * Sends lightCalls.turnOff to the light, retrying per the target's policy.
     */
    override fun applyTarget(light: BleLight, target: LightTarget) = controller
        .lightCalls
        .turnOff(
            light.asBleDevice(),
            createRetryPolicy(target)
        )
        .mapUnit()
        .mapBleErrors()

    /**
     * The entry value is written as a schedule entry (the scene is recalled); the
     * result is reduced to Unit.
     */
    override fun setBrightness(light: BleLight, entry: Short, target: LightTarget) = controller
        .lightCalls
        .writeScheduleEntry(
            light.asBleDevice(),
            entry,
            createRetryPolicy(target)
        )
        .mapUnit()
        .mapBleErrors()

    /**
     * Fetches info for the address and returns the GATT device converted to the API BleDevice.
     */
    override fun connect(address: FormattedNumber): Call<BleDevice> = controller
        .lightCalls
        .fetchInfo(
            address.toBleDevice()
        )
        .map { it.gatt.device.toApiDevice() }
        .mapBleErrors()

    /**
     * The optional MAC address is forwarded as the unicast address, so null is passed through
     * unchanged.
     */
    override fun getBrightnessConstraints(
        address: FormattedNumber,
        macAddress: MacAddress?
    ) = controller.readBrightnessLevelConstraints(
        bleDevice = address.toBleDevice(),
        unicastAddress = macAddress
    )
        .mapBleErrors()

    /**
     * Sends lightCalls.turnOn to the light, retrying per the target's policy.
     */
    override fun clearTarget(light: BleLight, target: LightTarget) = controller
        .lightCalls
        .turnOn(
            light.asBleDevice(),
            createRetryPolicy(target)
        )
        .mapUnit()
        .mapBleErrors()

    /**
     * Same shape as getBrightnessConstraints, but reads color-temperature constraints.
     */
    override fun getColorTemperatureConstraints(
        address: FormattedNumber,
        macAddress: MacAddress?
    ) = controller.readColorTemperatureConstraints(
        bleDevice = address.toBleDevice(),
        unicastAddress = macAddress
    )
        .mapBleErrors()

    /**
     * The level is clamped before conversion: 0 becomes 3, 300 becomes 254, and 100 stays 100. The
     * clamped value then goes through toHexByte and toNumberValue.
     */
    override fun setTarget(light: BleLight, target: LightTarget, level: Int) = controller
        .lightCalls
        .setDimmingLevel(
            light.asBleDevice(),
            createRetryPolicy(target),
            TextConversionsKt.toNumberValue(
                level.coerceIn(3, 254)
                    .toHexByte()
            )
        )
        .mapUnit()
        .mapBleErrors()

    /**
     * Reads the on/off status; the MAC address again serves as the optional unicast address.
     */
    override fun checkState(light: BleLight, macAddress: MacAddress?) = controller
        .readOnOffStatus(
            bleDevice = light.asBleDevice(),
            unicastAddress = macAddress
        )
        .mapBleErrors()

    /**
     * Calls readColorTemperature, which is a different controller call from
     * readColorTemperatureConstraints used above.
     */
    override fun getColorTemperatureRange(
        light: BleLight,
        macAddress: MacAddress?
    ) = controller
        .readColorTemperature(
            light.asBleDevice(),
            macAddress
        )
        .mapBleErrors()

    /**
     * Reads the light's current level, addressed optionally by unicast.
     */
    override fun getLevel(
        light: BleLight,
        macAddress: MacAddress?
    ) = controller.readCurrentLevel(
        light.asBleDevice(),
        unicastAddress = macAddress
    )
        .mapBleErrors()

    /**
     * The sceneId parameter is passed to the controller as scheduleId.
     */
    override fun readLevels(
        light: BleLight,
        sceneId: Short,
        macAddress: MacAddress?
    ) = controller.readSceneLevels(
        light.asBleDevice(),
        scheduleId = sceneId,
        unicastAddress = macAddress
    )
        .mapBleErrors()

    /**
     * Every property is optional except where a default is already assigned; build substitutes
     * defaults for the nulls.
     */
    class Builder {

        // @JvmField exposes these as plain fields to Java callers, without getters or setters.
        @JvmField var credentials: CertificateSource? = null
        @JvmField var connectionTypeProvider: DaylightAreaProvider? = null
        @JvmField var configuration: app.cytato.CytatoConfiguration? = null

        // A null list falls back to DefaultDiscoverableDevices.devices in build.
        var discoverableDevices: List<McDevice>? = null

        // Caller-supplied interceptors go into the application chain ahead of the interceptors
        // that build appends.
        val interceptors: MutableList<Interceptor> = mutableListOf()
        // Caller-supplied interceptors go into the network chain ahead of TimeSyncInterceptor.
        val connectedInterceptors: MutableList<Interceptor> =
            mutableListOf()

        // Passed to the pipe unchanged; no substitution happens in build.
        var supportedLightCapabilities: Set<LightCapability> =
            DefaultLightCapabilities.supported

        /**
         * Build a [CytatoPipe] using the configuration of this [Builder].
         *
         * @param context The [Context] use to instantiate.
         * @return The built [CytatoPipe].
         */
        fun build(
            context: Context
        ): CytatoPipe {
            // Obtain or instantiate the credentials provider.
            val credentialsProvider = credentials
                ?: DefaultCertificateSource()

            // Obtain or instantiate the connection type provider.
            val connectionTypeProvider = connectionTypeProvider
                ?: ConstantConnectionTypeProvider(
                    SecurityOption.Secure()
                )

            // An unset configuration falls back to a default CytatoConfiguration, whose
            // isLoggingEnabled then decides the logger below.
            val configuration = configuration
                ?: app.cytato.CytatoConfiguration()

            // Null falls back to the default device list; an empty list set by the caller is kept
            // as is.
            val devices = discoverableDevices
                ?: DefaultDiscoverableDevices.devices

            val lightCapabilities = supportedLightCapabilities

            // Resulting application chain order: caller interceptors, then the BLE logger or a
            // pass-through, then a second pass-through, then MasterConnectLoggerInterceptor. The
            // network chain is the caller's connected interceptors followed by
            // TimeSyncInterceptor.
            val obdaZo = ObdaZo.Builder().let { builder ->
                builder.context = context
                builder.applicationInterceptors.addAll(interceptors)
                builder.networkInterceptors.addAll(connectedInterceptors)
                // BLE traffic is only logged when logging is enabled in the configuration.
                val bleLoggerInterceptor = if (configuration.isLoggingEnabled)
                    BleLoggerInterceptor(context)
                else Interceptor.PassThroughInterceptor()
                // When logging is off, a pass-through takes the logger's place, so the length of
                // the chain is the same either way.
                builder.applicationInterceptors.add(bleLoggerInterceptor)

                builder.applicationInterceptors.add(
                    Interceptor.PassThroughInterceptor()
                )
                builder.applicationInterceptors.add(MasterConnectLoggerInterceptor())
                // TimeSyncInterceptor is always the last network interceptor.
                builder.networkInterceptors.add(TimeSyncInterceptor())
                // The ObdaZo instance built here is shared with every pipe later derived through
                // withConfiguration.
                builder.build()
            }

            // The pipe starts with defaultConfiguration. The CytatoConfiguration read above only
            // decides logging here; use withConfiguration to run with a different
            // ConnectionConfiguration.
            return CytatoPipe(
                obdaZo = obdaZo,
                connectionCredentialsProvider = credentialsProvider,
                connectionTypeProvider = connectionTypeProvider,
                configuration = defaultConfiguration,
                discoverableDevices = devices,
                supportedLightCapabilities = lightCapabilities
            )
        }
    }

    /**
     * Returns a new pipe that shares obdaZo, the providers, the device list and the capabilities.
     * It builds its own registry and controller; this pipe keeps its configuration.
     */
    fun withConfiguration(
        config: ConnectionConfiguration
    ): LightApi = CytatoPipe(
        obdaZo = obdaZo,
        connectionCredentialsProvider = connectionCredentialsProvider,
        connectionTypeProvider = connectionTypeProvider,
        configuration = config,
        discoverableDevices = discoverableDevices,
        supportedLightCapabilities = supportedLightCapabilities
    )

    /**
     * Builder, as a nested class, can still read these private members.
     */
    private companion object {
        // Every pipe created by Builder.build starts with this single shared configuration
        // instance.
        private val defaultConfiguration = ConnectionConfiguration(true)
        val testCertificate: ByteArray =
            "308201883082012ea003020102020400be0e7e300a06082a8648ce3d040302302d31193017060355040a0c10423232343238303930453942374239423110300e06035504030c07536974652043413020170d3139303832383134303130305a180f39393939313233313233353935395a305731193017060355040a0c1042323234323830393045394237423942310f300d060355040b0c066465766963653129302706035504030c2034383734393036313234303134663136393861356463653738386366636361353059301306072a8648ce3d020106082a8648ce3d03010703420004be78454806bf46935dc841ffa16ab473b1e4dbe25a535fe4381c49c53a1785b8f3765ba8d9c84e83c8394c16c82d4aed098aa8368ae59eeaf1ac4c5f2666573ea310300e300c0603551d130101ff04023000300a06082a8648ce3d0403020348003045022052fe43dae61d8929539db38223211d2dedbc0be6cd7dc42f3d58d1da440ab9d7022100b5fe3a59f7dc7ff7f152464d036a8193bd5036ecda156e9b45330320521c0682"
                .replace(":", "")
                .trim()
                .chunked(2)
                .map { it.trim().uppercase().toInt(radix = 16).toByte() }
                .toByteArray()
    }
}
