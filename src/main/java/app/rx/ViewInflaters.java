/*
 * Returns a LayoutInflater built from the view's own context, so inflated views pick up that
 * context's theme.
 */
package app.rx;

import android.view.LayoutInflater;
import android.view.View;

public final class ViewInflaters {
 public static final LayoutInflater getLayoutInflater(View view) {
      LayoutInflater iLayoutInflater = LayoutInflater.from(view.getContext());
      return iLayoutInflater;
   }
}
