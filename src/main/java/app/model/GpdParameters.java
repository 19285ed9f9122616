/*
 * Holds a set of numeric options, counters and identifiers together with a key string, two payload
 * strings with their stored lengths, and four optional boxed values, as an immutable value with
 * field-wise equals, hashCode and toString. The constructor passes the three strings through d_2.l
 * and stores everything else as given. The four Long fields are the only ones that hashCode treats
 * as nullable. SwitchWithType folds this object's hashCode into its own, so any change here also
 * changes the hash of the switch that holds it.
 */
package app.model;

import androidx.camera.core.d_2;

public final class GpdParameters {
    public final long options;
    public final long sourceId;
    public final long gpdSecurityFrmCounter;
    public final long gpdCmdId;
    public final long deviceId;
    public final long gpdfOptions;
    public final long extOptions;
    /**
     * Appended as-is by toString, so the printed form of this object contains the key text.
     */
    public final String key;
    public final long gpdOutgoingCounter;
    public final long appInfo;
    public final long manufacturerId;
    public final long modelId;
    /**
     * Stored next to commandListPayloadLength, but the constructor never compares the two, so the
     * length is whatever the caller supplies, and the same holds for the cluster pair.
     */
    public final String commandListPayload;
    public final long commandListPayloadLength;
    public final String clusterListPayload;
    public final long clusterListPayloadLength;
    /**
     * Boxed Long, so null is accepted; hashCode adds 0 for a null in any of these four fields.
     */
    public final Long sinkGroupAlias;
    public final Long gpdAlias;
    public final Long sinkSecurityOptions;
    public final Long sinkGpdSecurityFrameCount;

