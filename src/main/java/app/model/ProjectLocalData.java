package app.model;

import androidx.camera.core.d_2;

import java.util.Date;

/**
 * ProjectLocalData.
 *
 * @property projectId Project identifier of the project of this local data.
 * @property name Name of the project of this local data.
 * @property createdAt Date this project was first saved offline in this device.
 * @property updatedAt Last date this project was saved offline in this device.
 */

public final class ProjectLocalData {
   public final long projectId;
   public final String name;
   public final Date createdAt;
   public final Date updatedAt;

   /**
    * name may be null; hashCode maps it to 0.
    */
   public ProjectLocalData(long projectId, String name, Date createdAt, Date updatedAt) {

      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.projectId = projectId;
      this.name = name;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Unlike Project, createdAt takes part in equality here, so two records that differ only in
    * their first offline save date compare unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (other instanceof ProjectLocalData) {
         ProjectLocalData it = (ProjectLocalData) other;
         if (this.projectId == it.projectId && d_2.d(this.name, it.name) && d_2.d(this.createdAt, it.createdAt) && d_2.d(this.updatedAt, it.updatedAt)
         ) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.projectId);
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ProjectLocalData");
      sb.append("(projectId=");
      sb.append(this.projectId);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(')');
      return sb.toString();
   }
}
