/*
 * Holds a single TextView as the binding for its layout.
 */
package app.ui.binding;

import android.widget.TextView;

import binding.LayoutBinding;

public final class LabelHolder implements LayoutBinding {
    public final TextView label;

    public LabelHolder(TextView textView) {
        this.label = textView;
    }
}
