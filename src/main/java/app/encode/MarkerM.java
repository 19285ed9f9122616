/*
 * Final empty class; it has no members and no subclasses.
 */
package app.encode;

public final class MarkerM {
}
