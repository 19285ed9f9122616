package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds all required information to attach a device to a sink group.
 *
 * @property sinkGroupAlias The alias of the sink group to which the device should be added.
 * @property gpdAlias The alias of the light which should be added to the sink group.
 * @property securityOptions The security options of the sink group.
 * @property gpdSecurityFrameCount The security frame count of the sink group.
 */
public final class GpSinkTable {

    /**
     * Plain value holder. All four values are stored exactly as given, with no range checks.
     */
    public GpSinkTable(
            long sinkGroupAlias,
            long gpdAlias,
            long securityOptions,
            long gpdSecurityFrameCount) {
        this.sinkGroupAlias = sinkGroupAlias;
        this.gpdAlias = gpdAlias;
        this.securityOptions = securityOptions;
        this.gpdSecurityFrameCount = gpdSecurityFrameCount;
    }

    public final long sinkGroupAlias;
    public final long gpdAlias;
    public final long securityOptions;
    public final long gpdSecurityFrameCount;


    @NonNull
    public String toString() {
        return "GpSinkTable(sinkGroupAlias=" + this.sinkGroupAlias + ", gpdAlias=" + this.gpdAlias + ", securityOptions=" + this.securityOptions + ", gpdSecurityFrameCount=" + this.gpdSecurityFrameCount + ')';
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GpSinkTable)) {
            return false;
        } else {
            GpSinkTable other1 = (GpSinkTable) other;
            // All four fields take part. The first comparison uses != and the rest use !(==),
            // which are equivalent for long.
            if (this.sinkGroupAlias != other1.sinkGroupAlias) {
                return false;
            } else if (!(this.gpdAlias == other1.gpdAlias)) {
                return false;
            } else if (!(this.securityOptions == other1.securityOptions)) {
                return false;
            } else {
                return this.gpdSecurityFrameCount == other1.gpdSecurityFrameCount;
            }
        }
    }

    public int hashCode() {
        // Same fields and order as equals. Small non-negative longs hash to themselves, so the
        // values 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = Long.hashCode(this.sinkGroupAlias);
        result *= 31;
        result += Long.hashCode(this.gpdAlias);
        result *= 31;
        result += Long.hashCode(this.securityOptions);
        result *= 31;
        return result + Long.hashCode(this.gpdSecurityFrameCount);
    }
}
