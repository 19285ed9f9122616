/*
 * Holds a root view group, one view and an extra tag object for an item layout. The variant number
 * records which layout supplied them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class ConstraintItemBinding implements LayoutBinding {
    // Tells which layout this binding was built for.
    public final int variant;
    public final ViewGroup root;
    public final Object tag;
    public final View view;

    /**
     * This form fixes variant at 2 and keeps tagView in the untyped tag field.
     */
    public ConstraintItemBinding(ConstraintLayout constraintLayout, TextView tagView, TextView textView) {
        this.variant = 2;
        this.root = constraintLayout;
        this.tag = tagView;
        this.view = textView;
    }

    /**
     * This form takes the variant from the caller, so any int may be stored.
     */
    public ConstraintItemBinding(ViewGroup viewGroup, View view, Object obj, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.view = view;
        this.tag = obj;
    }

    /**
     * Casts root on every call; a root that is some other ViewGroup raises ClassCastException.
     */
    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
