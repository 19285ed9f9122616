/*
 * Immutable ten-field record tying a numeric daylightAreaId to sync details (eTag, location, who
 * synced and when) and audit timestamps. The constructor passes six reference parameters to d_2.l
 * before assigning; location, syncedBy and updatedBy are stored without that call. equals,
 * hashCode and toString visit the fields in the same declaration order, so equal objects produce
 * equal hashes.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class IotBackupDaylightAreaMetadata {
    public final String name;
    public final String id;
    public final String eTag;
    public final String location;
    /**
     * syncedAt, createdAt and updatedAt hold the caller's Date references. Mutating one of those
     * Dates afterwards changes this object's equality and hash.
     */
    public final Date syncedAt;
    public final String syncedBy;
    /**
     * daylightAreaId is independent of the String id field, and equals and hashCode compare and
     * mix both.
     */
    public final long daylightAreaId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    public IotBackupDaylightAreaMetadata(String name, String id, String eTag, String location, Date syncedAt, String syncedBy, long daylightAreaId, Date createdAt, Date updatedAt, String updatedBy) {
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
        this.daylightAreaId = daylightAreaId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so only this exact type passes. A null argument also returns false
        // here.
        if (!(other instanceof IotBackupDaylightAreaMetadata)) return false;
        IotBackupDaylightAreaMetadata that = (IotBackupDaylightAreaMetadata) other;
        if (!d_2.d(name, that.name)) return false;
        if (!d_2.d(id, that.id)) return false;
        if (!d_2.d(eTag, that.eTag)) return false;
        if (!d_2.d(location, that.location)) return false;
        if (!d_2.d(syncedAt, that.syncedAt)) return false;
        if (!d_2.d(syncedBy, that.syncedBy)) return false;
        if (daylightAreaId != that.daylightAreaId) return false;
        if (!d_2.d(createdAt, that.createdAt)) return false;
        if (!d_2.d(updatedAt, that.updatedAt)) return false;
        if (!d_2.d(updatedBy, that.updatedBy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name, id, eTag, syncedAt, createdAt and updatedAt are dereferenced directly, so hashing
        // needs them non-null. location, syncedBy and updatedBy add 0 when null.
        int result = name.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + eTag.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + syncedAt.hashCode();
        result = 31 * result + (syncedBy == null ? 0 : syncedBy.hashCode());
        // daylightAreaId 1 and 4294967296 both contribute 1 here, because Long.hashCode XORs the
        // two 32-bit halves.
        result = 31 * result + Long.hashCode(daylightAreaId);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (updatedBy == null ? 0 : updatedBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the JVM default time zone, so the same
        // object can print differently on different machines.
        return "IotBackupDaylightAreaMetadata(name=" + name
                + ", id=" + id
                + ", eTag=" + eTag
                + ", location=" + location
                + ", syncedAt=" + syncedAt
                + ", syncedBy=" + syncedBy
                + ", daylightAreaId=" + daylightAreaId
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", updatedBy=" + updatedBy + ')';
    }

}
