/*
 * Binds the location-permission error layout: inflate builds it from XML and passes the root to
 * bind, which finds the settings button by id and keeps it with the LinearLayout root. A caller
 * sets up the button's click handling through openSettingsButton; if the layout lacks that id,
 * bind throws a NullPointerException naming it.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/view_location_permission_error, included by fragment_light_connection.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ViewLocationPermissionErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button openSettingsButton;

    private ViewLocationPermissionErrorBinding(@NonNull LinearLayout rootView,
            @NonNull Button openSettingsButton) {
        this.rootView = rootView;
        this.openSettingsButton = openSettingsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached, so the returned view is this layout's own root and
        // can be passed to bind; parent only lends its layout params until it is added below.
        View root = inflater.inflate(R.layout.view_location_permission_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocationPermissionErrorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.openSettingsButton;
            Button openSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (openSettingsButton == null) {
                break missingId;
            }

            // Reached only once the button is found; the cast fails with ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ViewLocationPermissionErrorBinding((LinearLayout) rootView,
                openSettingsButton);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // ends in id/openSettingsButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
