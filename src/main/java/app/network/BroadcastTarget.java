/*
 * Address with no fields. Every BroadcastTarget equals every other and all share the class's hash
 * code, so it acts as one single key.
 */
package app.network;

import com.rensabex.masterconnect.ble2core.internal.Address;

public final class BroadcastTarget implements Address {

    @Override
    public int hashCode() {
        return BroadcastTarget.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadcastTarget)) {
            return false;
        }
        // Any other instance matches, since there is no state to compare.
        return true;
    }
}
