package app.model;

import androidx.camera.core.d_2;
import com.rensabex.masterconnect.room.internal.scheme.LightType;

import java.util.Arrays;
import java.util.Date;

/**
 * Domain light representation.
 *
 * @property id Local light identifier.
 * @property macAddress Light mac address.
 * @property name Name of this light.
 * @property shortAddress Light short address.
 * @property lightType Light type.
 * @property lightInfo Local light state.
 * @property initialEnergyReport Initial energy report for this light.
 * @property colorTemperature Color temperature of this light.
 * @property dimmingLevelConstraints Dimming level constraints.
 * @property zoneId Local zone identifier to which this light belongs.
 * @property configurationId Id of the configuration to which this light
 * belongs.
 * @property createdAt Date at which this light was created.
 * @property updatedAt Date at which this light was last updated.
 * @property updatedBy Identifier of user who last updated this light.
 * @property lastSuccessfulNetworkRefresh Last successful network refresh parameters for this light.
 * @property firmwareRevision Light firmware revision.
 * @property iaReadyVersion IA ready version of this light.
 * @property operationalCertificate Operational certificate associated to this light.
 * @property uuid Network identifier associated to this light.
 * @property device12nc 12nc for this light.
 * @property deviceTag Device tag for this light.
 * @property bleMacAddress Ble mac address for this light.
 * @property extendedMacAddress Extended mac address for this light.
 * @property proofOfOwnership Proof of Ownership for this light.
 * @property commissioningStatus Commissioning status for this light.
 * @property lightCapabilities Capabilities for this light.
 */
public final class Light2 {
    public final long id;
    public final String macAddress;
    public final String name;
    public final String shortAddress;
    public final LightType lightType;
    public final LightInfo lightInfo;
    public final InitialEnergyReport initialEnergyReport;
    public final ColorTemperature colorTemperature;
    public final DimmingLevelConstraints dimmingLevelConstraints;
    public final long zoneId;
    public final Long configurationId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    public final NetworkRefreshParameters lastSuccessfulNetworkRefresh;
    public final String firmwareRevision;
    public final String iaReadyVersion;
    /**
     * The byte array fields are stored by reference, not copied; changing their contents after
     * construction changes this light's hashCode and toString output.
     */
    public final byte[] operationalCertificate;
    public final String uuid;
    public final String device12nc;
    public final String deviceTag;
    public final byte[] bleMacAddress;
    public final byte[] extendedMacAddress;
    public final byte[] proofOfOwnership;
    public final CommissioningStatus commissioningStatus;
    public final LightCapabilities lightCapabilities;

    /**
     * Local light state.
     * Always set up as {@link LightInfo#EMPTY} if the local state was not assigned (==null).
     */
    public final LightInfo lightInfoOrDefault;

