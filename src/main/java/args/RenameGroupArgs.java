/*
 * An immutable holder of the single argument the rename screen needs, the group id.
 */
package args;

/**
 * The group that the rename screen edits; read from the activity's "groupId" extra.
 */
public final class RenameGroupArgs {

    public final long groupId;

    public RenameGroupArgs(long groupId) {
        this.groupId = groupId;
    }
}
