/*
 * Inflates or binds layout/dialog_progress and keeps typed references to its root LinearLayout and
 * to the lblMessage text view. Both inflate overloads end in bind, which checks that lblMessage
 * exists and otherwise throws naming it.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/dialog_progress.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblMessage;

    /**
     * Private, so instances come only from bind, after its lookup.
     */
    private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView lblMessage) {
        this.rootView = rootView;
        this.lblMessage = lblMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent for layout params. Attaching
        // separately keeps the inflated root as the value bind checks.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A missing lblMessage breaks out of this labelled block to the throw; otherwise the
        // return below runs.
        missingId: {
            id = R.id.lblMessage;
            TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogProgressBinding((LinearLayout) rootView, lblMessage);
        }
        // This gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