    public Light2(long id, String macAddress, String name, String shortAddress, LightType lightType,
            LightInfo lightInfo, InitialEnergyReport initialEnergyReport, ColorTemperature colorTemperature,
            DimmingLevelConstraints dimmingLevelConstraints, long zoneId, Long configurationId, Date createdAt,
            Date updatedAt, String updatedBy, NetworkRefreshParameters lastSuccessfulNetworkRefresh,
            String firmwareRevision, String iaReadyVersion, byte[] operationalCertificate, String uuid,
            String device12nc, String deviceTag, byte[] bleMacAddress, byte[] extendedMacAddress,
            byte[] proofOfOwnership, CommissioningStatus commissioningStatus, LightCapabilities lightCapabilities) {
        // These eleven fields are exactly the ones hashCode dereferences without a null check;
        // keep this list and hashCode in step when a field's nullability changes.
        d_2.l(macAddress, "macAddress");
        d_2.l(shortAddress, "shortAddress");
        d_2.l(lightType, "lightType");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        d_2.l(iaReadyVersion, "iaReadyVersion");
        d_2.l(uuid, "uuid");
        d_2.l(device12nc, "device12nc");
        d_2.l(deviceTag, "deviceTag");
        d_2.l(bleMacAddress, "bleMacAddress");
        d_2.l(commissioningStatus, "commissioningStatus");
        this.id = id;
        this.macAddress = macAddress;
        this.name = name;
        this.shortAddress = shortAddress;
        this.lightType = lightType;
        this.lightInfo = lightInfo;
        this.initialEnergyReport = initialEnergyReport;
        this.colorTemperature = colorTemperature;
        this.dimmingLevelConstraints = dimmingLevelConstraints;
        this.zoneId = zoneId;
        this.configurationId = configurationId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.lastSuccessfulNetworkRefresh = lastSuccessfulNetworkRefresh;
        this.firmwareRevision = firmwareRevision;
        this.iaReadyVersion = iaReadyVersion;
        this.operationalCertificate = operationalCertificate;
        this.uuid = uuid;
        this.device12nc = device12nc;
        this.deviceTag = deviceTag;
        this.bleMacAddress = bleMacAddress;
        this.extendedMacAddress = extendedMacAddress;
        this.proofOfOwnership = proofOfOwnership;
        this.commissioningStatus = commissioningStatus;
        this.lightCapabilities = lightCapabilities;
        // Computed once from lightInfo. It is not part of equals, hashCode or toString, which look
        // only at lightInfo; read this field where a non-null state is needed.
        this.lightInfoOrDefault = lightInfo == null ? LightInfo.EMPTY : lightInfo;
    }

