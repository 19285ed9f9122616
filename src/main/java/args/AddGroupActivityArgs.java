/*
 * Value holder for one group id; equality, hashing and toString all derive from that single long,
 * so two instances with the same id are interchangeable.
 */
package args;


public final class AddGroupActivityArgs {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public final long groupId;

    @Override
    public final String toString() {
        StringBuilder legacyDecryptedBuilder = new StringBuilder("AddGroupActivityArgs(groupId=");
        legacyDecryptedBuilder.append(this.groupId);
        legacyDecryptedBuilder.append(')');
        return legacyDecryptedBuilder.toString();
    }

    public AddGroupActivityArgs(long j) {
        this.groupId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AddGroupActivityArgs) && this.groupId == ((AddGroupActivityArgs) obj).groupId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so an id of 5 hashes to 5.
        return Long.hashCode(this.groupId);
    }
}
