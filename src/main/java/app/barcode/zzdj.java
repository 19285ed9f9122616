/*
 * A single-constant enum; since only DEFAULT exists, every encoding read from it has ordinal 0.
 */
package app.barcode;

/**
 * The int encoding of a protobuf field (firebase-encoders-proto's Protobuf.IntEncoding), under the
 * name the older ML Kit barcode library these encoders come from gave its shaded copy; the served
 * library's zzdj is another class. Only the constant the encoders use is declared;
 * {@link ProtobufWriter} reads the ordinal.
 */
public enum zzdj {
    DEFAULT
}
