/*
 * Two helpers: a decoder that reads the network-parameters reply from comma-separated UTF-8 text,
 * and a MacAddress extension that folds the address bytes into a Long.
 */
package app.cluster

import app.ble3.Decoder
import app.device.MacAddress
import app.network.NetworkParamsResponse
import java.nio.ByteOrder

/**
 * "[Connection,GetNwkParamsRsp,<panId>,<radioTxPower>,<networkChannel>,<stackProfile>,<nodeType>,
 * <nodeId>,<networkUpdateId>]"; numbers are decimal, or hex with a 0x prefix.
 */
val networkParametersDecoder: Decoder<NetworkParamsResponse> = Decoder { raw ->
    val fields = String(raw, Charsets.UTF_8).trim().removePrefix("[").removeSuffix("]").split(",")
        .map { it.trim() }
    // If the tag is absent, indexOf gives -1 and start becomes 0, so reading begins at the first
    // field and number(0) throws NumberFormatException.
    val start = fields.indexOf("GetNwkParamsRsp") + 1
    fun number(index: Int): Long = fields[start + index].let {
        // The case-insensitive prefix test makes 0X1A and 0x1A both give 26.
        if (it.startsWith("0x", true)) it.substring(2).toLong(16) else it.toLong()
    }
    // The seventh value after the tag is passed on as text, not parsed.
    NetworkParamsResponse(number(0), number(1), number(2), number(3), number(4), number(5), fields[start + 6])
}

/** The address bytes read as one unsigned number in the given byte order. */
fun MacAddress.toLong(order: ByteOrder): Long {
    val ordered = if (order == ByteOrder.BIG_ENDIAN) bytes else bytes.reversedArray()
    // Each byte is masked to 0..255 before it is shifted in, so 0xAB adds 171 rather than -85:
    // bytes 01 02 give 258 big-endian and 513 little-endian. More than 8 bytes push the first ones
    // out.
    return ordered.fold(0L) { value, byte -> (value shl 8) or (byte.toLong() and 0xFF) }
}
