/*
 * Carries the fields of one Bluetooth LE advertisement as public final values set once by the
 * constructor. Array and map arguments are stored as the same references, not copied, so later
 * changes made through them show up here. equals and hashCode cover the same set of fields, with
 * the raw packet handled by content, which keeps equal objects hashing alike. toString prints
 * every field, maps included.
 */
package app.ble;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public final class Advertisement {
    public final int advertisingInterval;
    public final boolean connectible;
    public final String deviceName;
    public final int flags;
    public final boolean legacy;
    public final Map<Integer, byte[]> manufacturerSpecificData;
    public final String macAddress;
    public final int phy;
    /**
     * Compared and hashed by byte content, not by identity, through Arrays.equals and
     * Arrays.hashCode.
     */
    public final byte[] rawAdvertisementPackage;
    public final int rssi;
    /**
     * Part of both equality and the hash, so the same advertisement seen in two scans with
     * different timestamps gives two unequal objects.
     */
    public final long scanTimestampNanos;
    public final Map<UUID, byte[]> serviceSpecificData;
    public final int sid;
    public final int status;
    public final int txPower;
    public final int type;
    public final int secondaryPhy;
    /**
     * The argument order differs from the field order: rssi, txPower and the timestamp come first
     * and the two maps come last. No argument is checked for null.
     */
    public Advertisement(int rssi, int txPower, long scanTimestampNanos, int sid, int status, int advertisingInterval, int phy, int secondaryPhy, boolean connectible, boolean legacy, String macAddress, String deviceName, int type, byte[] rawAdvertisementPackage, int flags, Map<Integer, byte[]> manufacturerSpecificData, Map<UUID, byte[]> serviceSpecificData) {
        this.rssi = rssi;
        this.txPower = txPower;
        this.scanTimestampNanos = scanTimestampNanos;
        this.sid = sid;
        this.status = status;
        this.advertisingInterval = advertisingInterval;
        this.phy = phy;
        this.secondaryPhy = secondaryPhy;
        this.connectible = connectible;
        this.legacy = legacy;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.type = type;
        this.rawAdvertisementPackage = rawAdvertisementPackage;
        this.flags = flags;
        this.manufacturerSpecificData = manufacturerSpecificData;
        this.serviceSpecificData = serviceSpecificData;
    }

    // The two service/manufacturer data maps are not part of the hash.
    public final int hashCode() {
        // Standard 31-multiplier accumulation. For example, rssi -60 and txPower 4 give
        // (-60*31+4)*31 = -57536 before the timestamp is folded in. Int overflow wraps silently,
        // as Java defines.
        int result = (this.rssi * 31 + this.txPower) * 31;
        // Folds in scanTimestampNanos, sid, status, advertisingInterval, phy and secondaryPhy in
        // that order. Reordering them changes the hash values, but equal objects still hash alike
        // as long as equals covers the same fields.
        result = (((((androidx.activity.e_2.g(this.scanTimestampNanos, result, 31) + this.sid) * 31 + this.status) * 31 + this.advertisingInterval) * 31 + this.phy) * 31 + this.secondaryPhy) * 31;
        result = (Boolean.hashCode(this.connectible) + result) * 31;
        result = (Boolean.hashCode(this.legacy) + result) * 31;
        result = androidx.activity.e_2.h(this.macAddress, result, 31);
        // A null deviceName contributes 0, so null names hash consistently.
        result = ((result + (this.deviceName != null ? this.deviceName.hashCode() : 0)) * 31 + this.type) * 31;
        // The content hash of the raw bytes matches the Arrays.equals check in equals. A null
        // array hashes to 0.
        return (Arrays.hashCode(this.rawAdvertisementPackage) + result) * 31 + this.flags;
    }

    /**
     * Labels txPower as tx and the booleans as isConnectible and isLegacy. Unlike equals and
     * hashCode, it includes both maps, so two equal objects may print differently.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Advertisement(rssi=").append(this.rssi).append(", tx=").append(this.txPower).append(", scanTimestampNanos=").append(this.scanTimestampNanos).append(", sid=").append(this.sid).append(", status=");
        builder.append(this.status).append(", advertisingInterval=").append(this.advertisingInterval).append(", phy=").append(this.phy).append(", secondaryPhy=").append(this.secondaryPhy).append(", isConnectible=").append(this.connectible).append(", isLegacy=");
        builder.append(this.legacy).append(", macAddress=").append(this.macAddress).append(", deviceName=").append(this.deviceName).append(", type=").append(this.type).append(", rawAdvertisementPackage=").append(Arrays.toString(this.rawAdvertisementPackage));
        builder.append(", flags=").append(this.flags).append(", manufacturerSpecificData=").append(this.manufacturerSpecificData).append(", serviceSpecificData=").append(this.serviceSpecificData).append(')');
        return builder.toString();
    }

    // The two service/manufacturer data maps are not compared.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof Advertisement)) {
            return false;
        }
        if (this.rssi != ((Advertisement) obj).rssi) {
            return false;
        }
        if (this.txPower != ((Advertisement) obj).txPower) {
            return false;
        }
        if (this.scanTimestampNanos != ((Advertisement) obj).scanTimestampNanos) {
            return false;
        }
        if (this.sid != ((Advertisement) obj).sid) {
            return false;
        }
        if (this.status != ((Advertisement) obj).status) {
            return false;
        }
        if (this.advertisingInterval != ((Advertisement) obj).advertisingInterval) {
            return false;
        }
        if (this.phy != ((Advertisement) obj).phy) {
            return false;
        }
        if (this.secondaryPhy != ((Advertisement) obj).secondaryPhy) {
            return false;
        }
        if (this.connectible != ((Advertisement) obj).connectible) {
            return false;
        }
        if (this.legacy != ((Advertisement) obj).legacy) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.macAddress, ((Advertisement) obj).macAddress)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.deviceName, ((Advertisement) obj).deviceName)) {
            return false;
        }
        if (this.type != ((Advertisement) obj).type) {
            return false;
        }
        // Compares byte by byte. Two null arrays count as equal; one null and one non-null do not.
        if (!Arrays.equals(this.rawAdvertisementPackage, ((Advertisement) obj).rawAdvertisementPackage)) {
            return false;
        }
        // Reaching this line means every earlier field matched, so flags decides the result.
        return this.flags == ((Advertisement) obj).flags;
    }
}
