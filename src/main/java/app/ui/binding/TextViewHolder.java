/*
 * Holds one TextView for its layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

public final class TextViewHolder implements LayoutBinding {
    public final TextView view;

    /**
     * Only the TextView is kept; the LinearLayout argument is not stored.
     */
    public TextViewHolder(LinearLayout linearLayout, TextView textView) {
        this.view = textView;
    }
}
