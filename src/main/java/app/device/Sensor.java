/*
 * Represents a commissioned sensor: its id, commissioning parameters, sensor type and audit
 * fields. Equality and hashing use only the id, so two Sensor objects with the same id act as the
 * same key in sets and maps even if their params, type or timestamps differ. toString still prints
 * every field.
 */
package app.device;

import app.ble2.CommissioningConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.data.SensorType;

import java.util.Date;
import java.util.Objects;

public final class Sensor {
   public final long id;
   @NonNull
   public final CommissioningConfig params;
   @NonNull
   public final SensorType type;
   @NonNull
   public final Date createdAt;
   @NonNull
   public final Date updatedAt;
   @Nullable
   public final String updatedBy;

   public Sensor(long id,
                 @NonNull CommissioningConfig params,
                 @NonNull SensorType type,
                 @NonNull Date createdAt,
                 @NonNull Date updatedAt,
                 @Nullable String updatedBy) {
      // Only the dates go through d_2.l; params and type are stored as passed.
      d_2.l(createdAt, "createdAt");
      d_2.l(updatedAt, "updatedAt");
      this.id = id;
      this.params = params;
      this.type = type;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      // This runs after every field is set. Construction fails with NullPointerException if params
      // is null or if its getCommissioningNotification returns null.
      Objects.requireNonNull(this.params.getCommissioningNotification());
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof Sensor) ? false : this.id == ((Sensor) o).id;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the id to 32 bits, which matches equals since both look only at id.
      return Long.hashCode(this.id);
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Sensor(id=");
      stringBuilder.append(this.id);
      stringBuilder.append(", params=");
      stringBuilder.append(this.params);
      stringBuilder.append(", type=");
      stringBuilder.append(this.type);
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
