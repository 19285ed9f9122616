/*
 * Empty final class with no state and no declared behaviour.
 */
package app.encode;

public final class RecordType6 {
}
