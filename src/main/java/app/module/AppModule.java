package app.module;

/**
 * Module object for AppServiceFactory; it holds no state.
 */
public final class AppModule {
}
