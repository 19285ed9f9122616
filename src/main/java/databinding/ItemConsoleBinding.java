/*
 * Builds the console row's binding, either by inflating layout item_console or by wrapping a view
 * already inflated. Both inflate overloads end in bind, which casts the layout root to TextView
 * and stores that one view in both fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/item_console, whose root is the TextView itself, so root and text are
 * the same view. The constructor is public because ConsoleAdapter builds the binding from the view
 * it inflated.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ItemConsoleBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView text;

    public ItemConsoleBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated TextView rather than the parent,
        // which the cast in bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_console, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsoleBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null view is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A layout root that is not a TextView fails here with ClassCastException.
        TextView text = (TextView) rootView;
        return new ItemConsoleBinding(text, text);
    }
}
