/*
 * Two registry calls on the shared base: registerDevice POSTs an id request under
 * device-types/<type>/devices, getDevice GETs devices/<id>, and both decode the same
 * DeviceDataResponse with one adapter made at construction.
 */
package com.rensabex.masterconnect.network.services.implementations

import com.rensabex.masterconnect.network.models.DeviceDataResponse
import com.rensabex.masterconnect.network.models.DeviceIdRequest
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Registers devices of a device type in the registry and reads a registered device back with the
 * scheme data it holds.
 */
class OkHttpDeviceRegistryService(
    baseUrl: HttpUrl,
    client: OkHttpClient,
    moshi: Moshi
) : OkHttpBaseService(baseUrl, client) {

    private val idAdapter = moshi.adapter(DeviceIdRequest::class.java)
    private val deviceAdapter = moshi.adapter(DeviceDataResponse::class.java)

    fun registerDevice(deviceType: String, device: DeviceIdRequest): DeviceDataResponse =
        send("POST", url("device-types", deviceType, "devices"), device, idAdapter, deviceAdapter)

    /**
     * deviceFullId is one encoded path segment, so a slash in it stays part of the id.
     */
    fun getDevice(deviceFullId: String): DeviceDataResponse =
        get(url("devices", deviceFullId), deviceAdapter)
}
