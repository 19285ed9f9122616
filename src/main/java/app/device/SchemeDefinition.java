/*
 * Names a scheme by a string id with an optional firmware Version, and two definitions are equal
 * only when both the id and the version match. withId builds a new instance that keeps the
 * firmware version but uses a new id.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Version;

import java.util.Objects;

public final class SchemeDefinition {
   @NonNull
   public final String id;
   @Nullable
   public final Version firmwareVersion;

   public SchemeDefinition(@NonNull String id, @Nullable Version firmwareVersion) {
      d_2.l(id, "id");
      this.id = id;
      this.firmwareVersion = firmwareVersion;
   }

   @NonNull
   public static SchemeDefinition withId(SchemeDefinition definition, @NonNull String id) {
      Version firmwareVersion = definition.firmwareVersion;
      Objects.requireNonNull(definition);
      d_2.l(id, "id");
      return new SchemeDefinition(id, firmwareVersion);
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SchemeDefinition)) {
         return false;
      } else {
         SchemeDefinition other = (SchemeDefinition) o;
         if (!d_2.d(this.id, other.id)) {
            return false;
         } else {
            return d_2.d(this.firmwareVersion, other.firmwareVersion);
         }
      }
   }

   @Override
   public int hashCode() {
      // An id hash of 3 with no firmware version gives 3*31+0 = 93.
      int result = this.id.hashCode() * 31;
      int versionHash;
      if (this.firmwareVersion == null) {
         versionHash = 0;
      } else {
         versionHash = this.firmwareVersion.hashCode();
      }

      return result + versionHash;
   }

   @Override
   public String toString() {
      return "SchemeDefinition(id=" + this.id + ", firmwareVersion=" + this.firmwareVersion + ')';
   }
}
