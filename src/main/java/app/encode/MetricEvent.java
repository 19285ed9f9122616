/*
 * Declares the empty final type that MetricEventEncoder casts its first argument to.
 */
package app.encode;

public final class MetricEvent {
}
