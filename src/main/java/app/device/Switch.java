/*
 * Represents a commissioned switch: its id, commissioning parameters, switch type, the scenes it
 * holds and audit fields. Identity is the id alone: equals and hashCode ignore params, type,
 * scenes and timestamps. So a switch reloaded with edited scenes still matches its earlier copy in
 * sets and maps. toString prints every field, including each scene.
 */
package app.device;

import app.ble2.CommissioningConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class Switch {
   public final long id;
   @NonNull
   public final CommissioningConfig params;
   @NonNull
   public final SwitchType type;
   @NonNull
   public final List<Scene> scenes;
   @NonNull
   public final Date createdAt;
   @NonNull
   public final Date updatedAt;
   @Nullable
   public final String updatedBy;

   public Switch(long id,
                 @NonNull CommissioningConfig params,
                 @NonNull SwitchType type,
                 @NonNull List<Scene> scenes,
                 @NonNull Date createdAt,
                 @NonNull Date updatedAt,
                 @Nullable String updatedBy) {
      // Only the dates go through d_2.l. scenes is kept by reference, so edits to the caller's
      // list show up in this switch.
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.id = id;
      this.params = params;
      this.type = type;
      this.scenes = scenes;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      // This runs after every field is assigned. Construction fails with NullPointerException if
      // params is null or has no commissioning notification.
      Objects.requireNonNull(this.params.getCommissioningNotification());
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else {
         // Comparing ids only keeps equals consistent with hashCode, which also uses only the id.
         return !(o instanceof Switch) ? false : this.id == ((Switch) o).id;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Switch(id=");
      stringBuilder.append(this.id);
      stringBuilder.append(", params=");
      stringBuilder.append(this.params);
      stringBuilder.append(", type=");
      stringBuilder.append(this.type);
      stringBuilder.append(", scenes=");
      stringBuilder.append(this.scenes);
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
