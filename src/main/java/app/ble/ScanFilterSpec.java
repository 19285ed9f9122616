/*
 * Describes scan filter criteria. The only constructor sets serviceUuid and leaves every other
 * criterion null, so each instance carries a service UUID and nothing else.
 */
package app.ble;

import java.util.UUID;

public final class ScanFilterSpec {

    public final UUID serviceDataUuid;
    public final UUID serviceUuidMask;
    public final Integer manufacturerId;
    public final String deviceAddress;
    public final UUID serviceUuid;
    public final String deviceName;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;

    /**
     * serviceUuid is stored as given, including null, and no copy or check is made.
     */
    public ScanFilterSpec(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        this.serviceDataUuid = null;
        this.serviceUuidMask = null;
        this.serviceData = null;
        this.serviceDataMask = null;
        this.manufacturerId = null;
        this.manufacturerData = null;
        this.manufacturerDataMask = null;
        this.deviceAddress = null;
        this.deviceName = null;
    }
}
