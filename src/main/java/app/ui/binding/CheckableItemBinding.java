/*
 * Holds the views of an item layout: a container, two text views and one further view. Either of
 * two constructors fills these fields, and each records a different variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import binding.LayoutBinding;

public final class CheckableItemBinding implements LayoutBinding {
    // Tells which constructor built this binding.
    public final int variant;
    public final LinearLayout container;
    public final TextView primaryText;
    public final View view;
    public final TextView secondaryText;

    /**
     * Variant 1 stores a plain TextView in view.
     */
    public CheckableItemBinding(LinearLayout container, TextView primaryText, TextView view, TextView secondaryText) {
        this.variant = 1;
        this.container = container;
        this.primaryText = primaryText;
        this.view = view;
        this.secondaryText = secondaryText;
    }

    /**
     * Variant 0 stores a nested LinearLayout in view and a checkbox in secondaryText. The checkbox
     * fits that field because AppCompatCheckBox is a TextView subclass.
     */
    public CheckableItemBinding(LinearLayout container, LinearLayout view, TextView primaryText, AppCompatCheckBox secondaryText) {
        this.variant = 0;
        this.container = container;
        this.view = view;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }
}
