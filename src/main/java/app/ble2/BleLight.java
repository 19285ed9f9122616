/*
 * Immutable BleLight value holding a FormattedNumber address and an optional name. It passes both
 * to the BleDevice constructor and also keeps its own copies. equals, hashCode and toString use
 * only these copies, so two lights with one address but different names are unequal.
 */
package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import app.device.FormattedNumber;

/**
 * A BLE light, identified by its address and an optional name.
 */
public final class BleLight extends BleDevice {

    /**
     * Returns the name kept in this class, which is null after the one-argument constructor.
     */
    @Override
    public final String getName() {
        return this.name2;
    }

    public BleLight(FormattedNumber lightAddress) {
        super(lightAddress, null);
        d_2.l(lightAddress, "lightAddress");
        this.lightAddress = lightAddress;
        this.name2 = null;
    }

    public BleLight(FormattedNumber lightAddress, @Nullable String name) {
        super(lightAddress, name);
        d_2.l(lightAddress, "lightAddress");

        this.lightAddress = lightAddress;
        this.name2 = name;
    }

    public final FormattedNumber lightAddress;
    public final String name2;

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BleLight)) return false;
        BleLight other1 = (BleLight) other;

        if (!d_2.d(this.lightAddress, other1.lightAddress)) return false;
        if (!d_2.d(this.name2, other1.name2)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.lightAddress.hashCode();
        result *= 31;
        // A null name adds 0, so such a light hashes to 31 times the address hash.
        result += this.name2 == null ? 0 : this.name2.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BleLight(lightAddress=");
        // The address is printed with toDisplayString rather than its toString.
        sb.append(this.lightAddress.toDisplayString());
        sb.append(", name=");
        sb.append(this.name2);
        return sb.append(')').toString();
    }
}
