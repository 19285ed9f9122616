package app.network;

/**
 * Marker interface.
 */
public interface Encodable<T> {}
