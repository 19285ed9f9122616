/*
 * A unit that converts a T value from itself into another unit R.
 */
package app.device;

import androidx.annotation.NonNull;

public interface ConvertibleUnit<T, R extends ConvertibleUnit<T, R>> {
   T convert(T from, @NonNull R to);
}
