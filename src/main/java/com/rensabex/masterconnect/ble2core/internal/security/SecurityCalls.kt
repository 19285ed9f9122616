/*
 * Builds deferred calls for a device's security exchange. Each call looks up a session object and
 * characteristic specs from the two request sources, performs one read or write on the device, and
 * wraps the result as a Call. The certificate read also parses the reply as TLV data with two-byte
 * lengths and sorts the returned certificates into a LightFlags. Nothing runs until the returned
 * Call is executed, and every execution repeats the lookups.
 */
package com.rensabex.masterconnect.ble2core.internal.security

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import lightdata.LightFlags
import app.ble3.ObvoFen
import app.ble3.RawDecoder
import app.network.NetworkRequests
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.ble2core.internal.tlv.TlvSerializer
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.core.ext.map
import keyvalue.TaggedValue

internal class SecurityCalls(
    private val keys: NetworkRequests<BluetoothCharacteristicSpec>,
    private val sessions: NetworkRequests<ObvoFen>,
) {
    /**
     * Tags stay at the builder's one-byte default and lengths are two bytes. Byte order is
     * little-endian by default, and lengths exclude the header.
     */
    private val serializer: TlvSerializer = TlvSerializer.Builder()
        .apply { lengthSize = 2 }
        .build()

    /**
     * Resolves the session and characteristic from the gattDb lookups, reads from the device and
     * yields the raw bytes unchanged.
     */
    fun gattDatabaseHashCall(device: BluetoothDevice2): Call<ByteArray> {
        return call {
            sessions.gattDb(device).execute()
                .read(device, keys.gattDb(device).execute())
                .wrapCall().execute()
        }
    }

    fun authenticationRequestCall(
        device: BluetoothDevice2,
        value: ByteArray,
    ): Call<ByteArray> {
        return call {
            // The same characteristic spec is fetched twice and passed in both spec positions. The
            // always-true predicate accepts any reply, and the reply is decoded with RawDecoder.
            sessions.authentication(device).execute()
                .writeWithRetry(
                    device,
                    keys.authentication(device).execute(),
                    keys.authentication(device).execute(),
                    value,
                    { true },
                    RawDecoder()
                ).wrapCall().execute()
        }
    }

    /**
     * Sends the given bytes through the same authentication session and characteristic as the
     * request call, using the same retrying write and raw decoding.
     */
    fun authenticationConfirmationCall(
        device: BluetoothDevice2,
        value: ByteArray,
    ): Call<ByteArray> {
        return call {
            sessions.authentication(device).execute()
                .writeWithRetry(
                    device,
                    keys.authentication(device).execute(),
                    keys.authentication(device).execute(),
                    value,
                    { true },
                    RawDecoder()
                ).wrapCall().execute()
        }
    }

    /**
     * The four flags set the request's last two bytes and tell the parser below which certificates
     * to expect in the reply.
     */
    fun readCertificatesCall(
        device: BluetoothDevice2,
        forApplication: Boolean,
        signed: Boolean,
        second: Boolean,
        first: Boolean,
    ): Call<LightFlags> {
        return call {
            // The fourth request byte is 0x00 when forApplication is true and 0x01 when it is
            // false. The fifth byte is a bit mask where signed sets 0x01, second sets 0x02 and
            // first sets 0x04, so signed and first together give 0x05.
            sessions.certificates(device).execute()
                .write(
                    device,
                    keys.certificates(device).execute(),
                    keys.certificates(device).execute(),
                    byteArrayOf(
                        0x08, 0x02, 0x00,
                        ((if (forApplication) 0x01 xor 0x00 else 0x00) xor 0x01).toByte(),
                        ((if (signed) 0x01 else 0x00) or
                                (if (second) 0x02 else 0x00) or
                                (if (first) 0x04 else 0x00)).toByte()
                    ),
                    { true }
                )
                .wrapCall()
                .map { sthg ->
                    val parse: List<TaggedValue<ByteArray>> = serializer.parse(sthg)
                    // Kotlin's first throws NoSuchElementException when no top-level record has
                    // tag 0x09, and that exception fails the call.
                    val element = parse.first {
                        it.tag.contentEquals(byteArrayOf(0x09))
                    }
                    // The element's payload is itself TLV data. Only its tag 0x01 entries are
                    // kept, in reply order, as certificates.
                    val subTlv: List<TaggedValue<ByteArray>> = serializer.parse(element.payload).filter {
                        it.tag.contentEquals(byteArrayOf(0x01))
                    }
                    val certs = subTlv.map { it.payload }.toMutableList()

                    var signature: ByteArray? = null
                    // The order of extraction matters. When first is set, the leading entry goes
                    // to certificateRevocationList; after that, when signed is set, the trailing
                    // entry goes to nodeAttributeCertificate. remove matches by array identity, so
                    // exactly that entry is dropped.
                    if (first && certs.isNotEmpty()) {
                        signature = certs.first()
                        certs.remove(signature)
                    }
                    var self: ByteArray? = null
                    if (signed && certs.isNotEmpty()) {
                        self = certs.last()
                        certs.remove(self)
                    }
                    var application: ByteArray? = null
                    // The application certificate is picked but not removed. With signed set, it
                    // is the last remaining entry; otherwise it is the second remaining entry, or
                    // the first if only one is left. Example: with first and second set and
                    // entries A, B, C, A becomes the revocation list, leaving B, C, so application
                    // is C.
                    if (second && certs.isNotEmpty()) {
                        application =  if (signed) {
                            certs.last()
                        } else {
                            certs.getOrNull(1) ?: certs.first()
                        }
                    }
                    // Any certificate that was not requested, or that is missing because the
                    // entries ran out, stays null.
                    LightFlags(
                        nodeAttributeCertificate = self,
                        resourceAccessCertificate = application,
                        certificateRevocationList = signature
                    )
                }
                .execute()
        }
    }
}
