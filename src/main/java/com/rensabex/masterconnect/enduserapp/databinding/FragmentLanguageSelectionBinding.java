/*
 * Gives typed access to the language-selection layout: a list view and a toolbar under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves both ids in
 * order and throws if one is absent. The fields are final, so callers read them and getRoot
 * directly.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_language_selection.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentLanguageSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Reachable only from bind, so both views are known to exist before the object is built.
     */
    private FragmentLanguageSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView languageList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // Leaving the block by break means a lookup returned null, and id still names that view;
        // if languageList is missing, toolbar is never looked up.
        missingId: {
            id = R.id.languageList;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast unchecked, so the layout must have a LinearLayout as its outermost
            // element.
            return new FragmentLanguageSelectionBinding((LinearLayout) rootView, languageList,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
