package context;

/**
 * The module object that the app's component is built with for the application context; it holds
 * no state.
 */
public final class ContextModule {
}
