/*
 * Holds a colour temperature range in a single unit and can re-express it in another unit. It
 * keeps both the sorted bounds and the raw endpoints wrapped with the unit.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

public final class TemperatureRange {
   public final double minValue;
   public final double maxValue;
   @NonNull
   public final ColorTemperatureUnit unit;
   @NonNull
   public final ConvertibleValue<Double, ColorTemperatureUnit> min;
   @NonNull
   public final ConvertibleValue<Double, ColorTemperatureUnit> max;

   public TemperatureRange(double min,
                           double max,
                           @NonNull ColorTemperatureUnit unit) {
      d_2.l(unit, "unit");
      this.unit = unit;
      // min and max keep the arguments in the order given, while minValue and maxValue are sorted.
      // So new TemperatureRange(6500, 2700, u) has min holding 6500 but minValue 2700.
      this.min = new ConvertibleValue<>(min, this.unit);
      this.max = new ConvertibleValue<>(max, this.unit);
      this.minValue = Math.min(min, max);
      this.maxValue = Math.max(min, max);
   }

   @NonNull
   public final TemperatureRange convertTo(@NonNull final ColorTemperatureUnit unit) {
      d_2.l(unit, "unit");
      ColorTemperatureUnit currentUnit = this.unit;
      // For the same unit, this instance is returned with no conversion. Otherwise both raw
      // endpoints are converted, sorted again and passed to the constructor, which sorts them once
      // more for minValue and maxValue.
      if (currentUnit == unit) {
         return this;
      } else {
         double convertedMin = ((Number) this.min.convertTo(unit)).doubleValue();
         double convertedMax = ((Number) this.max.convertTo(unit)).doubleValue();
         double lower = Math.min(convertedMin, convertedMax);
         return new TemperatureRange(lower, Math.max(convertedMin, convertedMax), unit);
      }
   }
}
