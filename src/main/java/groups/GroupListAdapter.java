/*
 * RecyclerView adapter for group rows, starting from an empty item list. Each row shows the group
 * name and a checkbox whose visibility and state follow the group's edit mode. Every bind installs
 * fresh listeners: CheckedChangeListener and GroupClickListener change the Group's edit mode, and
 * GroupLongClickListener selects it and calls onLongPress. Clicks on rows whose mode is
 * NOT_AVAILABLE go to onGroupClick.
 */
package groups;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.functions.Function0;
import app.functions.Function1;
import app.rx.ViewInflaters;
import app.ui.binding.CheckableItemBinding;
import kotlin.Unit;

import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode;
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter;

import group.Group;

public final class GroupListAdapter extends RecyclerListAdapter {
    /**
     * Invoked by GroupLongClickListener after it marks the pressed group SELECTED.
     */
    public final Function0<Unit> onLongPress;
    public final Function1<Group, Unit> onGroupClick;

    public GroupListAdapter(Function1<? super Group, Unit> onGroupClick, Function0<Unit> onLongPress) {
        super(kotlin.collections.CollectionsKt.emptyList(), null);
        this.onGroupClick = (Function1) onGroupClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflaters.getLayoutInflater(parent).inflate(R.layout.item_group, parent, false);
        LinearLayout layout = (LinearLayout) view;
        // Tracks which lookup failed, for the error below: it holds the label id until the label
        // is found, then the checkbox id.
        int missingId = R.id.groupNameLabel;
        TextView nameLabel = (TextView) ViewBindings.findChildViewById(view, R.id.groupNameLabel);
        if (nameLabel != null) {
            missingId = R.id.groupSelectionCheckbox;
            AppCompatCheckBox selectionCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                    R.id.groupSelectionCheckbox);
            if (selectionCheckBox != null) {
                final CheckableItemBinding binding = new CheckableItemBinding(layout, layout, nameLabel, selectionCheckBox);
                return new GroupViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        Group group = (Group) getItems().get(position);

        final CheckableItemBinding binding = groupViewHolder.binding;
        binding.primaryText.setText(group.name);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.secondaryText;
        // Detaching the old listener first stops the programmatic setChecked below from firing a
        // listener left over from an earlier bind of this recycled view, which would change
        // another group's edit mode.
        checkBox.setOnCheckedChangeListener(null);
        // The checkbox is hidden only when the group's mode is NOT_AVAILABLE; both SELECTED and
        // NOT_SELECTED show it.
        checkBox.setVisibility(group.editMode != EditMode.NOT_AVAILABLE ? View.VISIBLE : View.GONE);
        boolean isSelected = group.editMode == EditMode.SELECTED;
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(group, 0));
        View container = binding.getRoot();
        // Listeners are recreated on each bind so they capture this position's group rather than
        // one from an earlier bind.
        container.setOnClickListener(new GroupClickListener(group, this, binding));
        container.setOnLongClickListener(new GroupLongClickListener(group, this));
    }


    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public GroupViewHolder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
