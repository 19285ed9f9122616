/*
 * Holds a project's target, names, description, optional signing material, list of incomplete
 * devices and audit fields. Equality depends on identity, not content: equals and hashCode compare
 * only the string returned by getId, which is derived from target. So two projects with the same
 * target but different names are equal. toString prints every field and labels the target as id.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class Project {
   @NonNull
   public final Target target;
   @Nullable
   public final String localName;
   @NonNull
   public final String name;
   @NonNull
   public final String description;
   @Nullable
   public final SigningInfo signingInfo;
   @NonNull
   public final List<IncompleteDevice> incompleteDevices;
   @NonNull
   public final Date createdAt;
   @NonNull
   public final Date updatedAt;
   @Nullable
   public final String updatedBy;

   public Project(@NonNull Target target,
                  @Nullable String localName,
                  @NonNull String name,
                  @NonNull String description,
                  @Nullable SigningInfo signingInfo,
                  @NonNull List<IncompleteDevice> incompleteDevices,
                  @NonNull Date createdAt,
                  @NonNull Date updatedAt,
                  @Nullable String updatedBy) {
      this.target = target;
      this.localName = localName;
      this.name = name;
      this.description = description;
      this.signingInfo = signingInfo;
      this.incompleteDevices = incompleteDevices;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      // Calling isEmpty dereferences the list, so a null incompleteDevices makes construction
      // throw NullPointerException.
      this.incompleteDevices.isEmpty();
   }

   @NonNull
   public final String getId() {
      String id;
      Target target = this.target;
      if (target instanceof Target.Local) {
         id = String.valueOf(((Target.Local) target).value);
      } else {
         if (!(target instanceof Target.Remote)) {
            throw new NoWhenBranchMatchedException();
         }

         Objects.requireNonNull((Target.Remote) target);
         id = "remote-null";
      }

      return id;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else {
         // Projects are equal when their getId strings match, whatever their other fields hold.
         // hashCode uses the same string, so equal projects hash alike.
         return !(o instanceof Project) ? false : d_2.d(this.getId(), ((Project) o).getId());
      }
   }

   @Override
   public int hashCode() {
      return this.getId().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Project(id=");
      // The target object itself is printed under the label id, not the getId string.
      stringBuilder.append(this.target);
      stringBuilder.append(", localName=");
      stringBuilder.append(this.localName);
      stringBuilder.append(", name=");
      stringBuilder.append(this.name);
      stringBuilder.append(", description=");
      stringBuilder.append(this.description);
      stringBuilder.append(", signingInfo=");
      stringBuilder.append(this.signingInfo);
      stringBuilder.append(", incompleteDevices=");
      stringBuilder.append(this.incompleteDevices);
      stringBuilder.append(", createdAt=");
      stringBuilder.append(this.createdAt);
      stringBuilder.append(", updatedAt=");
      stringBuilder.append(this.updatedAt);
      stringBuilder.append(", updatedBy=");
      stringBuilder.append(this.updatedBy);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
