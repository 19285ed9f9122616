/*
 * Pairs a master id with a slave id as one value. Equality needs both longs to match, and the
 * order of the two matters for hashing.
 */
package app.device;

import app.util.CryptoRegistryUtil;

public final class HybridIds {
    public final long masterId;
    public final long slaveId;

    public HybridIds(long masterId, long slaveId) {
        this.masterId = masterId;
        this.slaveId = slaveId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HybridIds)) {
            return false;
        }
        HybridIds hybridIds = (HybridIds) obj;
        if (this.masterId != hybridIds.masterId) {
            return false;
        }
        return this.slaveId == hybridIds.slaveId;
    }

    @Override
    public final int hashCode() {
        // The master id is weighted by 31 and the slave id is added, so (1, 2) hashes to 33 while
        // (2, 1) hashes to 63.
        return Long.hashCode(this.slaveId) + (Long.hashCode(this.masterId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("HybridIds(masterId=");
        // Each id is rendered inside its own MasterId(id=…) or SlaveId(id=…) label within the
        // outer HybridIds text.
        newBuilder.append(CryptoRegistryUtil.newBuilder("MasterId(id=").append((Object) String.valueOf(this.masterId)).append(')').toString());
        newBuilder.append(", slaveId=");
        newBuilder.append(CryptoRegistryUtil.newBuilder("SlaveId(id=").append((Object) String.valueOf(this.slaveId)).append(')').toString());
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
