/*
 * Inflates or binds layout/activity_valde_tra and keeps typed references to its root
 * ConstraintLayout and to valdeTraNavigationHost. Both inflate overloads delegate to bind, which
 * confirms the required view exists before constructing the binding and otherwise throws naming
 * it.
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
 * View binding for layout/activity_valde_tra. The navigation host has no graph in the layout:
 * ValdeTraActivity sets scan_flow_nav_graph itself.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityValdeTraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView valdeTraNavigationHost;

    /**
     * Private, so only bind creates instances, after its lookup has passed.
     */
    private ActivityValdeTraBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView valdeTraNavigationHost) {
        this.rootView = rootView;
        this.valdeTraNavigationHost = valdeTraNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityValdeTraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityValdeTraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the parent still provides layout params. Attaching through
        // addView afterwards means bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_valde_tra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityValdeTraBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A null lookup breaks out of this labelled block to the throw; the return runs only when
        // the view was found.
        missingId: {
            id = R.id.valdeTraNavigationHost;
            FragmentContainerView valdeTraNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (valdeTraNavigationHost == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ActivityValdeTraBinding((ConstraintLayout) rootView, valdeTraNavigationHost);
        }
        // This converts the numeric id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
