/*
 * Gives typed access to the terms-of-use layout: labels, an accept checkbox, an agreement
 * container, a submit button, a toolbar and an included terms-content layout. inflate creates the
 * tree and calls bind, which looks up seven ids in order. It wraps the included layout in its own
 * ViewTermsContentBinding and builds the object only if every lookup succeeded. The nested binding
 * is reached through the viewTermsContent field, while getRoot returns this layout's LinearLayout.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_terms_of_use.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentTermsOfUseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView acknowledgeLabel;

    @NonNull
    public final CheckBox checkAccept;

    @NonNull
    public final LinearLayout containerAgreement;

    @NonNull
    public final TextView privacyNoticeLabel;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the nested binding object, not the included View; callers reach the included layout's
     * views through it.
     */
    @NonNull
    public final ViewTermsContentBinding viewTermsContent;

    /**
     * Private and only called from bind, after all lookups and the nested bind have returned.
     */
    private FragmentTermsOfUseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView acknowledgeLabel, @NonNull CheckBox checkAccept,
            @NonNull LinearLayout containerAgreement, @NonNull TextView privacyNoticeLabel,
            @NonNull Button submitButton, @NonNull Toolbar toolbar,
            @NonNull ViewTermsContentBinding viewTermsContent) {
        this.rootView = rootView;
        this.acknowledgeLabel = acknowledgeLabel;
        this.checkAccept = checkAccept;
        this.containerAgreement = containerAgreement;
        this.privacyNoticeLabel = privacyNoticeLabel;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.viewTermsContent = viewTermsContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; when attachToParent is true it must be non-null,
        // because addView attaches the root.
        View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A break means one of the seven lookups returned null and id names it; success returns
        // from inside the block.
        missingId: {
            id = R.id.acknowledgeLabel;
            TextView acknowledgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (acknowledgeLabel == null) {
                break missingId;
            }

            id = R.id.checkAccept;
            CheckBox checkAccept = ViewBindings.findChildViewById(rootView, id);
            if (checkAccept == null) {
                break missingId;
            }

            id = R.id.containerAgreement;
            LinearLayout containerAgreement = ViewBindings.findChildViewById(rootView, id);
            if (containerAgreement == null) {
                break missingId;
            }

            id = R.id.privacyNoticeLabel;
            TextView privacyNoticeLabel = ViewBindings.findChildViewById(rootView, id);
            if (privacyNoticeLabel == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewTermsContent;
            // Looked up as a plain View because it is the root of an included layout rather than a
            // widget bound directly.
            View viewTermsContent = ViewBindings.findChildViewById(rootView, id);
            if (viewTermsContent == null) {
                break missingId;
            }
            // The nested bind runs only after the include itself was found, so the missing-view
            // message above covers only the include's id, not views inside it.
            ViewTermsContentBinding binding_viewTermsContent = ViewTermsContentBinding.bind(viewTermsContent);

            // Passes the nested binding in the constructor's last position; the root must be a
            // LinearLayout for the cast to succeed.
            return new FragmentTermsOfUseBinding((LinearLayout) rootView, acknowledgeLabel,
                checkAccept, containerAgreement, privacyNoticeLabel, submitButton, toolbar,
                binding_viewTermsContent);
        }
        // Reached only through a break, with id naming the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
