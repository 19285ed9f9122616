/*
 * Long-press handler that puts the pressed group into SELECTED mode and notifies the adapter's
 * onLongPress callback. It returns true so the long press is consumed.
 */
package groups;

import android.view.View;

import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode;

import group.Group;

public final class GroupLongClickListener implements View.OnLongClickListener {
    public final Group group;
    public final GroupListAdapter adapter;

    public GroupLongClickListener(Group group, GroupListAdapter adapter) {
        this.group = group;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.group.setEditMode(EditMode.SELECTED);
        this.adapter.onLongPress.invoke();
        return true;
    }

}
