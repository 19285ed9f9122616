/*
 * Small color-state helpers: one returns a single-color list of 0 when given null, and one tests
 * whether a state set is both enabled and in at least one of the focused, pressed or hovered
 * states.
 */
package app.colorstate;

import android.content.res.ColorStateList;

public final class ColorStateHelper {
    public static final int DEFAULT_VALUE = 0;

    public static ColorStateList nonNullOrDefault(ColorStateList colorStateList) {
        return colorStateList != null ? colorStateList : ColorStateList.valueOf(0);
    }

    /**
     * Order and repeats in states do not matter, and an empty array returns false.
     */
    public static boolean isInteractiveState(int[] states) {
        boolean enabled = false;
        boolean interacting = false;
        for (int state : states) {
            // android.R.attr.state_enabled
            if (state == 16842910) {
                enabled = true;
            // android.R.attr.state_focused, state_pressed, state_hovered
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }
}
