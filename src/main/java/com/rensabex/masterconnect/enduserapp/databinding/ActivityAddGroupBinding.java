/*
 * Inflates or binds layout/activity_add_group and keeps typed references to its root
 * ConstraintLayout and to addGroupNavigationHost. Every path ends in bind, which either returns a
 * complete binding or throws naming the missing view.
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
 * View binding for layout/activity_add_group, which only holds the navigation host for the add-group screen.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityAddGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView addGroupNavigationHost;

    /**
     * Private, so a binding exists only after bind has found its view.
     */
    private ActivityAddGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView addGroupNavigationHost) {
        this.rootView = rootView;
        this.addGroupNavigationHost = addGroupNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params.
        // addView then attaches it explicitly, so bind receives the inflated root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_add_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A null lookup breaks out of this labelled block to the throw; a found view falls through
        // to the return.
        missingId: {
            id = R.id.addGroupNavigationHost;
            FragmentContainerView addGroupNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (addGroupNavigationHost == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityAddGroupBinding((ConstraintLayout) rootView, addGroupNavigationHost);
        }
        // This turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
