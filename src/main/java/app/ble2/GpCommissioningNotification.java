/*
 * Immutable record of one commissioning notification: thirteen long fields plus three String
 * fields (gpdKey and the command and cluster list payloads), which DefaultConfig and NonSsku in
 * CommissioningConfig carry and compare. Every long is stored exactly as passed, and each payload
 * length sits beside its payload string with no link checked between them. equals, hashCode and
 * toString all walk the sixteen fields in constructor order, so a new field must be added to all
 * three and to the constructor to keep equal objects hashing alike.
 */
package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

/**
 * Holds all required information to parse a GpCommissioningNotification.
 *
 * @property options The commissioning options.
 * @property gpdSourceId The gpd source id.
 * @property gpdSecurityFrmCounter The gpd security frame counter.
 * @property gpdCmdId The gdp command id
 * @property deviceId The device id
 * @property gpdfOptions The gdp frame options
 * @property extOptions The gpd extension options.
 * @property gpdKey The gpd key.
 * @property gpdOutgoingCounter The gpd outgoing counter.
 * @property appInfo The application info.
 * @property manufacturerId The manufacturer id.
 * @property modelId The model id
 * @property commandListPayload The command list payload.
 * @property commandListPayloadLength The command list payload length.
 * @property clusterListPayload The cluster list payload.
 * @property clusterListPayloadLength The cluster list payload length.
 */
public final class GpCommissioningNotification {
    /**
     * Arguments are positional and most are long, so swapping two of them, such as gpdSourceId and
     * gpdCmdId, still compiles; keep call sites in this order.
     */
    public GpCommissioningNotification(
            long options,
            long gpdSourceId,
            long gpdSecurityFrmCounter,
            long gpdCmdId,
            long deviceId,
            long gpdfOptions,
            long extOptions,
            @NonNull String gpdKey,
            long gpdOutgoingCounter,
            long appInfo,
            long manufacturerId,
            long modelId,
            @NonNull String commandListPayload,
            long commandListPayloadLength,
            @NonNull String clusterListPayload,
            long clusterListPayloadLength) {
        // Only the three String arguments are passed to d_2.l; the thirteen long values get no
        // check, so any long value, negative included, is stored.
        d_2.l(gpdKey, "gpdKey");
        d_2.l(commandListPayload, "commandListPayload");
        d_2.l(clusterListPayload, "clusterListPayload");
        this.options = options;
        this.gpdSourceId = gpdSourceId;
        this.gpdSecurityFrmCounter = gpdSecurityFrmCounter;
        this.gpdCmdId = gpdCmdId;
        this.deviceId = deviceId;
        this.gpdfOptions = gpdfOptions;
        this.extOptions = extOptions;
        this.gpdKey = gpdKey;
        this.gpdOutgoingCounter = gpdOutgoingCounter;
        this.appInfo = appInfo;
        this.manufacturerId = manufacturerId;
        this.modelId = modelId;
        this.commandListPayload = commandListPayload;
        this.commandListPayloadLength = commandListPayloadLength;
        this.clusterListPayload = clusterListPayload;
        this.clusterListPayloadLength = clusterListPayloadLength;
    }

    public final long options;
    public final long gpdSourceId;
    public final long gpdSecurityFrmCounter;
    public final long gpdCmdId;
    public final long deviceId;
    public final long gpdfOptions;
    public final long extOptions;
    /**
     * gpdKey is dereferenced by hashCode, so it must never be null.
     */
    @NonNull
    public final String gpdKey;
    public final long gpdOutgoingCounter;
    public final long appInfo;
    public final long manufacturerId;
    public final long modelId;
    @NonNull
    public final String commandListPayload;
    /**
     * commandListPayloadLength is not derived from commandListPayload, so the two can disagree and
     * equals compares them separately.
     */
    public final long commandListPayloadLength;
    @NonNull
    public final String clusterListPayload;
    public final long clusterListPayloadLength;


