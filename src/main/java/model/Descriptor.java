package model;

/**
 * A type descriptor; its only reader, CryptoRegistryUtil.concatTypes, joins it into a string.
 */
public interface Descriptor {
}
