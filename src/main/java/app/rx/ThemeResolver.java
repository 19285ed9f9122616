/*
 * Resolves a theme attribute to a concrete color value for the given context's theme.
 */
package app.rx;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeResolver {
  public static final int resolveThemeColor(Context context, int colorRes) {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      // The argument is treated as an attribute id. With resolveRefs true, references are followed
      // until a resource is reached. The attribute must end at a color resource; a literal color
      // leaves resourceId at 0, and getColor then throws Resources.NotFoundException.
      theme.resolveAttribute(colorRes, typedValue, true);
      return ContextCompat.getColor(context, typedValue.resourceId);
  }
}
