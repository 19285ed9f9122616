/*
 * Immutable sync record for a zone: a String id, eTag, optional location, the sync actor and time,
 * the numeric zoneId and audit fields. The constructor passes six references to d_2.l and then
 * assigns each field once; nothing changes them afterwards. equals and hashCode walk the same ten
 * fields in declaration order, and toString lists them in that order too.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class IotBackupZoneMetadata {
    public final String name;
    public final String id;
    public final String eTag;
    public final String location;
    /**
     * The Date fields keep the references passed in, so a later change to one of those Dates
     * alters equals and hashCode.
     */
    public final Date syncedAt;
    public final String syncedBy;
    /**
     * zoneId is a primitive long, separate from the String id, and cannot be null.
     */
    public final long zoneId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    public IotBackupZoneMetadata(String name, String id, String eTag, String location, Date syncedAt, String syncedBy, long zoneId, Date createdAt, Date updatedAt, String updatedBy) {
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
        this.zoneId = zoneId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The final class admits only this exact type here, and a null argument returns false.
        if (!(other instanceof IotBackupZoneMetadata)) return false;
        IotBackupZoneMetadata that = (IotBackupZoneMetadata) other;
        if (!d_2.d(name, that.name)) return false;
        if (!d_2.d(id, that.id)) return false;
        if (!d_2.d(eTag, that.eTag)) return false;
        if (!d_2.d(location, that.location)) return false;
        if (!d_2.d(syncedAt, that.syncedAt)) return false;
        if (!d_2.d(syncedBy, that.syncedBy)) return false;
        // The primitive zoneId is compared directly by value.
        if (zoneId != that.zoneId) return false;
        if (!d_2.d(createdAt, that.createdAt)) return false;
        if (!d_2.d(updatedAt, that.updatedAt)) return false;
        if (!d_2.d(updatedBy, that.updatedBy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The first mismatch in equals ends it, and hashing dereferences name, id, eTag, syncedAt,
        // createdAt and updatedAt directly. The three nullable fields add 0 when null.
        int result = name.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + eTag.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + syncedAt.hashCode();
        result = 31 * result + (syncedBy == null ? 0 : syncedBy.hashCode());
        // Long.hashCode XORs the 32-bit halves, so zoneId 4294967297 yields 0 and zoneId -1 also
        // yields 0.
        result = 31 * result + Long.hashCode(zoneId);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (updatedBy == null ? 0 : updatedBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields appear as the text null, and dates use the default time zone.
        return "IotBackupZoneMetadata(name=" + name
                + ", id=" + id
                + ", eTag=" + eTag
                + ", location=" + location
                + ", syncedAt=" + syncedAt
                + ", syncedBy=" + syncedBy
                + ", zoneId=" + zoneId
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", updatedBy=" + updatedBy + ')';
    }

}
