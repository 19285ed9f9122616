/*
 * Holds the single ConstraintLayout of one layout as a final field, set once in the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class OctonaryConstraintHolder implements LayoutBinding {
    public final ConstraintLayout layout;

    public OctonaryConstraintHolder(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }
}
