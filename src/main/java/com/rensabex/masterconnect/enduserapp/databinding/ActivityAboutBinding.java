/*
 * Inflates or binds layout/activity_about and keeps typed references to its root ConstraintLayout
 * and to aboutNavigationHost. Both inflate overloads end in bind, which checks the required view
 * and builds the binding, or throws.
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
 * View binding for layout/activity_about, which only holds the navigation host for the about screens.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView aboutNavigationHost;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView aboutNavigationHost) {
        this.rootView = rootView;
        this.aboutNavigationHost = aboutNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. Attaching
        // separately means bind always gets the inflated layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below; reaching the
        // return means the view was found.
        missingId: {
            id = R.id.aboutNavigationHost;
            FragmentContainerView aboutNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (aboutNavigationHost == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ActivityAboutBinding((ConstraintLayout) rootView, aboutNavigationHost);
        }
        // getResourceName gives the id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
