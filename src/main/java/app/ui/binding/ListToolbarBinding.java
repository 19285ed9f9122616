/*
 * Holds a layout's list view and toolbar; same fields as AltListToolbarBinding, but a separate
 * type.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

public final class ListToolbarBinding implements LayoutBinding {
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ListToolbarBinding(RecyclerView recyclerView, Toolbar toolbar) {
        this.list = recyclerView;
        this.toolbar = toolbar;
    }
}
