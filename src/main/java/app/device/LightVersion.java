/*
 * Pair of versions for a light: firmware and the IA-ready version. Equality compares both fields,
 * and the hash is firmware hash times 31 plus the other hash. For example, field hashes 3 and 4
 * give 3*31+4 = 97.
 */
package app.device;

import com.rensabex.masterconnect.core.Version;

public final class LightVersion {
    public final Version firmwareVersion;

    public final Version iaReadyVersion;

    /**
     * Neither argument is null-checked, but hashCode dereferences both fields.
     */
    public LightVersion(Version firmwareVersion, Version iaReadyVersion) {
        this.firmwareVersion = firmwareVersion;
        this.iaReadyVersion = iaReadyVersion;
    }

    @Override
    public final int hashCode() {
        return this.firmwareVersion.hashCode() * 31 + this.iaReadyVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "LightVersion(firmwareVersion=" + this.firmwareVersion + ", iaReadyVersion=" + this.iaReadyVersion + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LightVersion)) {
            return false;
        } else {
            LightVersion that = (LightVersion) other;
            // Firmware versions are compared first; iaReadyVersion is only checked when they
            // match.
            if (!androidx.camera.core.d_2.d(this.firmwareVersion, that.firmwareVersion)) {
                return false;
            } else {
                return androidx.camera.core.d_2.d(this.iaReadyVersion, that.iaReadyVersion);
            }
        }
    }
}
