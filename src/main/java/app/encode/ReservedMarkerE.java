/*
 * Declares an empty final class with no fields or methods.
 */
package app.encode;

public final class ReservedMarkerE {
}
