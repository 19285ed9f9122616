/*
 * Immutable set of eight capability flags for a light: dimmable, tunable white, emergency, UV-B
 * and four reserved flags. The eight-argument constructor sets every flag. The two shorter
 * constructors can set at most isDimmable and leave the other seven false. Equality, hashing and
 * the text form all walk the flags in the same declaration order.
 */
package app.device;

import app.util.CryptoRegistryUtil;

public final class LightCapabilities {
    public final boolean isDimmable;
    public final boolean isEmergency;
    public final boolean isTunableWhite;
    public final boolean isUvB;
    public final boolean reservedCapability4;
    public final boolean reservedCapability5;
    public final boolean reservedCapability6;
    public final boolean reservedCapability7;

    /**
     * Only isDimmable can be set here; every other flag is forced to false whatever the mask
     * holds. Mask 0 keeps the isDimmable argument, while any odd mask, such as 1 or 255, yields
     * false.
     */
    public LightCapabilities(boolean isDimmable, int defaultsMask) {
        // bit 0 of the mask selects the default (false) for isDimmable
        boolean dimmable = (defaultsMask & 1) != 0 ? false : isDimmable;
        this.isDimmable = dimmable;
        this.isTunableWhite = false;
        this.isEmergency = false;
        this.isUvB = false;
        this.reservedCapability4 = false;
        this.reservedCapability5 = false;
        this.reservedCapability6 = false;
        this.reservedCapability7 = false;
    }

    public LightCapabilities() {
        // Mask 255 has bit 0 set, so the passed false is discarded anyway and every flag ends up
        // false. The result equals an instance built with eight false arguments.
        this(false, 255);
    }

    public LightCapabilities(boolean isDimmable, boolean isTunableWhite, boolean isEmergency, boolean isUvB, boolean reservedCapability4, boolean reservedCapability5, boolean reservedCapability6, boolean reservedCapability7) {
        this.isDimmable = isDimmable;
        this.isTunableWhite = isTunableWhite;
        this.isEmergency = isEmergency;
        this.isUvB = isUvB;
        this.reservedCapability4 = reservedCapability4;
        this.reservedCapability5 = reservedCapability5;
        this.reservedCapability6 = reservedCapability6;
        this.reservedCapability7 = reservedCapability7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightCapabilities)) {
            return false;
        }
        LightCapabilities lightCapabilities = (LightCapabilities) obj;
        // Flags are compared in declaration order, and the first difference returns false.
        if (this.isDimmable != lightCapabilities.isDimmable) {
            return false;
        }
        if (this.isTunableWhite != lightCapabilities.isTunableWhite) {
            return false;
        }
        if (this.isEmergency != lightCapabilities.isEmergency) {
            return false;
        }
        if (this.isUvB != lightCapabilities.isUvB) {
            return false;
        }
        if (this.reservedCapability4 != lightCapabilities.reservedCapability4) {
            return false;
        }
        if (this.reservedCapability5 != lightCapabilities.reservedCapability5) {
            return false;
        }
        if (this.reservedCapability6 != lightCapabilities.reservedCapability6) {
            return false;
        }
        return this.reservedCapability7 == lightCapabilities.reservedCapability7;
    }

    @Override
    public final int hashCode() {
        boolean dimmable = this.isDimmable;
        // Each flag counts as 1 or 0 and is folded with multiplier 31 in the same order as equals.
        // With all flags false the hash is 0. With only reservedCapability7 set it is 1. With only
        // isDimmable set it is 31^7, which overflows int and wraps to 1742810335.
        int hash1 = (dimmable ? 1 : 0) * 31;
        boolean tunableWhite = this.isTunableWhite;
        int hash2 = (hash1 + (tunableWhite ? 1 : 0)) * 31;
        boolean emergency = this.isEmergency;
        int hash3 = (hash2 + (emergency ? 1 : 0)) * 31;
        boolean uvB = this.isUvB;
        int hash4 = (hash3 + (uvB ? 1 : 0)) * 31;
        boolean reserved4 = this.reservedCapability4;
        int hash5 = (hash4 + (reserved4 ? 1 : 0)) * 31;
        boolean reserved5 = this.reservedCapability5;
        int hash6 = (hash5 + (reserved5 ? 1 : 0)) * 31;
        boolean reserved6 = this.reservedCapability6;
        int hash7 = (hash6 + (reserved6 ? 1 : 0)) * 31;
        boolean reserved7 = this.reservedCapability7;
        return hash7 + (reserved7 ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text lists all eight flags in declaration order as true or false.
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("LightCapabilities(isDimmable=");
        newBuilder.append(this.isDimmable);
        newBuilder.append(", isTunableWhite=");
        newBuilder.append(this.isTunableWhite);
        newBuilder.append(", isEmergency=");
        newBuilder.append(this.isEmergency);
        newBuilder.append(", isUvB=");
        newBuilder.append(this.isUvB);
        newBuilder.append(", reservedCapability4=");
        newBuilder.append(this.reservedCapability4);
        newBuilder.append(", reservedCapability5=");
        newBuilder.append(this.reservedCapability5);
        newBuilder.append(", reservedCapability6=");
        newBuilder.append(this.reservedCapability6);
        newBuilder.append(", reservedCapability7=");
        return CryptoRegistryUtil.appendBooleanChar(newBuilder, this.reservedCapability7, ')');
    }
}
