/*
 * Declares an empty final class that has no members at all.
 */
package app.encode;

public final class ReservedMarkerB {
}
