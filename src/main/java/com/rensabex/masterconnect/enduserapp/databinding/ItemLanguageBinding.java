/*
 * Gives typed access to a language list item: inflate builds the item's view tree and hands its
 * root to bind, which looks up the name text and the end icon by id and fails on the first one
 * missing. The binding keeps the root and both child views for as long as the caller holds it, so
 * a list holder can set the name and show or hide the icon without further lookups.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/item_language.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView languageName;

    @NonNull
    public final ImageView selectedLanguageEndIcon;

    private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView languageName,
            @NonNull ImageView selectedLanguageEndIcon) {
        this.rootView = rootView;
        this.languageName = languageName;
        this.selectedLanguageEndIcon = selectedLanguageEndIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to create layout params from, so the root's
        // layout_ attributes from the XML are dropped; the three-argument form keeps them by
        // passing a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the item's own root rather than the
        // parent; the parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.languageName;
            TextView languageName = ViewBindings.findChildViewById(rootView, id);
            if (languageName == null) {
                break missingId;
            }

            id = R.id.selectedLanguageEndIcon;
            ImageView selectedLanguageEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedLanguageEndIcon == null) {
                break missingId;
            }

            // Reached only after both views are found; the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ItemLanguageBinding((LinearLayout) rootView, languageName,
                selectedLanguageEndIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
