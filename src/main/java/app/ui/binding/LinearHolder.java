/*
 * Holds a single LinearLayout as the binding for its layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import binding.LayoutBinding;

public final class LinearHolder implements LayoutBinding {
    public final LinearLayout layout;

    public LinearHolder(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }
}
