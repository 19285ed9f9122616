/*
 * Holds an optional lower and upper version bound and tests whether a version lies between them,
 * both ends inclusive; a null bound leaves that side open. equals and hashCode combine both
 * bounds, with a null bound hashing as 0.
 */
package com.rensabex.masterconnect.core;

import androidx.camera.core.d_2;
import app.util.CryptoRegistryUtil;

public final class VersionCompatibilityRange {
    public final Version min;
    public final Version max;

    public VersionCompatibilityRange() {
        this(null, null, 3);
    }

    public VersionCompatibilityRange(Version version, Version version2, int i) {
        // Bit 1 of i discards the given min and bit 2 the given max; i = 3, as the no-argument
        // constructor passes, gives a range with no bounds that contains every version.
        version = (i & 1) != 0 ? null : version;
        version2 = (i & 2) != 0 ? null : version2;
        this.min = version;
        this.max = version2;
    }

    public final boolean contains(Version version) {
        boolean z;
        Version version2 = this.min;
        boolean z2 = false;
        // The lower check passes when min is null or min <= version; with min 1.2.0, version 1.2
        // passes because its missing third component is read as 0.
        if (version2 == null || version2.compareTo(version) <= 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Version version3 = this.max;
            // isAtLeast makes max inclusive, so a version equal to max is inside.
            if (version3 == null || version3.isAtLeast(version)) {
                z2 = true;
            }
            if (!z2) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return CryptoRegistryUtil.newBuilder("VersionCompatibilityRange(min=").append(this.min).append(", max=").append(this.max).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionCompatibilityRange)) {
            return false;
        }
        VersionCompatibilityRange versionCompatibilityRange = (VersionCompatibilityRange) obj;
        if (!d_2.d(this.min, versionCompatibilityRange.min)) {
            return false;
        }
        if (!d_2.d(this.max, versionCompatibilityRange.max)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        Version version = this.min;
        int i2 = 0;
        if (version == null) {
            i = 0;
        } else {
            i = version.hashCode();
        }
        // Result is 31 * hash(min) + hash(max), so a range with both bounds null hashes to 0.
        int i3 = i * 31;
        Version version2 = this.max;
        if (version2 != null) {
            i2 = version2.hashCode();
        }
        return i3 + i2;
    }
}
