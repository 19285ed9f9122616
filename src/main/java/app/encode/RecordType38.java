/*
 * Empty final class; RecordEncoderS4 casts its encode input to it.
 */
package app.encode;

public final class RecordType38 {
}
