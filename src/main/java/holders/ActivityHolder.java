package holders;

/**
 * The module object of an activity's subcomponent; it holds no state.
 */
public final class ActivityHolder {
}
