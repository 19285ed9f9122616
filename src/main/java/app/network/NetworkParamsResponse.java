/*
 * Immutable value holding six numeric network parameters and an update id string. Equality
 * compares all seven fields, the hash folds them in the same order, and toString prints each one
 * with a label. Instances can therefore serve as map keys or be compared between two responses.
 */
package app.network;

import androidx.activity.e_2;
import androidx.camera.core.d_2;


/**
 * Network parameters returned in a response.
 */
public final class NetworkParamsResponse {

    /**
     * The PAN ID of the network.
     */
    public final long panId;

    /**
     * The transmit power of the radio.
     */
    public final long radioTxPower;

    /**
     * The radio channel used by the network.
     */
    public final long networkChannel;

    /**
     * The stack profile of the network.
     */
    public final long stackProfile;

    /**
     * The type of node responding.
     */
    public final long nodeType;

    /**
     * The ID of the node responding.
     */
    public final long nodeId;

    /**
     * The network update ID.
     */
    public final String networkUpdateId;

    /**
     * networkUpdateId is handed to d_2.l together with its parameter name before any field is
     * assigned.
     */
    public NetworkParamsResponse(long panId, long radioTxPower, long networkChannel, long stackProfile, long nodeType, long nodeId, String networkUpdateId) {
        d_2.l(networkUpdateId, "networkUpdateId");
        this.panId = panId;
        this.radioTxPower = radioTxPower;
        this.networkChannel = networkChannel;
        this.stackProfile = stackProfile;
        this.nodeType = nodeType;
        this.nodeId = nodeId;
        this.networkUpdateId = networkUpdateId;
    }

    public int hashCode() {
        // The hash starts from panId's hash times 31. Each following call then folds in one
        // further field, in the same order that equals checks them.
        int result = Long.hashCode(panId) * 31;
        result = e_2.g(radioTxPower, result, 31);
        result = e_2.g(networkChannel, result, 31);
        result = e_2.g(stackProfile, result, 31);
        result = e_2.g(nodeType, result, 31);
        result = e_2.g(nodeId, result, 31);
        // The string hash is added last without a further multiply, so a change in networkUpdateId
        // alone shifts the result by the difference of the string hashes.
        return networkUpdateId.hashCode() + result;
    }

    public String toString() {
        // The label printed is networkPanId while the field is panId, so searching logs means
        // searching for that label.
        StringBuilder builder = new StringBuilder("NetworkParamsResponse(networkPanId=");
        builder.append(panId);
        builder.append(", radioTxPower=");
        builder.append(radioTxPower);
        builder.append(", networkChannel=");
        builder.append(networkChannel);
        builder.append(", stackProfile=");
        builder.append(stackProfile);
        builder.append(", nodeType=");
        builder.append(nodeType);
        builder.append(", nodeId=");
        builder.append(nodeId);
        builder.append(", networkUpdateId=");
        builder.append(networkUpdateId);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkParamsResponse)) {
            return false;
        }
        final NetworkParamsResponse source = (NetworkParamsResponse) other;
        // Longs are compared exactly with !=; the first field that differs ends the check.
        if (panId != source.panId) return false;
        if (radioTxPower != source.radioTxPower) return false;
        if (networkChannel != source.networkChannel) return false;
        if (stackProfile != source.stackProfile) return false;
        if (nodeType != source.nodeType) return false;
        if (nodeId != source.nodeId) return false;
        // The string is the only field compared through d_2.d instead of !=.
        if (!d_2.d(networkUpdateId, source.networkUpdateId)) return false;
        return true;

    }
}
