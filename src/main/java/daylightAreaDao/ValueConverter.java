package daylightAreaDao;

/**
 * Type converter instance held by the account store; no member is called.
 */
public final class ValueConverter {
}
