/*
 * Binds the terms-of-use content layout, a ScrollView root holding the title label: inflate
 * creates the tree, and bind finds the label by id and stores both. The screen that includes it
 * reaches the title through termsOfUseTitleLabel and the scrolling container through getRoot.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/view_terms_content, included by fragment_terms_of_use.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ViewTermsContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView termsOfUseTitleLabel;

    private ViewTermsContentBinding(@NonNull ScrollView rootView,
            @NonNull TextView termsOfUseTitleLabel) {
        this.rootView = rootView;
        this.termsOfUseTitleLabel = termsOfUseTitleLabel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTermsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes from the XML are not applied; the
        // three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTermsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_terms_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTermsContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.termsOfUseTitleLabel;
            TextView termsOfUseTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseTitleLabel == null) {
                break missingId;
            }

            // Returned only after the label is found; the ScrollView cast throws
            // ClassCastException if the root is of another type.
            return new ViewTermsContentBinding((ScrollView) rootView, termsOfUseTitleLabel);
        }
        // Resource names have the form package:id/name, so the message names termsOfUseTitleLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