    /**
     * Compares all 26 constructor fields in declaration order and leaves out lightInfoOrDefault. A
     * new field must be added here and in hashCode together, or equal lights may hash differently.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Light2)) {
            return false;
        }
        Light2 light = (Light2) other;
        return id == light.id &&
                d_2.d(macAddress, light.macAddress) &&
                d_2.d(name, light.name) &&
                d_2.d(shortAddress, light.shortAddress) &&
                lightType == light.lightType &&
                d_2.d(lightInfo, light.lightInfo) &&
                d_2.d(initialEnergyReport, light.initialEnergyReport) &&
                d_2.d(colorTemperature, light.colorTemperature) &&
                d_2.d(dimmingLevelConstraints, light.dimmingLevelConstraints) &&
                zoneId == light.zoneId &&
                d_2.d(configurationId, light.configurationId) &&
                d_2.d(createdAt, light.createdAt) &&
                d_2.d(updatedAt, light.updatedAt) &&
                d_2.d(updatedBy, light.updatedBy) &&
                d_2.d(lastSuccessfulNetworkRefresh, light.lastSuccessfulNetworkRefresh) &&
                d_2.d(firmwareRevision, light.firmwareRevision) &&
                d_2.d(iaReadyVersion, light.iaReadyVersion) &&
                d_2.d(operationalCertificate, light.operationalCertificate) &&
                d_2.d(uuid, light.uuid) &&
                d_2.d(device12nc, light.device12nc) &&
                d_2.d(deviceTag, light.deviceTag) &&
                d_2.d(bleMacAddress, light.bleMacAddress) &&
                d_2.d(extendedMacAddress, light.extendedMacAddress) &&
                d_2.d(proofOfOwnership, light.proofOfOwnership) &&
                d_2.d(commissioningStatus, light.commissioningStatus) &&
                d_2.d(lightCapabilities, light.lightCapabilities);
    }

    /**
     * macAddress, shortAddress, lightType, createdAt, updatedAt, iaReadyVersion, uuid, device12nc,
     * deviceTag, bleMacAddress and commissioningStatus are hashed without a null guard, so a null
     * in any of them throws NullPointerException here, for example when the light is used as a set
     * element or map key. Every other nullable field contributes 0. Each step multiplies by 31 and
     * wraps on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + macAddress.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + shortAddress.hashCode();
        result = result * 31 + lightType.hashCode();
        result = result * 31 + (lightInfo == null ? 0 : lightInfo.hashCode());
        result = result * 31 + (initialEnergyReport == null ? 0 : initialEnergyReport.hashCode());
        result = result * 31 + (colorTemperature == null ? 0 : colorTemperature.hashCode());
        result = result * 31 + (dimmingLevelConstraints == null ? 0 : dimmingLevelConstraints.hashCode());
        result = result * 31 + Long.hashCode(zoneId);
        result = result * 31 + (configurationId == null ? 0 : configurationId.hashCode());
        result = result * 31 + createdAt.hashCode();
        result = result * 31 + updatedAt.hashCode();
        result = result * 31 + (updatedBy == null ? 0 : updatedBy.hashCode());
        result = result * 31 + (lastSuccessfulNetworkRefresh == null ? 0 : lastSuccessfulNetworkRefresh.hashCode());
        result = result * 31 + (firmwareRevision == null ? 0 : firmwareRevision.hashCode());
        result = result * 31 + iaReadyVersion.hashCode();
        // Arrays.hashCode hashes the array contents, so two distinct arrays holding the same bytes
        // give the same value.
        result = result * 31 + (operationalCertificate == null ? 0 : Arrays.hashCode(operationalCertificate));
        result = result * 31 + uuid.hashCode();
        result = result * 31 + device12nc.hashCode();
        result = result * 31 + deviceTag.hashCode();
        // bleMacAddress is the only array hashed without a null guard.
        result = result * 31 + Arrays.hashCode(bleMacAddress);
        result = result * 31 + (extendedMacAddress == null ? 0 : Arrays.hashCode(extendedMacAddress));
        result = result * 31 + (proofOfOwnership == null ? 0 : Arrays.hashCode(proofOfOwnership));
        result = result * 31 + commissioningStatus.hashCode();
        result = result * 31 + (lightCapabilities == null ? 0 : lightCapabilities.hashCode());
        return result;
    }

    /**
     * The printed label is "Light", not the class name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Light(id=");
        sb.append(id);
        sb.append(", macAddress=");
        sb.append(macAddress);
        sb.append(", name=");
        sb.append(name);
        sb.append(", shortAddress=");
        sb.append(shortAddress);
        sb.append(", lightType=");
        sb.append(lightType);
        sb.append(", lightInfo=");
        sb.append(lightInfo);
        sb.append(", initialEnergyReport=");
        sb.append(initialEnergyReport);
        sb.append(", colorTemperature=");
        sb.append(colorTemperature);
        sb.append(", dimmingLevelConstraints=");
        sb.append(dimmingLevelConstraints);
        sb.append(", zoneId=");
        sb.append(zoneId);
        sb.append(", configurationId=");
        sb.append(configurationId);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", updatedBy=");
        sb.append(updatedBy);
        sb.append(", lastSuccessfulNetworkRefresh=");
        sb.append(lastSuccessfulNetworkRefresh);
        sb.append(", firmwareRevision=");
        sb.append(firmwareRevision);
        sb.append(", iaReadyVersion=");
        sb.append(iaReadyVersion);
        sb.append(", operationalCertificate=");
        // Arrays.toString prints the bytes as a list such as [1, 2] instead of an identity hash,
        // and prints null for a null array.
        sb.append(Arrays.toString(operationalCertificate));
        sb.append(", uuid=");
        sb.append(uuid);
        sb.append(", device12nc=");
        sb.append(device12nc);
        sb.append(", deviceTag=");
        sb.append(deviceTag);
        sb.append(", bleMacAddress=");
        sb.append(Arrays.toString(bleMacAddress));
        sb.append(", extendedMacAddress=");
        sb.append(Arrays.toString(extendedMacAddress));
        sb.append(", proofOfOwnership=");
        sb.append(Arrays.toString(proofOfOwnership));
        sb.append(", commissioningStatus=");
        sb.append(commissioningStatus);
        sb.append(", lightCapabilities=");
        sb.append(lightCapabilities);
        sb.append(')');
        return sb.toString();
    }
}
