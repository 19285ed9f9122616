/*
 * Holds a minimum and a maximum dimming value as an int pair with value equality.
 */
package app.device;

import androidx.annotation.Nullable;

public final class DimmingConstraints {
   public final int min;
   public final int max;

   /**
    * There is no ordering check: min may be greater than max, and both are stored exactly as
    * passed.
    */
   public DimmingConstraints(int min, int max) {
      this.min = min;
      this.max = max;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DimmingConstraints)) {
         return false;
      } else {
         DimmingConstraints other = (DimmingConstraints) o;
         if (this.min != other.min) {
            return false;
         } else {
            return this.max == other.max;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so min 10 and max 100 hash to 10*31+100 = 410.
      return Integer.hashCode(this.min) * 31 + Integer.hashCode(this.max);
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("DimmingConstraints(min=");
      stringBuilder.append(this.min);
      stringBuilder.append(", max=");
      stringBuilder.append(this.max);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
