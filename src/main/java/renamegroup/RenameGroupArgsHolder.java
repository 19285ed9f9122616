package renamegroup;

/**
 * The rename screen's module; its arguments are read from the host activity's intent by
 * RenameGroupFragmentInjector, so it holds nothing itself.
 */
public final class RenameGroupArgsHolder {
}
