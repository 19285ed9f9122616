package app.context;

/**
 * Type converter instance held by the project store; no member is called.
 */
public final class ContextTracker {
}
