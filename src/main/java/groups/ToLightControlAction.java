/*
 * Navigation directions for the toLightControl action, carrying the target group id as a long
 * argument under the key groupId.
 */
package groups;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.rensabex.masterconnect.enduserapp.R;

public final class ToLightControlAction implements NavDirections {

    public final long groupId;

    public ToLightControlAction(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", this.groupId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toLightControl;
    }

    /**
     * Equality and hashing use only groupId, so two actions for the same group are
     * interchangeable; toString gives, for example, ToLightControl(groupId=5).
     */
    public boolean equals(Object other) {
        return this == other || other instanceof ToLightControlAction && this.groupId == ((ToLightControlAction) other).groupId;
    }

    public int hashCode() {
        return Long.hashCode(this.groupId);
    }

    public String toString() {
        return new StringBuilder("ToLightControl(groupId=").append(this.groupId).append(')').toString();
    }
}