    /**
     * The constructor takes twenty positional arguments, and many of them are adjacent longs, so
     * swapping two at a call site compiles without error and only shows up as wrong stored values.
     */
    public GpdParameters(long options, long sourceId, long gpdSecurityFrmCounter, long gpdCmdId, long deviceId, long gpdfOptions, long extOptions, String key, long gpdOutgoingCounter, long appInfo, long manufacturerId, long modelId, String commandListPayload, long commandListPayloadLength, String clusterListPayload, long clusterListPayloadLength, Long sinkGroupAlias, Long gpdAlias, Long sinkSecurityOptions, Long sinkGpdSecurityFrameCount) {
        d_2.l(key, "key");
        d_2.l(commandListPayload, "commandListPayload");
        d_2.l(clusterListPayload, "clusterListPayload");
        this.options = options;
        this.sourceId = sourceId;
        this.gpdSecurityFrmCounter = gpdSecurityFrmCounter;
        this.gpdCmdId = gpdCmdId;
        this.deviceId = deviceId;
        this.gpdfOptions = gpdfOptions;
        this.extOptions = extOptions;
        this.key = key;
        this.gpdOutgoingCounter = gpdOutgoingCounter;
        this.appInfo = appInfo;
        this.manufacturerId = manufacturerId;
        this.modelId = modelId;
        this.commandListPayload = commandListPayload;
        this.commandListPayloadLength = commandListPayloadLength;
        this.clusterListPayload = clusterListPayload;
        this.clusterListPayloadLength = clusterListPayloadLength;
        this.sinkGroupAlias = sinkGroupAlias;
        this.gpdAlias = gpdAlias;
        this.sinkSecurityOptions = sinkSecurityOptions;
        this.sinkGpdSecurityFrameCount = sinkGpdSecurityFrameCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpdParameters)) {
            return false;
        }
        GpdParameters other = (GpdParameters) obj;
        // Primitive longs are compared with !=, and the strings and boxed Longs through d_2.d, in
        // declaration order; the first mismatch returns false.
        if (this.options != other.options) {
            return false;
        }
        if (this.sourceId != other.sourceId) {
            return false;
        }
        if (this.gpdSecurityFrmCounter != other.gpdSecurityFrmCounter) {
            return false;
        }
        if (this.gpdCmdId != other.gpdCmdId) {
            return false;
        }
        if (this.deviceId != other.deviceId) {
            return false;
        }
        if (this.gpdfOptions != other.gpdfOptions) {
            return false;
        }
        if (this.extOptions != other.extOptions) {
            return false;
        }
        if (!d_2.d(this.key, other.key)) {
            return false;
        }
        if (this.gpdOutgoingCounter != other.gpdOutgoingCounter) {
            return false;
        }
        if (this.appInfo != other.appInfo) {
            return false;
        }
        if (this.manufacturerId != other.manufacturerId) {
            return false;
        }
        if (this.modelId != other.modelId) {
            return false;
        }
        if (!d_2.d(this.commandListPayload, other.commandListPayload)) {
            return false;
        }
        if (this.commandListPayloadLength != other.commandListPayloadLength) {
            return false;
        }
        if (!d_2.d(this.clusterListPayload, other.clusterListPayload)) {
            return false;
        }
        if (this.clusterListPayloadLength != other.clusterListPayloadLength) {
            return false;
        }
        if (!d_2.d(this.sinkGroupAlias, other.sinkGroupAlias)) {
            return false;
        }
        if (!d_2.d(this.gpdAlias, other.gpdAlias)) {
            return false;
        }
        if (!d_2.d(this.sinkSecurityOptions, other.sinkSecurityOptions)) {
            return false;
        }
        if (!d_2.d(this.sinkGpdSecurityFrameCount, other.sinkGpdSecurityFrameCount)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode folds each long to an int as (int)(v ^ (v >>> 32)), so options = 1 and
        // sourceId = 2 give 1 * 31 + 2 = 33 at the second step, and a value of 2^32 folds to 1.
        int result = Long.hashCode(this.options);
        // key, commandListPayload and clusterListPayload are dereferenced here, so each must be
        // non-null or this throws NullPointerException.
        int result2 = ((((((((((((((((((((((((((((((result * 31) + Long.hashCode(this.sourceId)) * 31) + Long.hashCode(this.gpdSecurityFrmCounter)) * 31) + Long.hashCode(this.gpdCmdId)) * 31) + Long.hashCode(this.deviceId)) * 31) + Long.hashCode(this.gpdfOptions)) * 31) + Long.hashCode(this.extOptions)) * 31) + this.key.hashCode()) * 31) + Long.hashCode(this.gpdOutgoingCounter)) * 31) + Long.hashCode(this.appInfo)) * 31) + Long.hashCode(this.manufacturerId)) * 31) + Long.hashCode(this.modelId)) * 31) + this.commandListPayload.hashCode()) * 31) + Long.hashCode(this.commandListPayloadLength)) * 31) + this.clusterListPayload.hashCode()) * 31) + Long.hashCode(this.clusterListPayloadLength)) * 31;
        // Each boxed Long adds 0 when null and its Long.hashCode when present, so a null and a
        // stored 0L add the same amount to the hash.
        int result3 = ((((((result2 + (this.sinkGroupAlias == null ? 0 : this.sinkGroupAlias.hashCode())) * 31) + (this.gpdAlias == null ? 0 : this.gpdAlias.hashCode())) * 31) + (this.sinkSecurityOptions == null ? 0 : this.sinkSecurityOptions.hashCode())) * 31) + (this.sinkGpdSecurityFrameCount != null ? this.sinkGpdSecurityFrameCount.hashCode() : 0);
        return result3;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints all twenty fields in declaration order, with null boxed values shown as the text
        // null.
        sb.append("GpdParameters(options=").append(this.options).append(", sourceId=").append(this.sourceId).append(", gpdSecurityFrmCounter=").append(this.gpdSecurityFrmCounter).append(", gpdCmdId=").append(this.gpdCmdId).append(", deviceId=").append(this.deviceId).append(", gpdfOptions=").append(this.gpdfOptions).append(", extOptions=").append(this.extOptions).append(", key=").append(this.key).append(", gpdOutgoingCounter=").append(this.gpdOutgoingCounter).append(", appInfo=").append(this.appInfo).append(", manufacturerId=").append(this.manufacturerId).append(", modelId=").append(this.modelId).append(", commandListPayload=").append(this.commandListPayload).append(", commandListPayloadLength=").append(this.commandListPayloadLength).append(", clusterListPayload=").append(this.clusterListPayload).append(", clusterListPayloadLength=").append(this.clusterListPayloadLength).append(", sinkGroupAlias=").append(this.sinkGroupAlias).append(", gpdAlias=").append(this.gpdAlias).append(", sinkSecurityOptions=").append(this.sinkSecurityOptions).append(", sinkGpdSecurityFrameCount=").append(this.sinkGpdSecurityFrameCount).append(')');
        return sb.toString();
    }
}
