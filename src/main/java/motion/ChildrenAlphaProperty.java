/*
 * Animates one alpha value across all children of a ViewGroup. It keeps the last value in a view
 * tag, so get returns what was set rather than any child's alpha.
 */
package motion;

import android.util.Property;
import android.view.ViewGroup;

import com.rensabex.masterconnect.enduserapp.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // With no tag stored by an earlier set, the group reports fully opaque 1.0.
        if (f == null) {
            return Float.valueOf(1.0f);
        }
        return f;
    }

    @Override
    public final void set(Object object, Object object2) {
        float childrenAlpha = ((Float) object2).floatValue();

        ViewGroup viewGroup = (ViewGroup) object;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(childrenAlpha));
        // Only the current children are updated; views added later keep their own alpha until the
        // next set.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(childrenAlpha);
        }
    }
}
