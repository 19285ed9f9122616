package modules;

/**
 * The module object that the app's component is built with for its factories; it holds no state.
 */
public final class FactoryModule {
}
