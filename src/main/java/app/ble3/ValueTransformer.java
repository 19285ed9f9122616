/*
 * A single-method conversion on untyped Object values, with both input and output left to each
 * implementation.
 */
package app.ble3;

/**
 * Turns a value into another form.
 */
public interface ValueTransformer {
    Object transform(Object value);
}
