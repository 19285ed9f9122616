/*
 * Row click handler for a group item. While the group is selectable it toggles between SELECTED
 * and NOT_SELECTED and mirrors the result on the row's checkbox. Otherwise it forwards the group
 * to the adapter's onGroupClick callback.
 */
package groups;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.binding.CheckableItemBinding;

import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode;

import group.Group;

public final class GroupClickListener implements View.OnClickListener {
    public final Group group;
    public final GroupListAdapter adapter;
    public final CheckableItemBinding binding;

    public GroupClickListener(Group group, GroupListAdapter adapter, CheckableItemBinding binding) {
        this.group = group;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.group.editMode) {
            case SELECTED -> {
                this.group.setEditMode(EditMode.NOT_SELECTED);
                ((AppCompatCheckBox) binding.secondaryText).setChecked(false);
            }
            case NOT_SELECTED -> {
                this.group.setEditMode(EditMode.SELECTED);
                ((AppCompatCheckBox) binding.secondaryText).setChecked(true);
            }
            case NOT_AVAILABLE -> this.adapter.onGroupClick.invoke(this.group);
        }
    }
}
