/*
 * Inflates or binds layout/activity_language_selection and keeps typed references to its root
 * ConstraintLayout and to languageSelectionNavigationHost. Both inflate overloads delegate to
 * bind, which either returns a binding with every field non-null or throws naming the missing
 * view.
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
 * View binding for layout/activity_language_selection, which only holds the navigation host for the language list.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityLanguageSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView languageSelectionNavigationHost;

    /**
     * Private, so every instance passes through bind's lookup first.
     */
    private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView languageSelectionNavigationHost) {
        this.rootView = rootView;
        this.languageSelectionNavigationHost = languageSelectionNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. Attaching
        // afterwards through addView keeps the inflated root as the argument to bind, rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A null result breaks out of this labelled block to the throw; the return inside is
        // reached only when the lookup succeeded.
        missingId: {
            id = R.id.languageSelectionNavigationHost;
            FragmentContainerView languageSelectionNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectionNavigationHost == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView,
                languageSelectionNavigationHost);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
