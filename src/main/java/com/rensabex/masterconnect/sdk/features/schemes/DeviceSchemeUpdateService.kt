/*
 * Wires two scheme loader chains and a JSON parser into a DeviceSchemeManager and drives a full
 * refresh through it. refresh() first refreshes the supported device list. For every returned
 * device id it then refreshes both the device type schemes and the device type specific schemes.
 * For each scheme id listed in either result it enqueues a feature scheme fetch. Every step is
 * enqueued with a new ResultObserver, so refresh() returns at once and neither waits for nor
 * reports results.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.device.RemotePipe
import app.device.SchemeDefinition
import app.stream.ParserFactory
import assets.AssetSource
import com.rensabex.masterconnect.core.emptyCall
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.core.ext.map
import com.rensabex.masterconnect.sdk.features.schemes.serialization.JsonParser
import observer.ResultObserver

/**
 * This is part of the implementation of the device scheme update
 * feature.
 */
class DeviceSchemeUpdateService internal constructor(
    remotePipe: RemotePipe,
    parserFactory: ParserFactory,
    assetSource: AssetSource,
    appVariants: AppVariants
) {

    private val parser by lazy { JsonParser() }

    // Each chain tries its first loader and falls back to the next one on failure.
    private val repository: DeviceSchemeManager =
        DeviceSchemeManager(
            FallbackLoader(
                FallbackLoader(
                    FallbackLoader(
                        FallbackLoader(
                            CacheLoader(parserFactory, remotePipe),
                            AssetsLoader(assetSource, true)
                        ),
                        AssetsLoader(assetSource, false)
                    ),
                    StaticLoader(assetSource, true)
                ),
                StaticLoader(assetSource, false)
            ),
            FallbackLoader(
                FallbackLoader(
                    FallbackLoader(
                        FallbackLoader(
                            LocalLoader(parserFactory),
                            AssetsLoader(assetSource, true)
                        ),
                        AssetsLoader(assetSource, false)
                    ),
                    StaticLoader(assetSource, true)
                ),
                StaticLoader(assetSource, false)
            ),
            parser
        )


    /**
     * Refreshes the supported devices and all of their schemes.
     */
    fun refresh() {
        // Each nested call is started from inside the transform of the call before it. Device type
        // refreshes begin only once the supported device ids arrive, and feature fetches begin
        // only once a device type's scheme list arrives. The two refreshes for one id are enqueued
        // separately and run independently of each other.
        repository.refreshSupportedDevices()
            .flatMap { types ->
                types.forEach { id ->
                    val definition = SchemeDefinition(id, null)

                    // Refresh device type schemes and fetch their feature schemes.
                    repository.refreshDeviceTypeSchemes(definition)
                        .map { deviceType ->
                            deviceType.schemes.forEach { featureSchemeId ->
                                repository.fetchFeatureScheme(
                                    SchemeDefinition.withId(definition, featureSchemeId)
                                ).enqueue(ResultObserver())
                            }
                            // This is reached after one fetch per listed feature scheme id has
                            // been enqueued, each with its own definition derived via withId. For
                            // example, a device type listing three ids starts three fetches.
                            emptyCall()
                        }.enqueue(ResultObserver())

                    // Refresh device type specific schemes and fetch their feature schemes.
                    repository.refreshDeviceTypeSpecificSchemes(definition)
                        .map { deviceType ->
                            deviceType.schemes.forEach { featureSchemeId ->
                                repository.fetchFeatureScheme(
                                    SchemeDefinition.withId(definition, featureSchemeId)
                                ).enqueue(ResultObserver())
                            }
                            // This follows the same pattern as above, applied to the device type
                            // specific scheme list.
                            emptyCall()
                        }.enqueue(ResultObserver())
                }
                // The flatMap transform must return a Call, and emptyCall() supplies one, so
                // nothing further chains after the per-device work has been enqueued.
                emptyCall()
            }.enqueue(ResultObserver())
    }


    /**
     * Holds the supported app variants.
     */
    class AppVariants(supportedAppVariants: List<String>) {

        val appVariants: List<String> = supportedAppVariants

    }


    companion object {
        @JvmField
        val lightFeatureKeys = listOf(
            "color-temperature",
            "light-behavior",
            "light-sensing",
            "local-occupancy",
            "occupancy-sharing",
            "group-occupancy"
        )

        @JvmField
        val zgpSwitchTypes = listOf("zgp-switch")

        @JvmField
        val peripheralGatewayTypes = listOf("peripheral-gw")

        @JvmField
        val zgpSensorTypes = listOf("zgp-sensor")

        @JvmField
        val euaSupportTypes = listOf("eua-support")
    }

}
