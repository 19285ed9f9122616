/*
 * Base type with two nested kinds. Local holds a long value and compares and hashes by it. Remote
 * has no fields, a constant hash of 0 and a fixed text form.
 */
package app.device;

public abstract class Target {

    public static final class Local extends Target {
        public final long value;

        public Local(long value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Local(value=").append(this.value).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Local)) {
                return false;
            }
            // Two Local targets are equal exactly when their values match. The hash is
            // Long.hashCode of the same value, so equal targets share a hash.
            return this.value == ((Local) obj).value;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.value);
        }
    }

    public static final class Remote extends Target {
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Remote)) {
                return false;
            }
            if (!androidx.camera.core.d_2.d(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Remote carries no state, so a constant hash puts every Remote in the same bucket.
            return 0;
        }

        @Override
        public final String toString() {
            return "Remote(value='null')";
        }
    }
}
