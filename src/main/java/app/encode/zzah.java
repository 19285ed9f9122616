/*
 * An enum with a single constant, so values() holds only DEFAULT and its ordinal is 0.
 */
package app.encode;

/**
 * The int encoding of a protobuf field (firebase-encoders-proto's Protobuf.IntEncoding), under the
 * name the older ML Kit these encoders come from gave its shaded copy. The served vision-common's
 * zzah holds the same constants under other names, so the encoders here name this one. Only the
 * constant they use is declared.
 */
public enum zzah {
    DEFAULT
}
