package app.ble;

import java.util.UUID;

public final class ScanFilterSpec {

    public final UUID characteristicUuid;
    public final UUID descriptorUuid;
    public final Integer instanceId;
    public final String macAddress;
    public final UUID serviceUuid;
    public final String deviceName;
    public final byte[] filter;
    public final byte[] mask;
    public final byte[] value;
    public final byte[] valueMask;

    /**
     * Only serviceUuid is set; every other criterion, including MAC address and name, stays null.
     */
    public ScanFilterSpec(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = null;
        this.descriptorUuid = null;
        this.value = null;
        this.valueMask = null;
        this.instanceId = null;
        this.filter = null;
        this.mask = null;
        this.macAddress = null;
        this.deviceName = null;
    }
}
