/*
 * Records the latest advertisement per MAC address by intercepting discovery results.
 * DiscoveryUpdateInterceptor passes every call to the next link of the chain. Only execute swaps
 * in a listener that updates discoveredDevices under its lock before handing results on, while
 * connect, read, write, MTU, RSSI and observe calls go through unchanged.
 */
package com.rensabex.masterconnect.cytato

import app.ble.Advertisement
import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.ResultListener
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.Interceptor
import com.rensabex.masterconnect.obdazo.ObdaZo
import java.util.concurrent.Executors

internal class LastSeenDevicesCache(theBle: ObdaZo, discoveryRequest: DiscoveryRequest) {

    /**
     * Adds a new DiscoveryUpdateInterceptor to the application interceptors of a builder from
     * theBle, and sets scanDurationNanos to 0 on a builder from discoveryRequest.
     */
    init {
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        theBle.newBuilder()
            .apply {
                applicationInterceptors.add(DiscoveryUpdateInterceptor())
            }.build()

        discoveryRequest.newBuilder().apply {
            scanDurationNanos = 0
        }.build()

    }

    /**
     * Guarded by its own monitor, and updated only in DiscoveryUpdateInterceptor.onSuccess.
     */
    private val discoveredDevices = ArrayList<Advertisement>()
    /**
     * Exposed as a plain Java field. It is a separate instance from the interceptor added to the
     * builder in init.
     */
    @JvmField val interceptor = DiscoveryUpdateInterceptor()

    inner class DiscoveryUpdateInterceptor : Interceptor {
        override fun execute(chain: Interceptor.Chain, request: DiscoveryRequest, listener: ResultListener?) {
            // Passes the request down the chain with a wrapping listener in place of the caller's
            // listener, so results are recorded before the caller sees them.
            chain.next().execute(chain, request, object : ResultListener {
                override fun onSuccess(devices: List<Advertisement>) {
                    synchronized(discoveredDevices) {
                        val timeoutMillis = System.currentTimeMillis()
                        // Earlier advertisements of the same devices are replaced by the new ones.
                        for (advertisement in devices) {
                            // If the list holds A and B and a result brings A and C, the old A is
                            // removed and the list ends as B, A, C.
                            discoveredDevices.removeAll {
                                it.macAddress == advertisement.macAddress
                            }
                        }
                        // Two entries with the same address in one result are both kept, since
                        // removal runs before addAll.
                        discoveredDevices.addAll(devices)
                    }
                    // The caller is notified outside the lock, and results are recorded even when
                    // the listener is null.
                    listener?.onSuccess(devices)
                }

                override fun onError(bleError: BleError) {
                    // Errors leave discoveredDevices unchanged and go straight to the caller's
                    // listener.
                    listener?.onError(bleError)
                }
            })
        }

        override fun connect(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            callback: BleCallback<ConnectionSession>
        ) {
            chain.next().connect(chain, device, callback)
        }

        override fun disconnect(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            callback: BleCallback<BluetoothDevice2>
        ) {
            chain.next().disconnect(chain, device, callback)
        }

        override fun readCharacteristic(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            characteristicSpec: BluetoothCharacteristicSpec,
            callback: BleCallback<ByteArray>
        ) {
            chain.next().readCharacteristic(chain, device, characteristicSpec, callback)
        }

        override fun writeCharacteristic(
            chain: Interceptor.Chain, device: BluetoothDevice2,
            characteristicSpec: BluetoothCharacteristicSpec, value: ByteArray,
            callback: BleCallback<ByteArray>
        ) {
            chain.next().writeCharacteristic(chain, device, characteristicSpec, value, callback)
        }

        override fun writeCharacteristicWithoutResponse(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            characteristicSpec: BluetoothCharacteristicSpec,
            value: ByteArray,
            callback: BleCallback<ByteArray>
        ) {
            chain.next().writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, callback)
        }

        override fun requestMtu(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            mtu: Int,
            callback: BleCallback<Int>
        ) {
            chain.next().requestMtu(chain, device, mtu, callback)
        }

        override fun readRssi(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            callback: BleCallback<Int>
        ) {
            chain.next().readRssi(chain, device, callback)
        }

        override fun observeCharacteristic(
            chain: Interceptor.Chain,
            device: BluetoothDevice2,
            characteristicSpec: BluetoothCharacteristicSpec,
            listener: GattListener
        ) {
            // Observation is forwarded with the caller's listener, so notifications are not
            // recorded here.
            chain.next().observeCharacteristic(chain, device, characteristicSpec, listener)
        }
    }
}
