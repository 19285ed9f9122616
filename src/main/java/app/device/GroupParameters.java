/*
 * Immutable bundle of network settings for a group: key, PAN id, transmit power, channel, stack
 * profile, node type and update id. Equality checks all seven fields, and hashing folds them in
 * the same order. Two bundles are therefore interchangeable as keys only when every setting
 * matches. toString lists all seven values, the key included.
 */
package app.device;

import app.util.CryptoRegistryUtil;

public final class GroupParameters {
    public final long networkChannel;
    public final String networkKey;
    public final long networkPanId;
    public final String networkUpdateId;
    public final long nodeType;
    public final long radioTxPower;
    public final long stackProfile;

    /**
     * networkKey and networkUpdateId are the two string arguments handed to a helper with their
     * names. hashCode calls hashCode on both directly, so both must be non-null.
     */
    public GroupParameters(String networkKey, long networkPanId, long radioTxPower, long networkChannel, long stackProfile, long nodeType, String networkUpdateId) {
        androidx.camera.core.d_2.l(networkKey, "networkKey");
        androidx.camera.core.d_2.l(networkUpdateId, "networkUpdateId");
        this.networkKey = networkKey;
        this.networkPanId = networkPanId;
        this.radioTxPower = radioTxPower;
        this.networkChannel = networkChannel;
        this.stackProfile = stackProfile;
        this.nodeType = nodeType;
        this.networkUpdateId = networkUpdateId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupParameters)) {
            return false;
        }
        GroupParameters groupParameters = (GroupParameters) obj;
        // The key string is compared before the five numeric settings, and any mismatch returns
        // false at once.
        if (!androidx.camera.core.d_2.d(this.networkKey, groupParameters.networkKey)) {
            return false;
        }
        if (this.networkPanId != groupParameters.networkPanId) {
            return false;
        }
        if (this.radioTxPower != groupParameters.radioTxPower) {
            return false;
        }
        if (this.networkChannel != groupParameters.networkChannel) {
            return false;
        }
        if (this.stackProfile != groupParameters.stackProfile) {
            return false;
        }
        if (this.nodeType != groupParameters.nodeType) {
            return false;
        }
        return androidx.camera.core.d_2.d(this.networkUpdateId, groupParameters.networkUpdateId);
    }

    @Override
    public final int hashCode() {
        // Starts from networkKey's hash times 31, then folds networkPanId, radioTxPower,
        // networkChannel, stackProfile and nodeType through a helper with multiplier 31 each.
        // networkUpdateId's hash is added last without a further multiply.
        return this.networkUpdateId.hashCode() + androidx.activity.e_2.g(this.nodeType, androidx.activity.e_2.g(this.stackProfile, androidx.activity.e_2.g(this.networkChannel, androidx.activity.e_2.g(this.radioTxPower, androidx.activity.e_2.g(this.networkPanId, this.networkKey.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("GroupParameters(networkKey=");
        newBuilder.append(this.networkKey);
        newBuilder.append(", networkPanId=");
        newBuilder.append(this.networkPanId);
        newBuilder.append(", radioTxPower=");
        newBuilder.append(this.radioTxPower);
        newBuilder.append(", networkChannel=");
        newBuilder.append(this.networkChannel);
        newBuilder.append(", stackProfile=");
        newBuilder.append(this.stackProfile);
        newBuilder.append(", nodeType=");
        newBuilder.append(this.nodeType);
        newBuilder.append(", networkUpdateId=");
        return CryptoRegistryUtil.appendWithChar(newBuilder, this.networkUpdateId, ')');
    }
}
