/*
 * Sits in an interceptor chain between callers and the next BLE layer. It splits outgoing
 * characteristic values into fragments, each with a one-byte header, encrypts each fragment when
 * the device's session has keys, and reverses this for notifications and reads. Writes run inside
 * Mock.async: buildWriteAction splits and encrypts the value, then sends one chunk at a time
 * through awaitChainResult, which blocks on each call to the next interceptor and retries failed
 * chunks. observeCharacteristic decrypts each notification, reads its header and passes the joined
 * payload on once the last fragment arrives. With bypassFragmentation set, values travel whole and
 * are only encrypted or decrypted.
 */
package com.rensabex.masterconnect.ble2core.internal.security

import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.Operation
import app.ble.ResultListener
import app.ble.security.CancellableCallback
import app.ble.security.SecureChannelCipher
import app.ble.security.SessionStore
import com.google.android.gms.internal.mlkit_common.s_2
import com.rensabex.masterconnect.cytato.Mock
import com.rensabex.masterconnect.core.utils.toFormattedHexString
import com.rensabex.masterconnect.obdazo.BleDisconnectedByPeer
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.Interceptor
import kotlin.math.ceil

/**
 * Interceptor responsible for the fragmentation and encryption
 * of characteristic values.
 */
class MasterConnectFragmentation2(
    val security: SecureChannelCipher,
    private val bypassFragmentation: Boolean,
    private val encryptionSettings: SessionStore,
) : Interceptor {

    // Static properties

    private companion object {
        /**
         * One instance shared by every MasterConnectFragmentation2. connect, disconnect, readRssi,
         * requestMtu and execute hand their arguments to it unchanged.
         */
        val defaultInterceptor = Interceptor.PassThroughInterceptor()
        /**
         * Limits failed writes within one buildWriteAction run before the BleError is rethrown.
         * The counter is never reset between chunks, so it caps the whole write.
         */
        const val maxRetries = 3
    }

    // Settings

    // Number of fragments sent per chunk
    private val chunkSize = 1

    // Interface

    override fun connect(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<ConnectionSession>
    ) {
        defaultInterceptor.connect(chain, device, callback)
    }

    override fun disconnect(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<BluetoothDevice2>
    ) {
        defaultInterceptor.disconnect(chain, device, callback)
    }


    /**
     * Each call wraps the listener in its own object, so expectedFragment and fragmentCache keep
     * one reassembly state per subscription, carried across notifications.
     */
    override fun observeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        listener: GattListener
    ) {
        var expectedFragment = 0
        val fragmentCache = ArrayList<Byte>()

        chain.next().observeCharacteristic(chain, device, characteristicSpec, object : GattListener {
            override fun onValue(value: ByteArray) {
                try {
                    e_2.logInfo(this, value.toFormattedHexString())
                    // In bypass mode every notification, even an empty one, is delivered as a
                    // single message. It is decrypted first only when the session has keys.
                    if ( bypassFragmentation ) {
                        if ( encryptionSettings.getSession(device.macAddress).hasKeys() ) {
                            val decrypted = security.decrypt(device.macAddress, characteristicSpec, value).toList().toByteArray()
                            listener.onValue(decrypted)
                        } else {
                            listener.onValue(value)
                        }
                    } else if (value.isNotEmpty()) {
                        // Locks the wrapping listener object, so notifications for this
                        // subscription cannot interleave their updates to expectedFragment and
                        // fragmentCache.
                        synchronized(this) {
                            // Decryption comes before reading the header because the write path
                            // adds the header before encrypting, so the header sits inside the
                            // ciphertext.
                            val decryptedFragment = if ( encryptionSettings.getSession(device.macAddress).hasKeys() ) {
                                security.decrypt(device.macAddress, characteristicSpec, value)
                            } else {
                                value
                            }

                            // We get the expected part
                            val currentPart = decryptedFragment[0].toInt() and 63

                            // A first-fragment flag starts a new message
                            if ( (decryptedFragment[0].toInt() and 64) != 0 ) {
                                // Bit 0x40 discards any partial message, so a new first fragment
                                // always restarts at index 0, even if the earlier message never
                                // finished.
                                expectedFragment = 0
                                fragmentCache.clear()
                            }

                            // Check if expected part
                            if ( expectedFragment == currentPart ) {
                                // Clean part info
                                val fragmentBuffer = decryptedFragment.toMutableList().apply { removeAt(0) }
                                // A fragment whose index differs from expectedFragment is dropped
                                // without clearing the cache. For example, with expectedFragment
                                // 2, a fragment tagged 3 is ignored, and a later one tagged 2
                                // still continues the message.
                                fragmentCache.addAll(fragmentBuffer)
                                // Get next fragment
                                expectedFragment++
                                if ( (decryptedFragment[0].toInt() or 128).toByte() == decryptedFragment[0] ) {
                                    // OR-ing 128 leaves the byte unchanged only when bit 0x80 is
                                    // already set, marking the last fragment. For header 0x82 the
                                    // cache is emitted and the index reset.
                                    expectedFragment = 0
                                    val fragment = fragmentCache.toByteArray().also {
                                        fragmentCache.clear()
                                    }
                                    listener.onValue(fragment)
                                }

                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    // A BleError is passed on as it is, and any other throwable is wrapped with
                    // the fragment in hex. The subscription stays active for later notifications.
                    val newError = if (throwable is BleError) throwable
                    else BleError(
                        "Error in fragmentation observation caused by:\n" +
                                "${throwable.message}\n" +
                                "with root cause:\n" +
                                "${s_2.E(throwable).message}\n" +
                                "for fragment:\n" +
                                value.toFormattedHexString(), throwable
                    )
                    listener.onError(newError)
                }
            }

            override fun onReady() {
                listener.onReady()
            }

            override fun onComplete() {
                listener.onComplete()
            }

            override fun onError(error: BleError) {
                listener.onError(error)
            }
        })
    }

    override fun readRssi(chain: Interceptor.Chain, device: BluetoothDevice2, callback: BleCallback<Int>) {
        defaultInterceptor.readRssi(chain, device, callback)
    }

    override fun requestMtu(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        mtu: Int,
        callback: BleCallback<Int>
    ) {
        defaultInterceptor.requestMtu(chain, device, mtu, callback)
    }

    override fun execute(chain: Interceptor.Chain, request: DiscoveryRequest, listener: ResultListener?) {
        defaultInterceptor.execute(chain, request, listener)
    }

    override fun readCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        callback: BleCallback<ByteArray>
    ) {
        // Reads are never fragmented. The single value is decrypted when the session has keys, and
        // toList().toByteArray() hands the callback a fresh array.
        chain.next().readCharacteristic(chain, device, characteristicSpec, object : BleCallback<ByteArray> {
            override fun onSuccess(value: ByteArray) {
                try {
                    e_2.logInfo(this, value.toFormattedHexString())
                    val finalValue = if ( encryptionSettings.getSession(device.macAddress).hasKeys() ) {
                        val decrypted = security.decrypt(device.macAddress, characteristicSpec, value)
                        decrypted.toList().toByteArray()
                    } else {
                        value
                    }
                    callback.onSuccess(finalValue)
                } catch (throwable: Throwable) {
                    val newError = if (throwable is BleError) throwable
                    else BleError(
                        "Error in read characteristic caused by:\n" +
                                "${throwable.message}\n" +
                                "with root cause:\n" +
                                "${s_2.E(throwable).message}\n" +
                                "for fragment:\n" +
                                value.toFormattedHexString(), throwable
                    )
                    callback.onError(newError)
                }

            }

            override fun onError(error: BleError) {
                callback.onError(error)
            }
        })
    }

    /**
     * Configuring a write without response operation is just
     * like standard writing
     */
    override fun writeCharacteristicWithoutResponse(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
        buildWriteAction(chain, device, characteristicSpec, value, true).enqueue(callback)
    }

    /**
     * Fragment our data according to MTU allowed.
     */
    override fun writeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
        // With chunkSize 1, each fragment is the last of its chunk, so this path and the
        // without-response path issue the same write calls.
        buildWriteAction(chain, device, characteristicSpec, value, false).enqueue(callback)
    }

    /**
     * Turns a callback-style chain call into a blocking one. The block gets a timeout-wrapped
     * chain and a CancellableCallback, and the calling thread waits on cb.target.
     */
    private fun <T> awaitChainResult(
        chain: Interceptor.Chain,
        block: (Interceptor.Chain, BleCallback<T>) -> Unit,
    ): T {
        @Suppress("NAME_SHADOWING")
        val chain = chain.withTimeouts()
        val cb = CancellableCallback<T>()
        block(chain, cb)
        cb.target.await()
        val result: T? = cb.result.get()
        val error: BleError? = cb.error.get()
        // A non-null result wins over an error. If neither was set, error() throws
        // IllegalStateException, so a null success result also fails here.
        if ( result != null ) return result
        if ( error != null ) throw error
        error("This shouldn't happen!")
    }

    private fun buildWriteAction(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        withoutResponse: Boolean,
    ): Operation<ByteArray> = Mock.async {
        e_2.logInfo(this@MasterConnectFragmentation2, "About to write characteristic value: " + value.toFormattedHexString())
        val len = value.size
        val mtu: Int = awaitChainResult(chain) { nc, cb -> nc.next().readRssi(nc, device, cb) }
        val theFragments: List<ByteArray> = if ( bypassFragmentation ) {
            listOf(value)
        } else {
            var maxBytes: Int = mtu
            // A larger MTU is requested only when mtu is smaller than the value length; otherwise
            // maxBytes stays equal to mtu.
            if ( mtu < len ) {
                // We get the Maximum Transmission Unit Allowed
                val MTUAllowed: Int = awaitChainResult(chain) { nc, cb -> nc.next().requestMtu(nc, device, Int.MAX_VALUE, cb) }
                maxBytes = MTUAllowed - 3 // Get the actual Maximum Bytes allowed in a notification according to MTU
            }

            // Runs once per fragmented write, before any fragment is encrypted. It is not reached
            // in bypass mode.
            security.clear()

            // Sets aside 11 more bytes per fragment. With a granted MTU of 185, maxBytes becomes
            // 182, then 171.
            maxBytes -= 11

            fun ByteArray.divideInFragmentsForEncryption(): List<ByteArray> {
                // One byte per fragment is the header, so 171 leaves 170 payload bytes.
                val maxByte = ( maxBytes - 1 ) // numbers of payload bytes to transmit

                // A 400-byte value needs ceil(400 / 170) = 3 fragments. An empty value gives 0
                // fragments, so nothing is written.
                val povs = ceil(this.size * 1.0 / maxByte).toInt() // Divide the request in any needed chunks

                // Each fragment keeps its first byte free for the fragmentation header
                val datas = Array( povs ) { i ->
                    val iniPos = ( i * maxByte )
                    // The last slice is clamped to the value's end. For 400 bytes the slices are
                    // 0-170, 170-340 and 340-400, giving arrays of 171, 171 and 61 bytes with byte
                    // 0 still zero.
                    val endPos = ( ( ( i + 1 ) * maxByte ).let { if ( it > this.size ) this.size else it } )
                    ByteArray( 1 + endPos - iniPos ).also { this.copyInto( it, 1, iniPos, endPos ) }
                }

                val theFragments = mutableListOf<ByteArray>()

                datas.forEachIndexed { index, message ->
                    // Fragmentation Flags
                    val start = 0x40
                    val end = 0x80

                    theFragments.add(

                        message.also {

                            // Bit 0x80 marks the last fragment and 0x40 the first, and the low six
                            // bits hold the index modulo 64, which the reader masks with 63. The
                            // three fragments above get 0x40, 0x01 and 0x82, and a lone fragment
                            // gets 0xC0.
                            it[0] = (
                                    ( if ( index == ( datas.size - 1 ) ) end else 0 ) or
                                    index.rem(0x40) or
                                    ( if ( index == 0 ) start else 0 )
                                    ).toByte()

                        }

                    )
                }

                return theFragments

            }

            value.divideInFragmentsForEncryption()
        }

        e_2.logTagged(this@MasterConnectFragmentation2, "fragments", theFragments.map { it.toFormattedHexString() }.toString())

        // Encrypt the fragments.

        val encryptedFragments: List<ByteArray> = if ( encryptionSettings.getSession(device.macAddress).hasKeys() ) {
            // Each fragment is encrypted on its own, header included, and observeCharacteristic
            // decrypts them one at a time the same way.
            theFragments.map {
                val encryptedMessage = security.encrypt(device.macAddress, characteristicSpec, it)
                encryptedMessage
            }
        } else {
            theFragments
        }

        e_2.logTagged(this@MasterConnectFragmentation2, "encrypted fragments", encryptedFragments.map { it.toFormattedHexString() }.toString())

        // Session of the device, shown in the log below
        val c1 = security.getSession(device.macAddress)


        e_2.logTagged(this@MasterConnectFragmentation2, "Obdazo",
            """
                        Sending encrypted fragments!
                        |   Device: ${device.macAddress}
                        |   Service: ${characteristicSpec.service.uuid}
                        |   Characteristics: ${characteristicSpec.uuid}
                        ----
                        |   Original command: ${theFragments.map { it.toFormattedHexString() }}
                        |   Session key: <hidden>
                        |   Nonce: ${c1.deviceKey.toFormattedHexString()}
                        |   Encrypted message: ${encryptedFragments.map { it.toFormattedHexString() }}
            """.trimIndent()
        )

        e_2.logInfo(this@MasterConnectFragmentation2, "Sending fragments $encryptedFragments...")
        // Because chunkSize is 1, each encrypted fragment forms its own chunk and is sent and
        // retried alone.
        val chunks = encryptedFragments.chunked(chunkSize)
        e_2.logInfo(this@MasterConnectFragmentation2, "Chunks = $chunks")
        var attempts = 0
        var i = 0
        while (i < chunks.size) {
            e_2.logInfo(this@MasterConnectFragmentation2, "Processing chunk #$i...")
            val chunk = chunks[i]
            e_2.logInfo(this@MasterConnectFragmentation2, "Chunk #$i = $chunk")

            for (j in chunk.indices) {
                e_2.logInfo(this@MasterConnectFragmentation2, "Message #$j = ${chunk[j]}")

                try {
                    // The last fragment of a chunk, or every fragment when withoutResponse is set,
                    // goes through writeCharacteristic. Each call blocks until its callback
                    // completes.
                    if (j == chunk.lastIndex || withoutResponse) {
                        e_2.logInfo(this@MasterConnectFragmentation2, "Sending fragment $j")

                        awaitChainResult<ByteArray>(chain) { nc, cb ->
                            nc.next().writeCharacteristic(nc, device, characteristicSpec, chunk[j], cb)
                        }
                    } else {
                        e_2.logInfo(this@MasterConnectFragmentation2, "Sending fragment $j")

                        awaitChainResult<ByteArray>(chain) { nc, cb ->
                            nc.next().writeCharacteristicWithoutResponse(nc, device, characteristicSpec, chunk[j], cb)
                        }
                    }
                } catch (error: BleError) {
                    e_2.logTagged(this@MasterConnectFragmentation2, "Error", "$error")

                    // attempts++ compares the old count, so the first three errors lead to retries
                    // and the fourth is rethrown. BleDisconnectedByPeer is rethrown at once, and
                    // non-BleError exceptions are not caught here.
                    if ((attempts++ >= maxRetries) || error is BleDisconnectedByPeer) throw error

                    // Retry the whole chunk
                    i--
                    break
                }
            }
            // After a failure, i was decremented, so this increment returns to the same chunk and
            // resends it from its first fragment.
            i++
        }

        // The operation yields the caller's original value, not the encrypted fragments or any
        // reply from the device.
        value
    }

}
