/*
 * Wraps a view's context in the overlay named by its materialThemeOverlay attribute, then
 * re-applies any theme set on the view on top of it. The overlay lookup also consults the default
 * style attribute and resource. The second lookup reads two theme attributes from the attribute
 * set alone.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.rensabex.masterconnect.enduserapp.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {
    /**
     * Read by index in wrapWithOverlay. Entry 0 wins when set, and entry 1 is the fallback when
     * entry 0 resolves to 0.
     */
    public static final int[] themeAttrs = {16842752, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static final Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        boolean alreadyThemed = false;
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skip wrapping when the context already carries this overlay.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            alreadyThemed = true;
        }
        // With no overlay (id 0), or one already applied, the caller's context is returned as is
        // and no extra wrapper is added.
        if (resourceId == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Applying with force set lets the view's own theme override values the overlay
            // defined.
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
