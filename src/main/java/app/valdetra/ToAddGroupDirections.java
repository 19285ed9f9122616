/*
 * Describes navigation along the toAddGroup action with one groupId argument. Two instances with
 * equal ids compare equal and hash alike.
 */
package app.valdetra;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rensabex.masterconnect.enduserapp.R;

public final class ToAddGroupDirections implements NavDirections {
    public final long groupId;

    public ToAddGroupDirections(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read this same "groupId" key as a long to receive the id.
        bundle.putLong("groupId", this.groupId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toAddGroup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToAddGroupDirections)) {
            return false;
        }
        // Equality uses only groupId, matching hashCode, so directions with the same id count as
        // duplicates. toString gives ToAddGroup(groupId=5) for id 5.
        return this.groupId == ((ToAddGroupDirections) other).groupId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.groupId);
    }

    @Override
    public String toString() {
        return new StringBuilder("ToAddGroup(groupId=").append(this.groupId).append(')').toString();
    }
}
