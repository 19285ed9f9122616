/*
 * Narrows the group parameters' network PAN ID to a Short, then returns the bytes that toBytesLE
 * produces.
 */
package com.rensabex.masterconnect.core.data

import com.rensabex.masterconnect.core.utils.toBytesLE

internal class PanIdProvider(private val group: Group) : () -> ByteArray {
    override fun invoke(): ByteArray {
        return group.groupParameters.networkPanId.toShort().toBytesLE()
    }
}
