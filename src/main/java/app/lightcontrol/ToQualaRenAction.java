/*
 * Navigation directions for the R.id.toQualaRen action, carrying one boolean argument,
 * isReconnecting, which the destination receives in its Bundle.
 */
package app.lightcontrol;

import android.os.Bundle;


import com.rensabex.masterconnect.enduserapp.R;

import androidx.navigation.NavDirections;

public final class ToQualaRenAction implements NavDirections {
    public final int actionId;
    public final boolean isReconnecting;

    /**
     * isReconnecting defaults to false here.
     */
    public ToQualaRenAction() {
        this.isReconnecting = false;
        this.actionId = R.id.toQualaRen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only isReconnecting is compared, because both constructors set actionId to the same id.
        return (other instanceof ToQualaRenAction) && this.isReconnecting == ((ToQualaRenAction) other).isReconnecting;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, which matches equals.
        boolean reconnecting = this.isReconnecting;
        if (reconnecting) {
            return 1;
        }
        return reconnecting ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToQualaRen(isReconnecting=" + this.isReconnecting + ')';
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, and its key must match the argument name the
        // destination reads.
        bundle.putBoolean("isReconnecting", this.isReconnecting);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    // The argument sets the isReconnecting flag.
    public ToQualaRenAction(boolean reconnecting) {
        this.isReconnecting = reconnecting;
        this.actionId = R.id.toQualaRen;
    }
}
