package args;

/**
 * The add-group name screen's module; its arguments are read from the host activity's intent by
 * AddGroupNameFragmentSubcomponent, so it holds nothing itself.
 */
public final class AddGroupNameModule {
}
