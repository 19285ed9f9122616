/*
 * Both inflate methods end in bind, which finds the one required child and wraps the root, so a
 * binding never exists with a missing view. The fields are set once in the private constructor and
 * never changed afterwards.
 */
package databinding;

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
 * View binding for layout/activity_light_control, which only holds the navigation host for the connection and dashboard screens.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class ActivityLightControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView lightControlNavigationHost;

    private ActivityLightControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView lightControlNavigationHost) {
        this.rootView = rootView;
        this.lightControlNavigationHost = lightControlNavigationHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so inflate returns the layout's own root rather
        // than the parent, and the view is added by hand below. Passing true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_light_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLightControlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.lightControlNavigationHost;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            FragmentContainerView lightControlNavigationHost = ViewBindings.findChildViewById(rootView, id);
            if (lightControlNavigationHost == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityLightControlBinding((ConstraintLayout) rootView,
                lightControlNavigationHost);
        }
        // getResourceName gives the full name, with package and type, and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
