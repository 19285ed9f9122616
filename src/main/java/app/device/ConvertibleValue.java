/*
 * Pairs a value with its unit and converts it on demand, handing the work to the current unit's
 * convert method. Equality and hashing use both the value and the unit.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

public final class ConvertibleValue<T, U extends ConvertibleUnit<T, U>> {
   public final T value;
   @NonNull
   public final U unit;

   public ConvertibleValue(T value,
                           @NonNull U unit) {

      d_2.l(unit, "unit");
      this.value = value;
      this.unit = unit;
   }

   public final T convertTo(U unit) {
      d_2.l(unit, "unit");
      // If d_2.d(this.unit, unit) holds, the stored value is returned as is and convert is
      // skipped; otherwise this.unit.convert(value, unit) computes the result.
      T oldValue = d_2.d(this.unit, unit) ? this.value : this.unit.convert(this.value, unit);
      return oldValue;
   }

   @Override
   public boolean equals( @Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ConvertibleValue)) {
         return false;
      } else {
         ConvertibleValue other = (ConvertibleValue) o;
         if (!d_2.d(this.value, other.value)) {
            return false;
         } else {
            return d_2.d(this.unit, other.unit);
         }
      }
   }

   @Override
   public int hashCode() {
      T current = this.value;
      // A null value contributes 0. A value hash of 7 and a unit hash of 3 give 7*31+3 = 220.
      int value = current == null ? 0 : current.hashCode();
      int unit = value * 31;
      return unit + this.unit.hashCode();
   }

   @Override
   @NonNull
   public String toString() {
      return "ConvertibleValue(value=" + this.value + ", unit=" + this.unit + ')';
   }
}
