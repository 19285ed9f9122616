/*
 * Holds a single group id as an immutable value whose equality, hash and text form depend on that
 * id alone.
 */
package lightcontrol;


public final class LightControlActivityArgs {
    public static final Companion Companion = new Companion();
    public final long groupId;

    public LightControlActivityArgs(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightControlActivityArgs)) {
            return false;
        }
        return this.groupId == ((LightControlActivityArgs) obj).groupId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return Long.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        // For groupId 42 this yields LightControlActivityArgs(groupId=42).
        return new StringBuilder("LightControlActivityArgs(groupId=").append(this.groupId).append(')').toString();
    }

    public static final class Companion {
    }
}
