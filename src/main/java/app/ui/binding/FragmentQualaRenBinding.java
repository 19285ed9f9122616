/*
 * Binds the connection screen's linear-layout root to eight required children, three of which are
 * included layouts wrapped in their own bindings. inflate builds the view tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks the ids up in a fixed order and records
 * each id before its lookup, so it can stop at the first missing view and throw with that id's
 * name. Each included layout is bound as soon as it is found, so its own lookups run before the
 * next id of this layout is checked.
 */
package app.ui.binding;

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

import binding.LayoutBinding;
import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.databinding.ViewConnectionErrorBinding;
import com.rensabex.masterconnect.enduserapp.databinding.ViewLocationPermissionErrorBinding;
import com.rensabex.masterconnect.enduserapp.databinding.ViewNoLightsErrorBinding;

/**
 * View binding for layout/fragment_light_connection (QualaRenFragment). The three error layouts
 * are included, so their fields are bindings of those layouts.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentQualaRenBinding implements ViewBinding, LayoutBinding {
    /**
     * Private, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView connectingLabel;

    /**
     * This is a binding of the included layout, not a view; its root is the view found under the
     * connectionErrorLayout id.
     */
    @NonNull
    public final ViewConnectionErrorBinding connectionErrorLayout;

    @NonNull
    public final LinearLayout connectionProgressLayout;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final ViewLocationPermissionErrorBinding locationPermissionErrorLayout;

    @NonNull
    public final ViewNoLightsErrorBinding noLightsErrorLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button tryAgainButton;

    /**
     * Private, so the only source of instances is bind, after every view and included binding
     * exists.
     */
    private FragmentQualaRenBinding(@NonNull LinearLayout rootView,
            @NonNull TextView connectingLabel,
            @NonNull ViewConnectionErrorBinding connectionErrorLayout,
            @NonNull LinearLayout connectionProgressLayout, @NonNull LinearLayout errorContainer,
            @NonNull ViewLocationPermissionErrorBinding locationPermissionErrorLayout,
            @NonNull ViewNoLightsErrorBinding noLightsErrorLayout, @NonNull Toolbar toolbar,
            @NonNull Button tryAgainButton) {
        this.rootView = rootView;
        this.connectingLabel = connectingLabel;
        this.connectionErrorLayout = connectionErrorLayout;
        this.connectionProgressLayout = connectionProgressLayout;
        this.errorContainer = errorContainer;
        this.locationPermissionErrorLayout = locationPermissionErrorLayout;
        this.noLightsErrorLayout = noLightsErrorLayout;
        this.toolbar = toolbar;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualaRenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a parent to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualaRenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind always receives this
        // layout's root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_light_connection, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualaRenBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A labelled block: every failed lookup breaks out of it and skips the return, so control
        // reaches the throw below only when a view is missing.
        missingId: {
            id = R.id.connectingLabel;
            TextView connectingLabel = ViewBindings.findChildViewById(rootView, id);
            if (connectingLabel == null) {
                break missingId;
            }

            id = R.id.connectionErrorLayout;
            // Fetched as a plain View because the id names the include's root, which the included
            // binding's bind then types.
            View connectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectionErrorLayout == null) {
                break missingId;
            }
            // Any exception from the included binding's bind propagates from here, before the
            // remaining ids are checked.
            ViewConnectionErrorBinding binding_connectionErrorLayout = ViewConnectionErrorBinding.bind(connectionErrorLayout);

            id = R.id.connectionProgressLayout;
            LinearLayout connectionProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectionProgressLayout == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.locationPermissionErrorLayout;
            View locationPermissionErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionErrorLayout == null) {
                break missingId;
            }
            // Same pattern as the connection error layout: the found include root is handed to its
            // own binding's bind.
            ViewLocationPermissionErrorBinding binding_locationPermissionErrorLayout = ViewLocationPermissionErrorBinding.bind(locationPermissionErrorLayout);

            id = R.id.noLightsErrorLayout;
            View noLightsErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLightsErrorLayout == null) {
                break missingId;
            }
            // The third included layout, bound the same way before the toolbar lookup continues.
            ViewNoLightsErrorBinding binding_noLightsErrorLayout = ViewNoLightsErrorBinding.bind(noLightsErrorLayout);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tryAgainButton;
            Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentQualaRenBinding((LinearLayout) rootView, connectingLabel,
                binding_connectionErrorLayout, connectionProgressLayout, errorContainer,
                binding_locationPermissionErrorLayout, binding_noLightsErrorLayout, toolbar,
                tryAgainButton);
        }
        // Reached only through a break; getResourceName gives the failed id's package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
