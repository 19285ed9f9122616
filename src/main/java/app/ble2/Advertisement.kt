/*
 * Holds the data read from one device advertisement and gives it value equality. equals, hashCode
 * and toString are written by hand so that the nullable panId byte array is compared, hashed and
 * printed by its contents rather than by reference.
 */
package app.ble2

import app.device.FormattedNumber
import com.rensabex.masterconnect.core.Version

class Advertisement(
    val macAddress: FormattedNumber,
    val deviceName: String?,
    val rssi: Int,
    val iaReadyVersion: Version,
    val panId: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Advertisement

        if (macAddress != other.macAddress) return false
        if (deviceName != other.deviceName) return false
        if (rssi != other.rssi) return false
        if (iaReadyVersion != other.iaReadyVersion) return false
        // contentEquals treats two null panIds as equal, and a null against a non-null array as
        // unequal.
        if (!panId.contentEquals(other.panId)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + rssi
        result = 31 * result + iaReadyVersion.hashCode()
        // A null panId adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (panId?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GenericDeviceAdvertisement(macAddress=${macAddress.toDisplayString()}, " +
                "deviceName=$deviceName, rssi=$rssi, iaReadyVersion=$iaReadyVersion, panId=${panId.contentToString()})"
    }
}
