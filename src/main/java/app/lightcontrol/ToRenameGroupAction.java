/*
 * Navigation directions for the R.id.toRenameGroup action, passing the group's id as a long
 * argument.
 */
package app.lightcontrol;

import android.os.Bundle;


import com.rensabex.masterconnect.enduserapp.R;

import androidx.navigation.NavDirections;

public final class ToRenameGroupAction implements NavDirections {
    public final long groupId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ToRenameGroupAction) && this.groupId == ((ToRenameGroupAction) other).groupId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so groupId 5 hashes to 5.
        return Long.hashCode(this.groupId);
    }

    @Override
    public String toString() {
        // For groupId 42 this builds ToRenameGroup(groupId=42).
        StringBuilder builder = new StringBuilder("ToRenameGroup(groupId=");
        builder.append(this.groupId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under groupId, so the destination has to read it as a long.
        bundle.putLong("groupId", this.groupId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toRenameGroup;
    }

    public ToRenameGroupAction(long groupId) {
        this.groupId = groupId;
    }
}
