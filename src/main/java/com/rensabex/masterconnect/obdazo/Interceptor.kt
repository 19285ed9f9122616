/*
 * Defines a chain of interceptors for BLE operations: connect, disconnect, read, write with or
 * without response, observe a characteristic, read RSSI, request an MTU and run a discovery
 * request. Each operation receives a Chain alongside its own arguments and reports through a
 * callback or listener rather than a return value. chain.next() supplies the Interceptor the call
 * is handed to. The Chain also carries the current connection session, if any, and the timeouts in
 * force. PassThroughInterceptor forwards all nine operations to chain.next() unchanged.
 */
package com.rensabex.masterconnect.obdazo

import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.ResultListener
import app.ble.Timeout

interface Interceptor {

  fun connect(chain: Chain, device: BluetoothDevice2, callback: BleCallback<ConnectionSession>)

  fun disconnect(chain: Chain, device: BluetoothDevice2, callback: BleCallback<BluetoothDevice2>)

  fun readCharacteristic(
      chain: Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      callback: BleCallback<ByteArray>
  )

  fun writeCharacteristic(
      chain: Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      value: ByteArray,
      callback: BleCallback<ByteArray>
  )

  fun writeCharacteristicWithoutResponse(
      chain: Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      value: ByteArray,
      callback: BleCallback<ByteArray>
  )

  fun observeCharacteristic(
      chain: Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      listener: GattListener
  )

  fun readRssi(chain: Chain, device: BluetoothDevice2, callback: BleCallback<Int>)

  fun requestMtu(chain: Chain, device: BluetoothDevice2, mtu: Int, callback: BleCallback<Int>)

  fun execute(chain: Chain, request: DiscoveryRequest, listener: ResultListener?)

  /**
   * PassThroughInterceptor hands this same object on rather than a new one, so connection,
   * timeouts and next() are all read from one Chain along the forwarding path.
   */
  interface Chain {
    // Nullable, so any reader of this property must handle the case where no session is present.
    val connection: ConnectionSession?
    val timeouts: Timeout
    // Both parameters have defaults: the current timeouts and a callback that does nothing.
    // Calling withTimeouts() with no arguments therefore asks for a Chain with the same timeouts.
    fun withTimeouts(
        timeouts: Timeout = this.timeouts,
        callback: () -> Unit = {}
    ): Chain

    fun next(): Interceptor
  }

  class PassThroughInterceptor : Interceptor {

    override fun connect(
        chain: Chain,
        device: BluetoothDevice2,
        callback: BleCallback<ConnectionSession>
    ) {
      chain.next().connect(chain, device, callback)
    }

    override fun disconnect(
        chain: Chain,
        device: BluetoothDevice2,
        callback: BleCallback<BluetoothDevice2>
    ) {
      chain.next().disconnect(chain, device, callback)
    }

    override fun readCharacteristic(
        chain: Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        callback: BleCallback<ByteArray>
    ) {
      chain.next().readCharacteristic(chain, device, characteristicSpec, callback)
    }

    override fun writeCharacteristic(
        chain: Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
      chain.next().writeCharacteristic(chain, device, characteristicSpec, value, callback)
    }

    override fun writeCharacteristicWithoutResponse(
        chain: Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
      // Like writeCharacteristic, this still takes a BleCallback<ByteArray>, which is forwarded
      // without being touched.
      chain.next().writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, callback)
    }

    override fun observeCharacteristic(
        chain: Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        listener: GattListener
    ) {
      chain.next().observeCharacteristic(chain, device, characteristicSpec, listener)
    }

    override fun readRssi(chain: Chain, device: BluetoothDevice2, callback: BleCallback<Int>) {
      chain.next().readRssi(chain, device, callback)
    }

    override fun requestMtu(
        chain: Chain,
        device: BluetoothDevice2,
        mtu: Int,
        callback: BleCallback<Int>
    ) {
      chain.next().requestMtu(chain, device, mtu, callback)
    }

    override fun execute(
        chain: Chain,
        request: DiscoveryRequest,
        listener: ResultListener?
    ) {
      // The listener may be null and is forwarded as is, with no null check here.
      chain.next().execute(chain, request, listener)
    }
  }
}
