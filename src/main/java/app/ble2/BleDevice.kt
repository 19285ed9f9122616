/*
 * Identifies a BLE device by address alone: equals and hashCode ignore name, so same-address
 * devices compare equal.
 */
package app.ble2

import app.device.FormattedNumber

open class BleDevice(
    val address: FormattedNumber,
    open val name: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleDevice

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }
}
