/*
 * Binds a linear-layout root to its four required child views. inflate builds the layout's view
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds each child by id
 * and only then builds the binding, so the public fields always refer to views that exist. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;
import com.rensabex.masterconnect.enduserapp.R;

/**
 * View binding for layout/fragment_group_list (GroupListFragment).
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentGroupListBinding implements ViewBinding, LayoutBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addGroupButton;

    @NonNull
    public final RecyclerView groupList;

    @NonNull
    public final Button removeGroupsButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, after all four views have been found.
     */
    private FragmentGroupListBinding(@NonNull LinearLayout rootView, @NonNull Button addGroupButton,
            @NonNull RecyclerView groupList, @NonNull Button removeGroupsButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.addGroupButton = addGroupButton;
        this.groupList = groupList;
        this.removeGroupsButton = removeGroupsButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to generate
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so bind always gets the
        // layout's own root rather than the parent, while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.addGroupButton;
            Button addGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (addGroupButton == null) {
                break missingId;
            }

            id = R.id.groupList;
            RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            id = R.id.removeGroupsButton;
            Button removeGroupsButton = ViewBindings.findChildViewById(rootView, id);
            if (removeGroupsButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentGroupListBinding((LinearLayout) rootView, addGroupButton, groupList,
                removeGroupsButton, toolbar);
        }
        // Reached only through a break; getResourceName turns the failed id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
