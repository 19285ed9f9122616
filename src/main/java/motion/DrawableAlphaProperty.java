/*
 * Exposes a Drawable's integer alpha as an animatable property, reading and writing it directly
 * through getAlpha and setAlpha.
 */
package motion;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap();
    }

    @Override
    public final Object get(Object object) {
        // The int is boxed to an Integer, matching the Integer.class type passed to the super
        // constructor.
        return ((Drawable) object).getAlpha();
    }

    @Override
    public final void set(Object object, Object object2) {
        ((Drawable) object).setAlpha(((Integer) object2).intValue());
    }
}
