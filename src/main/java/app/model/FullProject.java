/*
 * Bundles one Project with its sync metadata, incomplete devices and optional local data as an
 * immutable value with field-wise equals, hashCode and toString. Only project goes through d_2.l
 * in the constructor. localData is the one field that hashCode treats as possibly null.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.List;

public final class FullProject {
    public final Project project;
    public final List<IotBackupProjectMetadata> syncMetadata;
    public final List<IotBackupIncompleteDevice> incompleteDevices;
    public final ProjectLocalData localData;

    public FullProject(Project project, List<IotBackupProjectMetadata> syncMetadata, List<IotBackupIncompleteDevice> incompleteDevices, ProjectLocalData localData) {
        d_2.l(project, "project");
        this.project = project;
        this.syncMetadata = syncMetadata;
        this.incompleteDevices = incompleteDevices;
        this.localData = localData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullProject)) {
            return false;
        }
        FullProject fullProject = (FullProject) obj;
        // Checks project first and short-circuits on the first field that differs.
        return d_2.d(this.project, fullProject.project) && d_2.d(this.syncMetadata, fullProject.syncMetadata) && d_2.d(this.incompleteDevices, fullProject.incompleteDevices) && d_2.d(this.localData, fullProject.localData);
    }

    public final int hashCode() {
        int result = this.project.hashCode() * 31;
        // syncMetadata and incompleteDevices are dereferenced here, so a null list throws
        // NullPointerException; a null localData adds 0.
        int result2 = (this.syncMetadata.hashCode() + result) * 31;
        int result3 = (this.incompleteDevices.hashCode() + result2) * 31;
        return result3 + (this.localData == null ? 0 : this.localData.hashCode());
    }

    public final String toString() {
        // The casts to Object select StringBuilder.append(Object), which prints a null localData
        // as the text null instead of failing.
        return new StringBuilder("FullProject(project=").append((Object) this.project).append(", syncMetadata=").append(this.syncMetadata).append(", incompleteDevices=").append(this.incompleteDevices).append(", localData=").append((Object) this.localData).append(')').toString();
    }
}
