/*
 * Inflates or binds layout/activity_rename_group and keeps typed references to its root
 * ConstraintLayout and to renameGroupNavigationHost. Both inflate overloads finish in bind, which
 * verifies the required view and then builds the binding, or throws naming the absent id.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/activity_rename_group, which only holds the navigation host for the rename-group screen.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityRenameGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView renameGroupNavigationHost;

    /**
     * Private, so a binding is only made by bind once its view has been found.
     */
    private ActivityRenameGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView renameGroupNavigationHost) {
        this.rootView = rootView;
        this.renameGroupNavigationHost = renameGroupNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenameGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenameGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false applies the parent's layout params without
        // attaching. The later addView attaches explicitly, so bind gets the inflated root, not
        // parent.
        View root = inflater.inflate(R.layout.activity_rename_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenameGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below; falling through to
        // the return means the view exists.
        missingId: {
            id = R.id.renameGroupNavigationHost;
            FragmentContainerView renameGroupNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (renameGroupNavigationHost == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a
            // ConstraintLayout.
            return new ActivityRenameGroupBinding((ConstraintLayout) rootView,
                renameGroupNavigationHost);
        }
        // This gives the id's full package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
