package app.index;

/**
 * Type converter instance held by the capability and project stores; no member is called.
 */
public final class IndexSpec {
}
