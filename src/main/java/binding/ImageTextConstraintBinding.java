/*
 * Gives typed access to the splash layout's views. inflate builds the layout's view tree and hands
 * its root to bind. bind looks up the logo and name children by id and wraps them, with the root,
 * in one immutable instance. The constructor is private, so every instance comes from bind.
 * Callers read the root through getRoot and the two views through the public fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/activity_splash (the splash screen).
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ImageTextConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    private ImageTextConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps root as the
        // layout's own root, which bind needs. Adding it when asked requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextConstraintBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A failed lookup breaks out of this labelled block to the error path below, so only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a tree with another root type fails with
            // ClassCastException rather than the missing-view error.
            return new ImageTextConstraintBinding((ConstraintLayout) rootView, logo, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the view's full resource name, e.g. one ending in id/name when only
        // the logo was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
