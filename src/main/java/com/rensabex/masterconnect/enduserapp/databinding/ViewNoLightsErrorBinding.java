/*
 * Wraps the no-lights error layout, a single TextView with no children: bind only checks and casts
 * the root, so a wrong root type surfaces as ClassCastException rather than as a missing-id
 * message.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/view_no_lights_error, included by fragment_light_connection. The
 * root is its only view.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ViewNoLightsErrorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewNoLightsErrorBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoLightsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoLightsErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the TextView itself is returned; the parent, when given,
        // is used for layout params and receives the view only if attachToParent is set.
        View root = inflater.inflate(R.layout.view_no_lights_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoLightsErrorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewNoLightsErrorBinding((TextView) rootView);
    }
}
