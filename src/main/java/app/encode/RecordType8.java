/*
 * Empty final class; RecordEncoder4 casts its encode input to it.
 */
package app.encode;

public final class RecordType8 {
}
