package app.factory;

/**
 * Module object for DatabaseModuleFactory; it holds no state.
 */
public final class DatabaseModule {
}
