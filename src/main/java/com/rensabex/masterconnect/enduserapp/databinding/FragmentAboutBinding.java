/*
 * Inflates or binds layout/fragment_about and keeps typed references to its root LinearLayout, the
 * version label, three buttons and the toolbar. Both inflate overloads end in bind, which looks
 * the five views up in a fixed order and stops at the first one missing.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_about.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView applicationVersionLabel;

    @NonNull
    public final Button licensesButton;

    @NonNull
    public final Button privacyPolicyButton;

    @NonNull
    public final Button termsOfUseButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind, with all five views already found.
     */
    private FragmentAboutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView applicationVersionLabel, @NonNull Button licensesButton,
            @NonNull Button privacyPolicyButton, @NonNull Button termsOfUseButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.applicationVersionLabel = applicationVersionLabel;
        this.licensesButton = licensesButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.termsOfUseButton = termsOfUseButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. The explicit
        // addView means bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // Lookups run in the order of the fields. A null result breaks out of this labelled block
        // at once, and the views after it are never looked up. For example, if licensesButton is
        // absent, id still holds R.id.licensesButton at the break, so the exception names
        // licensesButton, and privacyPolicyButton, termsOfUseButton and toolbar are skipped.
        missingId: {
            id = R.id.applicationVersionLabel;
            TextView applicationVersionLabel = ViewBindings.findChildViewById(rootView, id);
            if (applicationVersionLabel == null) {
                break missingId;
            }

            id = R.id.licensesButton;
            Button licensesButton = ViewBindings.findChildViewById(rootView, id);
            if (licensesButton == null) {
                break missingId;
            }

            id = R.id.privacyPolicyButton;
            Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.termsOfUseButton;
            Button termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseButton == null) {
                break missingId;
            }

            // This is looked up last, so a missing toolbar is reported only when the four views
            // before it exist.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            return new FragmentAboutBinding((LinearLayout) rootView, applicationVersionLabel,
                licensesButton, privacyPolicyButton, termsOfUseButton, toolbar);
        }
        // This turns the id of the first missing view into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
