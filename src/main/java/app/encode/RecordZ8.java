/*
 * Final class that declares no members and serves only as a type.
 */
package app.encode;

public final class RecordZ8 {
}
