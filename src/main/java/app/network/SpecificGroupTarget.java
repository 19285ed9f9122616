/*
 * Address naming one group by its zigbeeGroupId. equals compares the two ids through
 * e_2.longsEqual, and the hash and string form derive from the id alone, so targets built from the
 * same id behave alike as keys.
 */
package app.network;


import androidx.camera.core.impl.utils.executor.e_2;

import com.rensabex.masterconnect.ble2core.internal.Address;

/**
 * Represents a specific group address.
 */
public final class SpecificGroupTarget implements Address {

    public final long zigbeeGroupId;

    public SpecificGroupTarget(long zigbeeGroupId) {
        this.zigbeeGroupId = zigbeeGroupId;
    }

    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so id 0x100000001 hashes to 1 ^
        // 1 = 0, just as id 0 does.
        return Long.hashCode(zigbeeGroupId);
    }

    public String toString() {
        final String string = "Specific(zigbeeGroupId=";
        StringBuilder builder = new StringBuilder(string);
        // String.valueOf prints the id in decimal, so id 42 gives Specific(zigbeeGroupId=42).
        builder.append((Object) String.valueOf(zigbeeGroupId));
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecificGroupTarget)) {
            return false;
        }
        if (!e_2.longsEqual(zigbeeGroupId, ((SpecificGroupTarget)other).zigbeeGroupId)) return false;
        return true;
    }
}
