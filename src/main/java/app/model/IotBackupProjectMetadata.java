/*
 * Immutable sync record for a project, holding a String id, eTag, optional location, sync actor
 * and time, the numeric projectId and audit fields. The constructor hands the six required
 * references to d_2.l and then assigns all ten fields once. equals, hashCode and toString visit
 * the fields in one shared order. A new field must be added to all three to keep equal objects at
 * equal hashes.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class IotBackupProjectMetadata {
    public final String name;
    public final String id;
    public final String eTag;
    public final String location;
    /**
     * syncedAt, createdAt and updatedAt store the caller's Date objects as given, so mutating them
     * later changes equality and hash.
     */
    public final Date syncedAt;
    public final String syncedBy;
    /**
     * projectId is primitive and independent of the String id, and both take part in equals and
     * hashCode.
     */
    public final long projectId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    public IotBackupProjectMetadata(String name, String id, String eTag, String location, Date syncedAt, String syncedBy, long projectId, Date createdAt, Date updatedAt, String updatedBy) {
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
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, only this exact type matches; a null argument returns false
        // at this step.
        if (!(other instanceof IotBackupProjectMetadata)) return false;
        IotBackupProjectMetadata that = (IotBackupProjectMetadata) other;
        if (!d_2.d(name, that.name)) return false;
        if (!d_2.d(id, that.id)) return false;
        if (!d_2.d(eTag, that.eTag)) return false;
        if (!d_2.d(location, that.location)) return false;
        if (!d_2.d(syncedAt, that.syncedAt)) return false;
        if (!d_2.d(syncedBy, that.syncedBy)) return false;
        // The primitive projectId is compared by value with !=; the reference fields use d_2.d.
        if (projectId != that.projectId) return false;
        if (!d_2.d(createdAt, that.createdAt)) return false;
        if (!d_2.d(updatedAt, that.updatedAt)) return false;
        if (!d_2.d(updatedBy, that.updatedBy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name, id, eTag and the three dates are dereferenced directly, so they must be non-null
        // for hashing. location, syncedBy and updatedBy contribute 0 when null.
        int result = name.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + eTag.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + syncedAt.hashCode();
        result = 31 * result + (syncedBy == null ? 0 : syncedBy.hashCode());
        // A projectId of -1 folds to 0, because its all-ones halves cancel under XOR, matching
        // projectId 0.
        result = 31 * result + Long.hashCode(projectId);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (updatedBy == null ? 0 : updatedBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates render through Date.toString in the JVM default time zone, and null optional
        // fields print as null.
        return "IotBackupProjectMetadata(name=" + name
                + ", id=" + id
                + ", eTag=" + eTag
                + ", location=" + location
                + ", syncedAt=" + syncedAt
                + ", syncedBy=" + syncedBy
                + ", projectId=" + projectId
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", updatedBy=" + updatedBy + ')';
    }

}
