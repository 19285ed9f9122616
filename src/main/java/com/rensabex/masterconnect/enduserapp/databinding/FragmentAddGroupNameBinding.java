/*
 * Gives typed access to the add-group-name layout's views. inflate builds the view tree and hands
 * it to bind. bind looks up the text input, its layout, the next button and the toolbar by id, and
 * fails at the first one that is absent. A caller inflates once, uses getRoot as the content view
 * and reads the public fields directly; the object holds only these references.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_add_group_name.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentAddGroupNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText groupNameInput;

    @NonNull
    public final TextInputLayout groupNameInputLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind after all four lookups succeeded, which is what
     * lets each field be declared non-null.
     */
    private FragmentAddGroupNameBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText groupNameInput,
            @NonNull TextInputLayout groupNameInputLayout, @NonNull Button nextButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.groupNameInput = groupNameInput;
        this.groupNameInputLayout = groupNameInputLayout;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddGroupNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only supplies layout params and
        // addView below does the attaching; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_add_group_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddGroupNameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // Success returns from inside the block; any break falls through to the throw. Example: if
        // nextButton is absent, the first two lookups pass, id is left at R.id.nextButton and the
        // message ends in id/nextButton.
        missingId: {
            id = R.id.groupNameInput;
            TextInputEditText groupNameInput = ViewBindings.findChildViewById(rootView, id);
            if (groupNameInput == null) {
                break missingId;
            }

            id = R.id.groupNameInputLayout;
            TextInputLayout groupNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupNameInputLayout == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAddGroupNameBinding((LinearLayout) rootView, groupNameInput,
                groupNameInputLayout, nextButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
