/*
 * Gives typed access to the scan screen layout under a FrameLayout root. The layout holds a camera
 * preview, a no-camera icon, a settings button, hint title and text, a warning icon and a toolbar.
 * inflate builds the tree and passes it to bind, which finds all seven views by id in order. bind
 * throws on the first that is absent, so a returned binding always has every field set. getRoot
 * exposes the FrameLayout so callers can use it as the fragment's view without casting.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_scan.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentScanBinding implements ViewBinding {
    /**
     * Declared as FrameLayout, unlike the LinearLayout roots elsewhere, so the scan layout's
     * outermost element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * PreviewView comes from the CameraX view library; the view with this id must be that class,
     * or the cast in bind fails.
     */
    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final ImageView noCameraIcon;

    @NonNull
    public final Button openSettingsButton;

    @NonNull
    public final TextView scanHintText;

    @NonNull
    public final TextView scanHintTitle;

    @NonNull
    public final ImageView scanHintWarningIcon;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Positional parameters with repeated types, two ImageViews and two TextViews; the call in
     * bind must keep this order or hint text and title, or the two icons, would be swapped
     * silently.
     */
    private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull PreviewView cameraPreview,
            @NonNull ImageView noCameraIcon, @NonNull Button openSettingsButton,
            @NonNull TextView scanHintText, @NonNull TextView scanHintTitle,
            @NonNull ImageView scanHintWarningIcon, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.noCameraIcon = noCameraIcon;
        this.openSettingsButton = openSettingsButton;
        this.scanHintText = scanHintText;
        this.scanHintTitle = scanHintTitle;
        this.scanHintWarningIcon = scanHintWarningIcon;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // The seven checks run in declaration order and stop at the first null; success returns
        // from inside, so control after the block always means a missing view.
        missingId: {
            id = R.id.cameraPreview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.noCameraIcon;
            ImageView noCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (noCameraIcon == null) {
                break missingId;
            }

            id = R.id.openSettingsButton;
            Button openSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (openSettingsButton == null) {
                break missingId;
            }

            id = R.id.scanHintText;
            TextView scanHintText = ViewBindings.findChildViewById(rootView, id);
            if (scanHintText == null) {
                break missingId;
            }

            // scanHintTitle follows scanHintText, so if both are missing the message names
            // scanHintText.
            id = R.id.scanHintTitle;
            TextView scanHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (scanHintTitle == null) {
                break missingId;
            }

            id = R.id.scanHintWarningIcon;
            ImageView scanHintWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (scanHintWarningIcon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentScanBinding((FrameLayout) rootView, cameraPreview, noCameraIcon,
                openSettingsButton, scanHintText, scanHintTitle, scanHintWarningIcon, toolbar);
        }
        // id holds the failed lookup's id and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
