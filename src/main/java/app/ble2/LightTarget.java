/*
 * Interface for the recipient of a light request, taken by LightApi calls such as setTarget,
 * setBrightness and applyTarget. Its three nested Addressable classes are small values: Group
 * wraps a TargetKind, Zone pairs a long zone address with a TargetKind, and DaylightArea holds no
 * fields at all.
 */
package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

/**
 * Represents a target of a light request.
 */
public interface LightTarget {

    /**
     * Group/Room target request.
     */
    public static final class Group implements Addressable {
        /**
         * The TargetKind is stored without a null check, yet hashCode dereferences it, so a null
         * kind throws NullPointerException when hashed.
         */
        public Group(TargetKind iaReady) {
            this.iaReady = iaReady;
        }

        public final TargetKind iaReady;

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Group(iaReady=");
            sb.append(this.iaReady);
            return sb.append(')').toString();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Group)) {
                return false;
            }
            Group other1 = (Group)other;
            return d_2.d(this.iaReady, other1.iaReady);
        }

        public int hashCode() {
            // The hash is the kind's own hash, so Groups holding the same TargetKind object hash
            // alike.
            return this.iaReady.hashCode();
        }

    }

    /**
     * Daylight Area target request.
     */
    public static final class DaylightArea implements Addressable {

        @NonNull
        public String toString() {
            // With no fields, the text is always DaylightArea(daylightAreaAddress=0,
            // iaReady=null).
            StringBuilder sb = new StringBuilder();
            sb.append("DaylightArea(daylightAreaAddress=");
            sb.append(String.valueOf(0L));
            sb.append(", iaReady=");
            sb.append((Object) null);
            return sb.append(')').toString();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DaylightArea)) {
                return false;
            }
            if (!e_2.longsEqual(0L, 0L)) {
                return false;
            }
            return d_2.d(null, null);
        }

        public int hashCode() {
            // Long.hashCode(0L) is 0 and 0 * 31 is 0, so every DaylightArea hashes to 0.
            int result = Long.hashCode(0L);
            // there is no iaReady value to hash
            return result * 31;
        }

    }

    /**
     * Zone target request.
     */
    public static final class Zone implements Addressable {
        /**
         * The targetKind argument is stored in iaReady; as in Group, a null kind makes hashCode
         * throw.
         */
        public Zone(long zoneAddress, TargetKind targetKind) {
            this.zoneAddress = zoneAddress;
            this.iaReady = targetKind;
        }

        public final long zoneAddress;
        public final TargetKind iaReady;

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Zone(zoneAddress=");
            sb.append(this.zoneAddress);
            sb.append(", iaReady=");
            sb.append(this.iaReady);
            return sb.append(')').toString();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Zone)) {
                return false;
            }
            Zone other1 = (Zone)other;
            // The address is compared before the kind, so zones with different addresses return
            // false without looking at iaReady.
            if (!e_2.longsEqual(this.zoneAddress, other1.zoneAddress)) {
                return false;
            }
            return d_2.d(this.iaReady, other1.iaReady);
        }

        public int hashCode() {
            // Example: zoneAddress 5 gives 5 * 31 = 155, then the kind's hash is added.
            int result = Long.hashCode(this.zoneAddress);
            result *= 31;
            return result + this.iaReady.hashCode();
        }

    }
}
