/*
 * Immutable record of a lighting scene: id, index, light level, optional colour temperature with
 * its unit, the per-light scenes it contains, and audit fields. equals compares all eight fields
 * in declaration order, and hashCode folds the same fields with the 31 multiplier. Any difference,
 * including in updatedAt or in a nested LightScene, makes two scenes unequal.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import java.util.Date;
import java.util.List;

public final class Scene {
   public final long id;
   public final long index;
   public final int lightLevel;
   @Nullable
   public final ConvertibleValue<Double, ColorTemperatureUnit> colorTemperatureLevel;
   @NonNull
   public final List<LightScene> lightScenes;
   @NonNull
   public final Date createdAt;
   @NonNull
   public final Date updatedAt;
   @Nullable
   public final String updatedBy;

   public Scene(long id,
                long index,
                int lightLevel,
                @Nullable ConvertibleValue<Double, ColorTemperatureUnit> colorTemperatureLevel,
                @NonNull List<LightScene> lightScenes,
                @NonNull Date createdAt,
                @NonNull Date updatedAt,
                @Nullable String updatedBy) {
      // Only the two dates go through d_2.l. lightScenes and colorTemperatureLevel are stored as
      // passed, and the list is kept by reference.
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.id = id;
      this.index = index;
      this.lightLevel = lightLevel;
      this.colorTemperatureLevel = colorTemperatureLevel;
      this.lightScenes = lightScenes;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Scene)) {
         return false;
      } else {
         Scene other = (Scene) o;
         // The primitive fields are compared first, so the nested value and the list are compared
         // only once id, index and lightLevel agree.
         if (this.id != other.id) {
            return false;
         } else if (this.index != other.index) {
            return false;
         } else if (this.lightLevel != other.lightLevel) {
            return false;
         } else if (!d_2.d(this.colorTemperatureLevel, other.colorTemperatureLevel)) {
            return false;
         } else if (!d_2.d(this.lightScenes, other.lightScenes)) {
            return false;
         } else if (!d_2.d(this.createdAt, other.createdAt)) {
            return false;
         } else if (!d_2.d(this.updatedAt, other.updatedAt)) {
            return false;
         } else {
            return d_2.d(this.updatedBy, other.updatedBy);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      // index enters through e_2.g(index, result, 31). The next line adds the light level and
      // multiplies the sum by 31.
      int partial = androidx.activity.e_2.g(this.index, result, 31);
      result = (Integer.hashCode(this.lightLevel) + partial) * 31;
      ConvertibleValue<Double, ColorTemperatureUnit> level = this.colorTemperatureLevel;
      int zero = 0;
      // A null colour temperature adds 0. lightScenes is then folded in through List.hashCode,
      // which for standard lists depends on element order.
      if (level == null) {
         partial = 0;
      } else {
         partial = level.hashCode();
      }

      result = (result + partial) * 31 + this.lightScenes.hashCode();
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      // Starts at 0 again, so a null updatedBy adds nothing to the final sum.
      partial = zero;
      if (this.updatedBy != null) {
         partial = this.updatedBy.hashCode();
      }

      return result + partial;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Scene(id=");
      stringBuilder.append(this.id);
      stringBuilder.append(", index=");
      stringBuilder.append(this.index);
      stringBuilder.append(", lightLevel=");
      stringBuilder.append(this.lightLevel);
      stringBuilder.append(", colorTemperatureLevel=");
      stringBuilder.append(this.colorTemperatureLevel);
      stringBuilder.append(", lightScenes=");
      stringBuilder.append(this.lightScenes);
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
