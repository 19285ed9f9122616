/*
 * Holds a LinearLayout together with an int index supplied by the caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import binding.LayoutBinding;

public final class LinearLayoutHolder implements LayoutBinding {
    public final int index;
    public final LinearLayout layout;

    public LinearLayoutHolder(LinearLayout viewGroup, int index) {
        this.index = index;
        this.layout = viewGroup;
    }
}
