/*
 * Gives typed access to the consents layout, whose only child the code needs is the fragment
 * container hosting the navigation graph. inflate creates the view tree from activity_consents and
 * passes its root to bind. bind finds the container by id and pairs it with the root in an
 * instance that cannot be built any other way. getRoot returns that root, and the container is a
 * public field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/activity_consents, which only holds the navigation host for the terms of use (ConsentsActivity).
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class TertiaryConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView consentsNavigationHost;

    private TertiaryConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView consentsNavigationHost) {
        this.rootView = rootView;
        this.consentsNavigationHost = consentsNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TertiaryConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout params are not generated from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TertiaryConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand after inflating rather than by the inflater, so bind always
        // receives the layout's root view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_consents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TertiaryConstraintBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // A missing container jumps out of this labelled block to the exception after it, and only
        // a found container reaches the constructor.
        missingId: {
            id = R.id.consentsNavigationHost;
            FragmentContainerView consentsNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (consentsNavigationHost == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view exception.
            return new TertiaryConstraintBinding((ConstraintLayout) rootView,
                consentsNavigationHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the container by its full resource name, ending in
        // id/consentsNavigationHost.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