    @NonNull
    public String toString() {
        // Prints every field, including gpdKey and both payloads, in declaration order.
        return "GpCommissioningNotification(options=" + this.options + ", gpdSourceId=" + this.gpdSourceId + ", gpdSecurityFrmCounter=" + this.gpdSecurityFrmCounter + ", gpdCmdId=" + this.gpdCmdId + ", deviceId=" + this.deviceId + ", gpdfOptions=" + this.gpdfOptions + ", extOptions=" + this.extOptions + ", gpdKey=" + this.gpdKey + ", gpdOutgoingCounter=" + this.gpdOutgoingCounter + ", appInfo=" + this.appInfo + ", manufacturerId=" + this.manufacturerId + ", modelId=" + this.modelId + ", commandListPayload=" + this.commandListPayload + ", commandListPayloadLength=" + this.commandListPayloadLength + ", clusterListPayload=" + this.clusterListPayload + ", clusterListPayloadLength=" + this.clusterListPayloadLength + ')';
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GpCommissioningNotification)) {
            return false;
        } else {
            GpCommissioningNotification other1 = (GpCommissioningNotification) other;
            // Fields are compared in constructor order and the first difference returns false; the
            // three Strings go through d_2.d, the longs use ==.
            if (!(this.options == other1.options)) {
                return false;
            } else if (!(this.gpdSourceId == other1.gpdSourceId)) {
                return false;
            } else if (!(this.gpdSecurityFrmCounter == other1.gpdSecurityFrmCounter)) {
                return false;
            } else if (!(this.gpdCmdId == other1.gpdCmdId)) {
                return false;
            } else if (!(this.deviceId == other1.deviceId)) {
                return false;
            } else if (!(this.gpdfOptions == other1.gpdfOptions)) {
                return false;
            } else if (!(this.extOptions == other1.extOptions)) {
                return false;
            } else if (!d_2.d(this.gpdKey, other1.gpdKey)) {
                return false;
            } else if (!(this.gpdOutgoingCounter == other1.gpdOutgoingCounter)) {
                return false;
            } else if (!(this.appInfo == other1.appInfo)) {
                return false;
            } else if (!(this.manufacturerId == other1.manufacturerId)) {
                return false;
            } else if (!(this.modelId == other1.modelId)) {
                return false;
            } else if (!d_2.d(this.commandListPayload, other1.commandListPayload)) {
                return false;
            } else if (!(this.commandListPayloadLength == other1.commandListPayloadLength)) {
                return false;
            } else if (!d_2.d(this.clusterListPayload, other1.clusterListPayload)) {
                return false;
            } else {
                // All sixteen fields must match for true; clusterListPayloadLength is the last one
                // compared.
                return this.clusterListPayloadLength == other1.clusterListPayloadLength;
            }
        }
    }

    public int hashCode() {
        // Standard 31-based polynomial over the sixteen fields in declaration order, with int
        // overflow wrapping. Example: options 2 and gpdSourceId 3 give 2 * 31 + 3 = 65 before the
        // next multiply.
        int result = Long.hashCode(this.options);
        result *= 31;
        // Long.hashCode XORs the high and low 32-bit halves, so 4294967297 (2^32 + 1) contributes
        // 0, the same as 0 does.
        result = result + Long.hashCode(this.gpdSourceId);
        result *= 31;
        result += Long.hashCode(this.gpdSecurityFrmCounter);
        result *= 31;
        result += Long.hashCode(this.gpdCmdId);
        result *= 31;
        result += Long.hashCode(this.deviceId);
        result *= 31;
        result += Long.hashCode(this.gpdfOptions);
        result *= 31;
        result += Long.hashCode(this.extOptions);
        result *= 31;
        result += this.gpdKey.hashCode();
        result *= 31;
        result += Long.hashCode(this.gpdOutgoingCounter);
        result *= 31;
        result += Long.hashCode(this.appInfo);
        result *= 31;
        result += Long.hashCode(this.manufacturerId);
        result *= 31;
        result += Long.hashCode(this.modelId);
        result *= 31;
        result += this.commandListPayload.hashCode();
        result *= 31;
        result += Long.hashCode(this.commandListPayloadLength);
        result *= 31;
        result += this.clusterListPayload.hashCode();
        result *= 31;
        // The last field is added without a trailing multiply, the same pattern as
        // BrightnessLevelConstraints and GpSinkTable.
        return result + Long.hashCode(this.clusterListPayloadLength);
    }
}
