/*
 * Immutable sync record for one group: a String id, eTag, optional location, the sync actor and
 * time, the numeric groupId and audit fields. Required strings and dates pass through d_2.l in the
 * constructor, and every field is then assigned once and never changed. equals and hashCode cover
 * the same ten fields in the same order, keeping equal instances at equal hashes.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class IotBackupGroupMetadata {
    public final String name;
    public final String id;
    public final String eTag;
    public final String location;
    /**
     * The three Date fields are kept by reference, so their later mutation by the caller shifts
     * equals and hashCode.
     */
    public final Date syncedAt;
    public final String syncedBy;
    /**
     * groupId is a primitive long and cannot be absent; 0 is stored and compared like any other
     * value.
     */
    public final long groupId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    public IotBackupGroupMetadata(String name, String id, String eTag, String location, Date syncedAt, String syncedBy, long groupId, Date createdAt, Date updatedAt, String updatedBy) {
        // Reject null for the required parameters
        d_2.l(name, "name");
        d_2.l(id, "id");
        d_2.l(eTag, "eTag");
        d_2.l(syncedAt, "syncedAt");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.name = name;
        this.id = id;
        this.eTag = eTag;
        this.location = location;
        this.syncedAt = syncedAt;
        this.syncedBy = syncedBy;
        this.groupId = groupId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Being final, the class admits no subclasses, so this test keeps equals symmetric, and
        // null yields false.
        if (!(other instanceof IotBackupGroupMetadata)) return false;
        IotBackupGroupMetadata that = (IotBackupGroupMetadata) other;
        if (!d_2.d(name, that.name)) return false;
        if (!d_2.d(id, that.id)) return false;
        if (!d_2.d(eTag, that.eTag)) return false;
        if (!d_2.d(location, that.location)) return false;
        if (!d_2.d(syncedAt, that.syncedAt)) return false;
        if (!d_2.d(syncedBy, that.syncedBy)) return false;
        // Compared with != because it is primitive, while the reference fields around it go
        // through d_2.d.
        if (groupId != that.groupId) return false;
        if (!d_2.d(createdAt, that.createdAt)) return false;
        if (!d_2.d(updatedAt, that.updatedAt)) return false;
        if (!d_2.d(updatedBy, that.updatedBy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing dereferences name, id, eTag and the three dates without a null branch. Only
        // location, syncedBy and updatedBy fall back to 0.
        int result = name.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + eTag.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + syncedAt.hashCode();
        result = 31 * result + (syncedBy == null ? 0 : syncedBy.hashCode());
        // groupId -1 has every bit set, so its halves XOR to 0xFFFFFFFF00000000 and truncate to 0,
        // the same contribution as groupId 0.
        result = 31 * result + Long.hashCode(groupId);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (updatedBy == null ? 0 : updatedBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nullable fields print as "null", and dates use Date.toString in the default time zone.
        return "IotBackupGroupMetadata(name=" + name
                + ", id=" + id
                + ", eTag=" + eTag
                + ", location=" + location
                + ", syncedAt=" + syncedAt
                + ", syncedBy=" + syncedBy
                + ", groupId=" + groupId
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", updatedBy=" + updatedBy + ')';
    }

}
